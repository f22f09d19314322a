/*
 * Wraps a chart so that its data views draw as bars. The constructor sets type code 9 and
 * annotation method 0 on the first X axis, and the accessors forward to the view's bar format or
 * the per-series style. Overloads without a view index act on view 0. The 100-percent, width and
 * overlap accessors cast the view's current format, so that format must be a bar format or the
 * cast throws ClassCastException.
 */
package com.adventnet.beans.charts;

import com.klg.jclass.chart.JCBarChartFormat;

import java.awt.Color;

public class AdventNetBarChart extends AdventNetSimpleChart {
    public AdventNetBarChart() {
        super();
        setChartType(9);
        getChartArea().getXAxis(0).setAnnotationMethod(0);
    }

    public JCBarChartFormat getBarChartFormat() {
        return getBarChartFormat(0);
    }

    public JCBarChartFormat getBarChartFormat(final int viewIndex) {
        return (JCBarChartFormat) (getDataView(viewIndex)).getChartFormat(9);
    }

    public int getBarWidth() {
        return getBarWidth(0);
    }

    public int getBarWidth(final int viewIndex) {
        // The width exposed here is the format's cluster width, and setBarWidth writes the same
        // property, so a value set through one reads back through the other.
        return ((JCBarChartFormat) (getDataView(viewIndex)).getChartFormat()).getClusterWidth();
    }

    public int getClusterOverlap() {
        return getClusterOverlap(0);
    }

    public int getClusterOverlap(final int viewIndex) {
        return ((JCBarChartFormat) (getDataView(viewIndex)).getChartFormat()).getClusterOverlap();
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
        return ((JCBarChartFormat) (getDataView(viewIndex)).getChartFormat()).is100Percent();
    }

    public void set100Percent(final int viewIndex, final boolean percent) {
        ((JCBarChartFormat) (getDataView(viewIndex)).getChartFormat()).set100Percent(percent);
    }

    public void set100Percent(final boolean percent) {
        set100Percent(0, percent);
    }

    public void setBarWidth(final int barWidth) {
        setBarWidth(0, barWidth);
    }

    public void setBarWidth(final int viewIndex, final int clusterWidth) {
        ((JCBarChartFormat) (getDataView(viewIndex)).getChartFormat()).setClusterWidth(clusterWidth);
    }

    /**
     * Both overloads write the value that getClusterOverlap reads back, on view 0 unless an index
     * is given.
     */
    public void setClusterOverLap(final int clusterOverLap) {
        setClusterOverLap(0, clusterOverLap);
    }

    public void setClusterOverLap(final int viewIndex, final int overlap) {
        ((JCBarChartFormat) (getDataView(viewIndex)).getChartFormat()).setClusterOverlap(overlap);
    }

    public void setFillColor(final int series, final Color color) {
        getJCChartStyle(series).setFillColor(color);
    }

    public void setFillPattern(final int series, final int pattern) {
        getJCChartStyle(series).setFillPattern(pattern);
    }
}
