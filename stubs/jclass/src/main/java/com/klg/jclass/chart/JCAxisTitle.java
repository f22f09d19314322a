/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

/**
 * The title of an axis; its placement is a compass code (16 north, 32 south, 1 east, 2 west).
 */
public class JCAxisTitle extends ChartText {

	private int placement;

	JCAxisTitle(int placement) {
		this.placement = placement;
	}

	public int getPlacement() {
		return placement;
	}

	public void setPlacement(int p) {
		placement = p;
		changed();
	}
}
