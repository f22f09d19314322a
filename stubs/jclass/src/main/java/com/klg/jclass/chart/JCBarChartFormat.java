/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

/**
 * Bar charts (types 9 and 10): cluster width and overlap, and 100 % stacking.
 */
public class JCBarChartFormat extends JCChartFormat {

	private int clusterWidth = 80;
	private int clusterOverlap;
	private boolean percent;

	public int getClusterWidth() {
		return clusterWidth;
	}

	public void setClusterWidth(int w) {
		clusterWidth = w;
		changed();
	}

	public int getClusterOverlap() {
		return clusterOverlap;
	}

	public void setClusterOverlap(int o) {
		clusterOverlap = o;
		changed();
	}

	public boolean is100Percent() {
		return percent;
	}

	public void set100Percent(boolean b) {
		percent = b;
		changed();
	}
}
