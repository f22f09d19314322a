package com.adventnet.dmp.model.table;

import javax.swing.table.TableModel;

import com.adventnet.dmp.model.ModelException;

/**
 * A table model that holds one page of a larger set of rows: getRowCount() is the rows of the
 * current page, getItemCount() all rows. The page starts at a row number (from 1) and holds at
 * most the page length; refresh() reads the page again and tells the listeners.
 */
public interface RCTableModel extends TableModel {

	/** The number of rows in all pages. */
	int getItemCount();

	/** Reads the current page again. */
	void refresh() throws ModelException;

	/** Sets the number, from 1, of the first row of the page; refresh() reads it. */
	void setStartIndex(int startIndex);

	int getStartIndex();

	/** Sets the most rows a page holds; refresh() reads it. */
	void setPageLength(int pageLength);
}
