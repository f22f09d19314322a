/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * A line's width, colour and pattern (0 none, 1 solid, 2 long dash, 3 short dash, 4
 * long-short-long, 5 dash-dot).
 */
public class JCLineStyle {

	public static float[] LONG_DASH_ARRAY = { 12, 6 };
	public static float[] SHORT_DASH_ARRAY = { 4, 4 };
	public static float[] LSL_DASH_ARRAY = { 12, 4, 4, 4 };
	public static float[] DASH_DOT_ARRAY = { 8, 4, 1, 4 };
	public static float[] LEGEND_LONG_DASH_ARRAY = { 6, 3 };
	public static float[] LEGEND_SHORT_DASH_ARRAY = { 2, 2 };
	public static float[] LEGEND_LSL_DASH_ARRAY = { 6, 2, 2, 2 };
	public static float[] LEGEND_DASH_DOT_ARRAY = { 4, 2, 1, 2 };

	int width;
	Color color;
	int pattern;
	/** What to repaint on a change. */
	java.awt.Component owner;

	public JCLineStyle(int width, Color color, int pattern) {
		this.width = width;
		this.color = color;
		this.pattern = pattern;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color c) {
		color = c;
		if (owner != null) owner.repaint();
	}

	Stroke stroke() {
		float[][] dashes = { null, null, LONG_DASH_ARRAY, SHORT_DASH_ARRAY, LSL_DASH_ARRAY, DASH_DOT_ARRAY };
		float[] dash = pattern > 1 && pattern < dashes.length ? dashes[pattern] : null;
		return new BasicStroke(Math.max(1, width), BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dash, 0);
	}

	/** Draws one line in this style; does nothing without a graphics or for pattern 0. */
	public void drawLine(Graphics g, int x1, int y1, int x2, int y2) {
		if (g == null || pattern == 0) return;
		Graphics2D g2 = (Graphics2D) g;
		Stroke oldStroke = g2.getStroke();
		Color oldColor = g2.getColor();
		g2.setStroke(stroke());
		if (color != null) g2.setColor(color);
		g2.drawLine(x1, y1, x2, y2);
		g2.setStroke(oldStroke);
		g2.setColor(oldColor);
	}
}
