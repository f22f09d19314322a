/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.Color;

/**
 * The plot rectangle inside the chart area, given by its insets in pixels.
 */
public class PlotArea {

	private int left = 50;
	private int right = 20;
	private int top = 15;
	private int bottom = 35;
	private Color background = Color.white;
	private final JCChartArea area;

	PlotArea(JCChartArea area) {
		this.area = area;
	}

	public int getLeft() {
		return left;
	}

	public void setLeft(int v) {
		left = v;
		area.repaint();
	}

	public int getRight() {
		return right;
	}

	public void setRight(int v) {
		right = v;
		area.repaint();
	}

	public int getTop() {
		return top;
	}

	public void setTop(int v) {
		top = v;
		area.repaint();
	}

	public int getBottom() {
		return bottom;
	}

	public void setBottom(int v) {
		bottom = v;
		area.repaint();
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color c) {
		background = c;
		area.repaint();
	}
}
