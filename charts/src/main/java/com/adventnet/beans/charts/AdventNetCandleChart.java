/*
 * Wraps a chart so that its data views draw as candles with high-low lines. The constructor sets
 * type code 7, caches the view-0 format for that code and colours series 0 (yellow outline, white
 * rising fill, blue falling fill, red high-low line). The no-argument getCandleChartFormat,
 * isComplex and setComplex use that cached reference. Every other accessor looks up the code-7
 * format of its view on each call, defaulting to view 0. Style getters return the format's
 * JCChartStyle for one series, and setters hand it a replacement.
 */
package com.adventnet.beans.charts;

import com.klg.jclass.chart.JCCandleChartFormat;
import com.klg.jclass.chart.JCChartStyle;

import java.awt.Color;

public class AdventNetCandleChart extends AdventNetSimpleChart {
    private Color bg_gray;
    /**
     * Format of view 0 fetched once in the constructor; the no-argument members keep using this
     * object, while indexed overloads look the format up again each time.
     */
    private JCCandleChartFormat candleFormat;

    public AdventNetCandleChart() {
        this.bg_gray = new Color(229, 229, 229);
        this.setChartType(7);
        this.candleFormat = (JCCandleChartFormat) this.getDataView(0).getChartFormat(7);
        // Only series 0 of view 0 is given these colours here.
        this.candleFormat.getCandleOutlineStyle(0).setLineColor(Color.yellow);
        this.candleFormat.getRisingCandleStyle(0).setFillColor(Color.white);
        this.candleFormat.getFallingCandleStyle(0).setFillColor(Color.blue);
        this.candleFormat.getHiloStyle(0).setLineColor(Color.red);
    }

    public JCCandleChartFormat getCandleChartFormat() {
        return this.candleFormat;
    }

    /**
     * Unlike the no-argument overload, this looks the format up through the view on every call,
     * even for view 0, instead of reading the cached field.
     */
    public JCCandleChartFormat getCandleChartFormat(final int viewIndex) {
        return (JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7);
    }

    public JCChartStyle getCandleOutlineStyle(final int series) {
        return this.getCandleOutlineStyle(0, series);
    }

    public JCChartStyle getCandleOutlineStyle(final int viewIndex, final int series) {
        return ((JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7)).getCandleOutlineStyle(series);
    }

    public JCChartStyle getFallingCandleStyle(final int series) {
        return this.getFallingCandleStyle(0, series);
    }

    public JCChartStyle getFallingCandleStyle(final int viewIndex, final int series) {
        return ((JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7)).getFallingCandleStyle(series);
    }

    public JCChartStyle getHiloStyle(final int series) {
        return this.getHiloStyle(0, series);
    }

    public JCChartStyle getHiloStyle(final int viewIndex, final int series) {
        return ((JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7)).getHiloStyle(series);
    }

    public JCChartStyle getRisingCandleStyle(final int series) {
        return this.getRisingCandleStyle(0, series);
    }

    public JCChartStyle getRisingCandleStyle(final int viewIndex, final int series) {
        return ((JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7)).getRisingCandleStyle(series);
    }

    public boolean isComplex() {
        // Reads the cached view-0 format; isComplex(0) reaches the same view through a fresh
        // lookup instead.
        return this.candleFormat.isComplex();
    }

    public boolean isComplex(final int viewIndex) {
        return ((JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7)).isComplex();
    }

    /**
     * Replaces the outline style of one series in the given view's code-7 format; the two-argument
     * overload does the same on view 0.
     */
    public void setCandleOutlineStyle(final int viewIndex, final int series, final JCChartStyle chartStyle) {
        ((JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7)).setCandleOutlineStyle(series, chartStyle);
    }

    public void setCandleOutlineStyle(final int series, final JCChartStyle chartStyle) {
        this.setCandleOutlineStyle(0, series, chartStyle);
    }

    public void setComplex(final int viewIndex, final boolean complex) {
        ((JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7)).setComplex(complex);
    }

    public void setComplex(final boolean complex) {
        this.candleFormat.setComplex(complex);
    }

    public void setFallingCandleStyle(final int viewIndex, final int series, final JCChartStyle chartStyle) {
        ((JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7)).setFallingCandleStyle(series, chartStyle);
    }

    public void setFallingCandleStyle(final int series, final JCChartStyle chartStyle) {
        this.setFallingCandleStyle(0, series, chartStyle);
    }

    public void setHiloStyle(final int viewIndex, final int series, final JCChartStyle chartStyle) {
        ((JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7)).setHiloStyle(series, chartStyle);
    }

    public void setHiloStyle(final int series, final JCChartStyle chartStyle) {
        this.setHiloStyle(0, series, chartStyle);
    }

    public void setRisingCandleStyle(final int viewIndex, final int series, final JCChartStyle chartStyle) {
        ((JCCandleChartFormat) this.getDataView(viewIndex).getChartFormat(7)).setRisingCandleStyle(series, chartStyle);
    }

    public void setRisingCandleStyle(final int series, final JCChartStyle chartStyle) {
        this.setRisingCandleStyle(0, series, chartStyle);
    }
}
