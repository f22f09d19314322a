/*
 * Wraps a chart so that its data views draw as filled areas. The constructor sets type code 8, and
 * each accessor reaches either the view's area format or the per-series style through the
 * inherited getDataView and getJCChartStyle. Overloads without a view index act on view 0.
 */
package com.adventnet.beans.charts;

import com.klg.jclass.chart.JCAreaChartFormat;

import java.awt.Color;

public class AdventNetAreaChart extends AdventNetSimpleChart {
    public AdventNetAreaChart() {
        super();
        setChartType(8);
    }

    public JCAreaChartFormat getAreaChartFormat() {
        return getAreaChartFormat(0);
    }

    public JCAreaChartFormat getAreaChartFormat(final int viewIndex) {
        // Asks for the format tied to code 8, the same code set in the constructor, which is why
        // the cast to JCAreaChartFormat holds.
        return (JCAreaChartFormat) getDataView(viewIndex).getChartFormat(8);
    }

    public Color getFillColor(final int series) {
        return getJCChartStyle(series).getFillColor();
    }

    public int getFillPattern(final int series) {
        return getJCChartStyle(series).getFillPattern();
    }

    public boolean is100Percent() {
        return is100Percent(0);
    }

    public boolean is100Percent(final int viewIndex) {
        // Casts the view's current format rather than the one for code 8, so it throws
        // ClassCastException if that view's format is not an area format.
        return ((JCAreaChartFormat) (getDataView(viewIndex)).getChartFormat()).is100Percent();
    }

    public void set100Percent(final int viewIndex, final boolean percent) {
        ((JCAreaChartFormat) (getDataView(viewIndex)).getChartFormat()).set100Percent(percent);
    }

    public void set100Percent(final boolean percent) {
        set100Percent(0, percent);
    }

    public void setFillColor(final int series, final Color color) {
        getJCChartStyle(series).setFillColor(color);
    }

    public void setFillPattern(final int series, final int pattern) {
        getJCChartStyle(series).setFillPattern(pattern);
    }
}
