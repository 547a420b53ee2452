/*
 * Plain JUnit tests of DataModelManager.placeApp on two pages of four rows each, rebuilt in setUp
 * on the shared model. An icon with page, row and column all 0 takes the first free slot, scanning
 * page, then row, then column. An icon aimed at a taken slot takes that slot and moves the
 * previous icon.
 */
package com.calsanor.ios7.launcher.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

public class DataModelManagerTest {

	private final DataModelManager model = DataModelManager.getInstance();

	@Before
	public void setUp() {
		model.getAppsMap().clear();
		for (int p = 1; p <= 2; p++) {
			Page page = new Page(p);
			for (int r = 1; r <= 4; r++) {
				page.addRow(r, new Row(r));
			}
			model.addPage(p, page);
		}
	}

	private static Icon icon(String packageName, int page, int row, int column) {
		Icon icon = new Icon();
		icon.setPackage(packageName);
		icon.setPage(page);
		icon.setRow(row);
		icon.setRowIndex(column);
		return icon;
	}

	@Test
	public void iconWithoutPositionTakesTheFirstFreeSlotByPageRowAndColumn() {
		model.placeApp(icon("A", 1, 1, 1));
		model.placeApp(icon("B", 1, 1, 3));
		Icon added = icon("C", 0, 0, 0);
		model.placeApp(added);
		assertSame(added, model.getPage(1).getRow(1).getIcon(2));
		assertEquals(1, added.getPage());
		assertEquals(1, added.getRow());
		assertEquals(2, added.getRowIndex());

		for (int r = 2; r <= 4; r++) {
			for (int c = 1; c <= 4; c++) {
				model.placeApp(icon("P" + r + c, 1, r, c));
			}
		}
		// Rows 2 to 4 of page 1 are now full, and D fills the last free slot, row 1 column 4, so E
		// has to go to page 2, row 1, column 1.
		model.placeApp(icon("D", 0, 0, 0));
		Icon next = icon("E", 0, 0, 0);
		model.placeApp(next);
		assertSame(next, model.getPage(2).getRow(1).getIcon(1));
	}

	@Test
	public void iconOnATakenSlotMovesTheOtherIconToTheFirstFreeSlot() {
		model.placeApp(icon("A", 1, 1, 1));
		Icon first = icon("B", 1, 1, 2);
		model.placeApp(first);
		Icon second = icon("C", 1, 1, 2);
		model.placeApp(second);
		assertSame(second, model.getPage(1).getRow(1).getIcon(2));
		// B moves from column 2 to the first free slot, column 3, and its rowIndex is updated to
		// match.
		assertSame(first, model.getPage(1).getRow(1).getIcon(3));
		assertEquals(3, first.getRowIndex());
	}
}
