/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

/**
 * Area charts (types 8 and 12): whether the stacks are normalised to 100 %.
 */
public class JCAreaChartFormat extends JCChartFormat {

	private boolean percent;

	public boolean is100Percent() {
		return percent;
	}

	public void set100Percent(boolean b) {
		percent = b;
		changed();
	}
}
