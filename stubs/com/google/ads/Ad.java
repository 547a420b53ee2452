/* Stand-in for the Google AdMob SDK (com.google.ads), which no registry serves: an ad, as handed to an AdListener. */
package com.google.ads;

public interface Ad {
}
