/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.util.List;

/**
 * High-low charts (type 5): a high-low line style per series.
 */
public class JCHiloChartFormat extends JCChartFormat {

	private List<JCChartStyle> hilo = styles();

	public JCChartStyle getHiloStyle(int series) {
		return style(hilo, series);
	}

	public void setHiloStyle(int series, JCChartStyle s) {
		setStyle(hilo, series, s);
	}
}
