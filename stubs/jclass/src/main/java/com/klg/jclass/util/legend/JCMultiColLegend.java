/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.util.legend;

/**
 * A legend that lays its items in a number of columns.
 */
public class JCMultiColLegend extends JCLegend {

	private int numColumns = 1;

	public void setNumColumns(int n) {
		numColumns = n;
		revalidate();
		repaint();
	}

	int columns() {
		return numColumns;
	}
}
