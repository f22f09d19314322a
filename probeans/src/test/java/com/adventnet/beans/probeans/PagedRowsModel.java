/*
 * A test model that pages over items rows numbered from 1: page row r is item start + r. Setting
 * offline makes refresh throw ModelException, so tests can see how the view handles a failed read.
 */
package com.adventnet.beans.probeans;

import javax.swing.table.AbstractTableModel;

import com.adventnet.dmp.model.ModelException;
import com.adventnet.dmp.model.table.RCTableModel;

/** A caller's paged model over rows "r<i>c<j>", with column 1 holding (i * 7) % 23. */
class PagedRowsModel extends AbstractTableModel implements RCTableModel {

	int items;
	boolean offline;
	private int start = 1;
	private int pageLength = 10;

	PagedRowsModel(int items) {
		this.items = items;
	}

	public int getItemCount() {
		return items;
	}

	public void refresh() throws ModelException {
		if (offline) throw new ModelException("offline");
		fireTableDataChanged();
	}

	public void setStartIndex(int startIndex) {
		start = startIndex;
	}

	public int getStartIndex() {
		return start;
	}

	public void setPageLength(int pageLength) {
		this.pageLength = pageLength;
	}

	public int getRowCount() {
		// The page length, cut short at the end: with 23 items, start 21 and length 5, min(5, 3) =
		// 3. A start past the end gives 0.
		return Math.max(0, Math.min(pageLength, items - start + 1));
	}

	public int getColumnCount() {
		return 3;
	}

	public String getColumnName(int column) {
		return "c" + column;
	}

	public Class<?> getColumnClass(int column) {
		return column == 1 ? Integer.class : String.class;
	}

	public Object getValueAt(int row, int column) {
		int item = start + row;
		// For example, item 4 gives 28 % 23 = 5 in column 1.
		return column == 1 ? Integer.valueOf(item * 7 % 23) : "r" + item + "c" + column;
	}
}
