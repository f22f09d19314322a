/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An axis of the chart area. A bound that was not set is computed from the data of the views
 * that use the axis, leaving out holes (Double.MAX_VALUE).
 */
public class JCAxis {

	private final JCChart chart;
	final boolean vertical;
	private double min;
	private double max;
	boolean minDefault = true;
	boolean maxDefault = true;
	boolean logarithmic;
	boolean gridVisible;
	private double gridSpacing;
	private double tickSpacing;
	private int annotationRotation;
	int annotationMethod;
	String timeFormat;
	private boolean editable = true;
	private final JCAxisTitle title;
	private final JCGridStyle gridStyle = new JCGridStyle();

	JCAxis(JCChart chart, boolean vertical) {
		this.chart = chart;
		this.vertical = vertical;
		title = new JCAxisTitle(vertical ? 2 : 32);
		title.owner = chart;
		gridStyle.getLineStyle().owner = chart;
	}

	private void changed() {
		chart.axisChanged();
	}

	public int getAnnotationRotation() {
		return annotationRotation;
	}

	public void setAnnotationRotation(int r) {
		annotationRotation = r;
		changed();
	}

	public double getGridSpacing() {
		return gridSpacing;
	}

	public void setGridSpacing(double d) {
		gridSpacing = d;
		changed();
	}

	public double getTickSpacing() {
		return tickSpacing;
	}

	public void setTickSpacing(double d) {
		tickSpacing = d;
		changed();
	}

	public JCAxisTitle getTitle() {
		return title;
	}

	public JCGridStyle getGridStyle() {
		return gridStyle;
	}

	public double getMin() {
		return minDefault ? dataBounds()[0] : min;
	}

	public double getMax() {
		return maxDefault ? dataBounds()[1] : max;
	}

	public void setMin(double v) {
		min = v;
		minDefault = false;
		changed();
	}

	public void setMax(double v) {
		max = v;
		maxDefault = false;
		changed();
	}

	public void setMaxIsDefault(boolean b) {
		maxDefault = b;
		changed();
	}

	public boolean isMaxDefault() {
		return maxDefault;
	}

	public void setMinIsDefault(boolean b) {
		minDefault = b;
		changed();
	}

	public boolean isLogarithmic() {
		return logarithmic;
	}

	public void setLogarithmic(boolean b) {
		logarithmic = b;
		changed();
	}

	public boolean isGridVisible() {
		return gridVisible;
	}

	public void setGridVisible(boolean b) {
		gridVisible = b;
		changed();
	}

	public void setEditable(boolean b) {
		editable = b;
	}

	boolean isEditable() {
		return editable;
	}

	public void setAnnotationMethod(int m) {
		annotationMethod = m;
		changed();
	}

	public void setTimeFormat(String pattern) {
		timeFormat = pattern;
		changed();
	}

	/** The bounds as they are now, to restore after a zoom: min, max and their default flags. */
	Object[] state() {
		return new Object[] { min, max, minDefault, maxDefault };
	}

	void restore(Object[] s) {
		min = (Double) s[0];
		max = (Double) s[1];
		minDefault = (Boolean) s[2];
		maxDefault = (Boolean) s[3];
		changed();
	}

	/** The smallest and largest values of the data on this axis, or a default range. */
	private double[] dataBounds() {
		double lo = Double.POSITIVE_INFINITY, hi = Double.NEGATIVE_INFINITY;
		for (ChartDataView view : chart.views()) {
			if ((vertical ? view.getYAxis() : view.getXAxis()) != this || view.isPie()) continue;
			for (int s = 0; s < view.getNumSeries(); s++) {
				if (!view.getSeries(s).isVisible()) continue;
				for (int p = 0; p < view.getNumPoints(s); p++) {
					double v = vertical ? view.getSeries(s).getY(p) : view.getSeries(s).getX(p);
					if (v == Double.MAX_VALUE || (logarithmic && v <= 0)) continue;
					lo = Math.min(lo, v);
					hi = Math.max(hi, v);
				}
			}
		}
		if (!minDefault) lo = min;
		if (!maxDefault) hi = max;
		if (lo == Double.POSITIVE_INFINITY) lo = logarithmic ? 1 : 0;
		if (hi == Double.NEGATIVE_INFINITY || hi <= lo) hi = logarithmic ? lo * 10 : lo + 10;
		return new double[] { lo, hi };
	}

	private double scale(double v) {
		return logarithmic ? Math.log10(Math.max(v, Double.MIN_VALUE)) : v;
	}

	/** The pixel offset of a value from the low end of a plot side of the given length. */
	int toPixel(double v, int length) {
		double lo = scale(getMin()), hi = scale(getMax());
		if (hi == lo) hi = lo + 1;
		return (int) Math.round((scale(v) - lo) / (hi - lo) * length);
	}

	/** The value at a pixel offset from the low end of a plot side of the given length. */
	double toData(int offset, int length) {
		double lo = scale(getMin()), hi = scale(getMax());
		if (hi == lo) hi = lo + 1;
		double v = lo + (hi - lo) * offset / Math.max(1, length);
		return logarithmic ? Math.pow(10, v) : v;
	}

	/** The values at which ticks and annotations go. */
	List<Double> ticks(double spacing) {
		List<Double> ticks = new ArrayList<Double>();
		double lo = getMin(), hi = getMax();
		if (logarithmic) {
			for (int e = (int) Math.floor(Math.log10(lo)); ticks.size() < 50; e++) {
				double v = Math.pow(10, e);
				if (v > hi) break;
				if (v >= lo) ticks.add(v);
			}
			return ticks;
		}
		if (spacing <= 0) {
			double raw = (hi - lo) / 5, step = Math.pow(10, Math.floor(Math.log10(raw)));
			spacing = raw / step >= 5 ? 5 * step : raw / step >= 2 ? 2 * step : step;
		}
		// Each tick is its index times the spacing, in decimal, so 10 steps of 0.2 give exactly 2.
		java.math.BigDecimal step = java.math.BigDecimal.valueOf(spacing);
		for (long i = (long) Math.ceil(lo / spacing); ticks.size() < 200; i++) {
			double v = step.multiply(java.math.BigDecimal.valueOf(i)).doubleValue();
			if (v > hi + spacing * 1e-9) break;
			ticks.add(v);
		}
		return ticks;
	}

	/** The annotation of a tick: a point label (method 3), a time, or the number. */
	String annotation(double v, String[] pointLabels) {
		if (annotationMethod == 3 && pointLabels != null) {
			int i = (int) Math.round(v);
			return i == v && i >= 0 && i < pointLabels.length ? pointLabels[i] : "";
		}
		if (timeFormat != null) return new SimpleDateFormat(timeFormat).format(new Date((long) (v * 1000)));
		return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf((float) v);
	}
}
