/* Stand-in for the Google AdMob SDK (com.google.ads), which no registry serves: the size of an ad. */
package com.google.ads;

public class AdSize {

	public static final AdSize IAB_MRECT = new AdSize();

	private AdSize() {
	}
}
