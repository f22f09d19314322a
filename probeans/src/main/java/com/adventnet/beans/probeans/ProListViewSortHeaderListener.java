package com.adventnet.beans.probeans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultRowSorter;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import com.adventnet.beans.probeans.renderer.ProListViewTableHeaderRenderer;

/**
 * Sorts the rows a ProListView shows when a header cell is clicked, ascending first and then
 * the other way, and gives the columns the header renderer that shows the arrow.
 */
public class ProListViewSortHeaderListener extends MouseAdapter implements TableColumnModelListener {

	private final ProListViewTableHeaderRenderer renderer;

	public ProListViewSortHeaderListener(ProListViewTableHeaderRenderer renderer) {
		this.renderer = renderer;
	}

	/**
	 * Before the click: the table gets a row sorter (a new one for each model) whose columns the
	 * header's own click handling cannot sort, so that only this listener sorts.
	 */
	public void mousePressed(MouseEvent e) {
		JTable table = ((JTableHeader) e.getSource()).getTable();
		if (table == null) return;
		if (!table.getAutoCreateRowSorter()) table.setAutoCreateRowSorter(true);
		DefaultRowSorter<?, ?> sorter = (DefaultRowSorter<?, ?>) table.getRowSorter();
		for (int i = 0; i < table.getModel().getColumnCount(); i++) sorter.setSortable(i, false);
	}

	public void mouseClicked(MouseEvent e) {
		JTableHeader header = (JTableHeader) e.getSource();
		JTable table = header.getTable();
		int column = header.columnAtPoint(e.getPoint());
		if (table == null || column < 0 || table.getRowSorter() == null) return;
		installRenderer(header.getColumnModel());
		RowSorter<?> sorter = table.getRowSorter();
		int modelColumn = table.convertColumnIndexToModel(column);
		List<? extends RowSorter.SortKey> keys = sorter.getSortKeys();
		SortOrder order = !keys.isEmpty() && keys.get(0).getColumn() == modelColumn
				&& keys.get(0).getSortOrder() == SortOrder.ASCENDING ? SortOrder.DESCENDING : SortOrder.ASCENDING;
		sorter.setSortKeys(Collections.singletonList(new RowSorter.SortKey(modelColumn, order)));
		header.repaint();
	}

	private void installRenderer(TableColumnModel columns) {
		for (int i = 0; i < columns.getColumnCount(); i++) columns.getColumn(i).setHeaderRenderer(renderer);
	}

	public void columnAdded(TableColumnModelEvent e) {
		installRenderer((TableColumnModel) e.getSource());
	}

	public void columnRemoved(TableColumnModelEvent e) {
	}

	public void columnMoved(TableColumnModelEvent e) {
	}

	public void columnMarginChanged(ChangeEvent e) {
	}

	public void columnSelectionChanged(ListSelectionEvent e) {
	}
}
