/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Font;

/**
 * A region of the chart with its own text colour and font; null means inherited.
 */
public class ChartInteriorRegion {

	private Color foreground;
	private Font font;
	/** What to repaint when the region changes. */
	java.awt.Component owner;

	public Color getForeground() {
		return foreground;
	}

	public void setForeground(Color c) {
		foreground = c;
		changed();
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font f) {
		font = f;
		changed();
	}

	void changed() {
		if (owner != null) owner.repaint();
	}
}
