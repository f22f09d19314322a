/*
 * Wraps a chart so that its data views draw as high-low-open-close marks. The constructor sets
 * type code 6, caches the view-0 format for that code and gives series 0 a blue high-low line.
 * Only the no-argument getHLOCChartFormat returns that cached reference; every other accessor
 * looks up the code-6 format of its view on each call, and overloads without a view index use view
 * 0. High-low style and tick size are set per series, while the open, close and full-width flags
 * apply to a whole view.
 */
package com.adventnet.beans.charts;

import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCHLOCChartFormat;

import java.awt.Color;

public class AdventNetHiloOpenCloseChart extends AdventNetSimpleChart {
    private Color bg_gray;
    private Color darkGreen;
    private JCHLOCChartFormat hlocFormat;

    public AdventNetHiloOpenCloseChart() {
        this.bg_gray = new Color(229, 229, 229);
        this.darkGreen = Color.green.darker();
        this.setChartType(6);
        this.hlocFormat = (JCHLOCChartFormat) this.getDataView(0).getChartFormat(6);
        // Only series 0 of view 0 gets this colour here.
        this.hlocFormat.getHiloStyle(0).setLineColor(Color.blue);
    }

    public JCHLOCChartFormat getHLOCChartFormat() {
        return this.hlocFormat;
    }

    public JCHLOCChartFormat getHLOCChartFormat(final int viewIndex) {
        return (JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6);
    }

    public JCChartStyle getHiloStyle(final int series) {
        return this.getHiloStyle(0, series);
    }

    public JCChartStyle getHiloStyle(final int viewIndex, final int series) {
        return ((JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6)).getHiloStyle(series);
    }

    /**
     * Its single argument is the series, not a view index, and the value is read from view 0.
     */
    public int getTickSize(final int series) {
        return this.getTickSize(0, series);
    }

    public int getTickSize(final int viewIndex, final int series) {
        return ((JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6)).getTickSize(series);
    }

    public boolean isOpenCloseFullWidth() {
        return this.isOpenCloseFullWidth(0);
    }

    public boolean isOpenCloseFullWidth(final int viewIndex) {
        return ((JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6)).isOpenCloseFullWidth();
    }

    public boolean isShowingClose() {
        return this.isShowingClose(0);
    }

    public boolean isShowingClose(final int viewIndex) {
        return ((JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6)).isShowingClose();
    }

    public boolean isShowingOpen() {
        return this.isShowingOpen(0);
    }

    public boolean isShowingOpen(final int viewIndex) {
        return ((JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6)).isShowingOpen();
    }

    public void setHiloStyle(final int viewIndex, final int series, final JCChartStyle chartStyle) {
        ((JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6)).setHiloStyle(series, chartStyle);
    }

    public void setHiloStyle(final int series, final JCChartStyle chartStyle) {
        this.setHiloStyle(0, series, chartStyle);
    }

    /**
     * This flag covers the whole view rather than one series; the boolean-only overload sets it on
     * view 0.
     */
    public void setOpenCloseFullWidth(final int viewIndex, final boolean openCloseFullWidth) {
        ((JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6)).setOpenCloseFullWidth(openCloseFullWidth);
    }

    public void setOpenCloseFullWidth(final boolean openCloseFullWidth) {
        this.setOpenCloseFullWidth(0, openCloseFullWidth);
    }

    public void setShowingClose(final int viewIndex, final boolean showingClose) {
        ((JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6)).setShowingClose(showingClose);
    }

    public void setShowingClose(final boolean showingClose) {
        this.setShowingClose(0, showingClose);
    }

    public void setShowingOpen(final int viewIndex, final boolean showingOpen) {
        ((JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6)).setShowingOpen(showingOpen);
    }

    public void setShowingOpen(final boolean showingOpen) {
        this.setShowingOpen(0, showingOpen);
    }

    /**
     * With two arguments the first is the series and the second the size; the three-argument form
     * puts the view index first.
     */
    public void setTickSize(final int series, final int tickSize) {
        this.setTickSize(0, series, tickSize);
    }

    public void setTickSize(final int viewIndex, final int series, final int tickSize) {
        ((JCHLOCChartFormat) this.getDataView(viewIndex).getChartFormat(6)).setTickSize(series, tickSize);
    }
}
