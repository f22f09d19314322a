/*
 * A JTable over an RCTableModel whose header can be given a fixed height while it keeps the width
 * it would choose itself.
 */
package com.adventnet.beans.probeans;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import com.adventnet.dmp.model.table.RCTableModel;

/**
 * The table of a ProListView, with a header of a set height.
 */
public class ProTable extends JTable {

	/**
	 * -1 means no fixed height; any value of 0 or more replaces the preferred height, so 30 gives
	 * a header 30 pixels high.
	 */
	private int headerHeight = -1;

	public ProTable(RCTableModel model) {
		super(model);
	}

	protected JTableHeader createDefaultTableHeader() {
		return new JTableHeader(columnModel) {
			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				if (headerHeight >= 0) d.height = headerHeight;
				return d;
			}
		};
	}

	public void setHeaderHeight(int height) {
		headerHeight = height;
		// revalidate makes the layout ask the header's getPreferredSize again, which picks up the
		// new height.
		if (getTableHeader() != null) getTableHeader().revalidate();
	}
}
