/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * High-low-open-close charts (type 6): the high-low style and the open/close tick size per
 * series, and how the ticks are drawn.
 */
public class JCHLOCChartFormat extends JCChartFormat {

	private List<JCChartStyle> hilo = styles();
	private List<Integer> tickSizes = new ArrayList<Integer>();
	private boolean fullWidth;
	private boolean showingOpen = true;
	private boolean showingClose = true;

	public JCChartStyle getHiloStyle(int series) {
		return style(hilo, series);
	}

	public void setHiloStyle(int series, JCChartStyle s) {
		setStyle(hilo, series, s);
	}

	public int getTickSize(int series) {
		return series < tickSizes.size() ? tickSizes.get(series) : 5;
	}

	public void setTickSize(int series, int size) {
		while (tickSizes.size() <= series) tickSizes.add(5);
		tickSizes.set(series, size);
		changed();
	}

	public boolean isOpenCloseFullWidth() {
		return fullWidth;
	}

	public void setOpenCloseFullWidth(boolean b) {
		fullWidth = b;
		changed();
	}

	public boolean isShowingOpen() {
		return showingOpen;
	}

	public void setShowingOpen(boolean b) {
		showingOpen = b;
		changed();
	}

	public boolean isShowingClose() {
		return showingClose;
	}

	public void setShowingClose(boolean b) {
		showingClose = b;
		changed();
	}
}
