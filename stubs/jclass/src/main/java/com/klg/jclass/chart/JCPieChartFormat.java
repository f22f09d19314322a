/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.Point;

/**
 * Pie charts (type 11): the exploded slices (x the pie, y the slice) and the text of the
 * "other" slice.
 */
public class JCPieChartFormat extends JCChartFormat {

	private Point[] explodeList;

	public Point[] getExplodeList() {
		return explodeList;
	}

	public void setExplodeList(Point[] list) {
		explodeList = list;
		changed();
	}

	public String getOtherLabel() {
		return "Other";
	}
}
