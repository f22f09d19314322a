package com.adventnet.beans.probeans.renderer;

import java.awt.Component;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Draws a header cell of a ProListView's table, with an arrow on the column that the rows shown
 * are sorted by: the view icons sort the rows of the page, the data icons are for sorting all data.
 */
public class ProListViewTableHeaderRenderer extends DefaultTableCellRenderer {

	private final Icon viewIconUp;
	private final Icon viewIconDown;

	public ProListViewTableHeaderRenderer(Icon viewIconUp, Icon viewIconDown, Icon iconUp, Icon iconDown) {
		this.viewIconUp = viewIconUp;
		this.viewIconDown = viewIconDown;
		setHorizontalAlignment(SwingConstants.CENTER);
		setHorizontalTextPosition(SwingConstants.LEFT);
	}

	/** The icon of a column: up when the rows shown are sorted ascending by it, down when descending. */
	public Icon getSortIcon(JTable table, int column) {
		RowSorter<?> sorter = table == null ? null : table.getRowSorter();
		if (sorter == null) return null;
		List<? extends RowSorter.SortKey> keys = sorter.getSortKeys();
		if (keys.isEmpty() || keys.get(0).getColumn() != table.convertColumnIndexToModel(column)) return null;
		return keys.get(0).getSortOrder() == SortOrder.ASCENDING ? viewIconUp : viewIconDown;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		setText(value == null ? "" : value.toString());
		setIcon(getSortIcon(table, column));
		JTableHeader header = table == null ? null : table.getTableHeader();
		if (header != null) {
			setForeground(header.getForeground());
			setBackground(header.getBackground());
			setFont(header.getFont());
		}
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		return this;
	}
}
