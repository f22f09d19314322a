/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one chart type, kept by a data view; plot and scatter charts have none of their own.
 */
public class JCChartFormat {

	/** What to repaint on a change. */
	Component owner;

	void changed() {
		if (owner != null) owner.repaint();
	}

	/** A per-series style list that grows on demand. */
	JCChartStyle style(List<JCChartStyle> styles, int series) {
		while (styles.size() <= series) {
			JCChartStyle s = new JCChartStyle(styles.size());
			s.owner = owner;
			styles.add(s);
		}
		return styles.get(series);
	}

	void setStyle(List<JCChartStyle> styles, int series, JCChartStyle s) {
		style(styles, series);
		styles.set(series, s);
		changed();
	}

	static List<JCChartStyle> styles() {
		return new ArrayList<JCChartStyle>();
	}
}
