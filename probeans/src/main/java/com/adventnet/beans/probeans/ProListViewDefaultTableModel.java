/*
 * A model with no rows, columns or items, shown by a ProListView until it gets one with data;
 * refresh only tells the table's listeners and nothing is read.
 */
package com.adventnet.beans.probeans;

import javax.swing.table.AbstractTableModel;

import com.adventnet.dmp.model.table.RCTableModel;

/**
 * The empty model that a ProListView shows until it is given one with data.
 */
public class ProListViewDefaultTableModel extends AbstractTableModel implements RCTableModel {

	/**
	 * Row numbers count from 1, as in RCTableModel; only the getter reads this value back.
	 */
	private int startIndex = 1;

	public int getRowCount() {
		return 0;
	}

	public int getColumnCount() {
		return 0;
	}

	public Object getValueAt(int row, int column) {
		return null;
	}

	public int getItemCount() {
		return 0;
	}

	public void refresh() {
		fireTableDataChanged();
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getStartIndex() {
		return startIndex;
	}

	/**
	 * Empty because there are no rows to split into pages.
	 */
	public void setPageLength(int pageLength) {
	}
}
