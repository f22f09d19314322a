/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

/**
 * A position in data units.
 */
public class JCDataCoord {

	private final double x;
	private final double y;

	public JCDataCoord(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
