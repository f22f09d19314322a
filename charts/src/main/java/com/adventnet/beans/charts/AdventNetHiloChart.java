/*
 * Wraps a chart so that its data views draw as high-low lines. The constructor sets type code 5
 * and caches the view-0 format for that code, which the no-argument getHiloChartFormat returns.
 * The style accessors look up the code-5 format of their view on each call, defaulting to view 0,
 * and get or replace the JCChartStyle of one series.
 */
package com.adventnet.beans.charts;

import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCHiloChartFormat;

import java.awt.Color;

public class AdventNetHiloChart extends AdventNetSimpleChart {
    private Color bg_gray;
    private Color darkGreen;
    private JCHiloChartFormat hiloFormat;

    public AdventNetHiloChart() {
        this.bg_gray = new Color(229, 229, 229);
        this.darkGreen = Color.green.darker();
        this.setChartType(5);
        this.hiloFormat = (JCHiloChartFormat) this.getDataView(0).getChartFormat(5);
    }

    public JCHiloChartFormat getHiloChartFormat() {
        return this.hiloFormat;
    }

    public JCHiloChartFormat getHiloChartFormat(final int viewIndex) {
        return (JCHiloChartFormat) this.getDataView(viewIndex).getChartFormat(5);
    }

    public JCChartStyle getHiloStyle(final int series) {
        return this.getHiloStyle(0, series);
    }

    public JCChartStyle getHiloStyle(final int viewIndex, final int series) {
        return ((JCHiloChartFormat) this.getDataView(viewIndex).getChartFormat(5)).getHiloStyle(series);
    }

    public void setHiloStyle(final int viewIndex, final int series, final JCChartStyle chartStyle) {
        ((JCHiloChartFormat) this.getDataView(viewIndex).getChartFormat(5)).setHiloStyle(series, chartStyle);
    }

    public void setHiloStyle(final int series, final JCChartStyle chartStyle) {
        this.setHiloStyle(0, series, chartStyle);
    }
}
