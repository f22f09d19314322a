/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

/**
 * A text region; its rotation is 0-3 for 0, 90, 180 and 270 degrees.
 */
public class ChartText extends ChartInteriorRegion {

	private int rotation;

	public int getRotation() {
		return rotation;
	}

	public void setRotation(int r) {
		rotation = r;
		changed();
	}
}
