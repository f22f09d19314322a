/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.Color;

/**
 * The look of one series: fill, line and symbol.
 */
public class JCChartStyle {

	private static final Color[] COLORS = { Color.red, Color.blue, Color.green.darker(), Color.orange, Color.magenta,
			Color.cyan.darker(), Color.pink, Color.gray };

	private Color fillColor;
	private int fillPattern = 1;
	private JCLineStyle line;
	private Color symbolColor;
	private int symbolShape = 1;
	private int symbolSize = 6;
	/** What to repaint on a change. */
	java.awt.Component owner;

	public JCChartStyle() {
		this(0);
	}

	JCChartStyle(int series) {
		Color c = COLORS[series % COLORS.length];
		fillColor = c;
		symbolColor = c;
		line = new JCLineStyle(1, c, 1);
	}

	private void changed() {
		if (owner != null) owner.repaint();
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color c) {
		fillColor = c;
		changed();
	}

	public int getFillPattern() {
		return fillPattern;
	}

	public void setFillPattern(int p) {
		fillPattern = p;
		changed();
	}

	public Color getLineColor() {
		return line.color;
	}

	public void setLineColor(Color c) {
		line.color = c;
		changed();
	}

	public int getLinePattern() {
		return line.pattern;
	}

	public void setLinePattern(int p) {
		line.pattern = p;
		changed();
	}

	public int getLineWidth() {
		return line.width;
	}

	public void setLineWidth(int w) {
		line.width = w;
		changed();
	}

	JCLineStyle getLineStyle() {
		return line;
	}

	public Color getSymbolColor() {
		return symbolColor;
	}

	public void setSymbolColor(Color c) {
		symbolColor = c;
		changed();
	}

	public int getSymbolShape() {
		return symbolShape;
	}

	public void setSymbolShape(int s) {
		symbolShape = s;
		changed();
	}

	public int getSymbolSize() {
		return symbolSize;
	}

	public void setSymbolSize(int s) {
		symbolSize = s;
		changed();
	}
}
