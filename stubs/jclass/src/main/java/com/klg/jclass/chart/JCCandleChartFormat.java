/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.util.List;

/**
 * Candle charts (type 7): per-series outline, rising, falling and high-low styles, and whether
 * the complex look that uses them is on.
 */
public class JCCandleChartFormat extends JCChartFormat {

	private List<JCChartStyle> outline = styles();
	private List<JCChartStyle> rising = styles();
	private List<JCChartStyle> falling = styles();
	private List<JCChartStyle> hilo = styles();
	private boolean complex;

	public JCChartStyle getCandleOutlineStyle(int series) {
		return style(outline, series);
	}

	public void setCandleOutlineStyle(int series, JCChartStyle s) {
		setStyle(outline, series, s);
	}

	public JCChartStyle getRisingCandleStyle(int series) {
		return style(rising, series);
	}

	public void setRisingCandleStyle(int series, JCChartStyle s) {
		setStyle(rising, series, s);
	}

	public JCChartStyle getFallingCandleStyle(int series) {
		return style(falling, series);
	}

	public void setFallingCandleStyle(int series, JCChartStyle s) {
		setStyle(falling, series, s);
	}

	public JCChartStyle getHiloStyle(int series) {
		return style(hilo, series);
	}

	public void setHiloStyle(int series, JCChartStyle s) {
		setStyle(hilo, series, s);
	}

	public boolean isComplex() {
		return complex;
	}

	public void setComplex(boolean b) {
		complex = b;
		changed();
	}
}
