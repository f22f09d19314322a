package com.adventnet.beans.charts;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.EventTrigger;
import com.klg.jclass.chart.JCChartLabel;
import com.klg.jclass.chart.JCChartLabelManager;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.JCPickEvent;
import com.klg.jclass.chart.JCPickListener;
import com.klg.jclass.chart.JCPieChartFormat;
import com.klg.jclass.chart.beans.BaseChart;
import com.klg.jclass.chart.data.JCDefaultDataSource;

import java.awt.Color;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Pie chart bean built on data view 0: arc i is series i, and its value is yvalues[i][0]. The
 * chart is its own pick listener, so clicking a slice toggles whether it is exploded.
 */
public class AdventNetPieChart extends BaseChart implements JCPickListener{
	
	private JCPieChartFormat pcf;
	private double[][] xvalues;
	private double[][] yvalues;

	protected JCDefaultDataSource dataSourceUsed;
	private int numberOfArcs = 1;
	private java.awt.Point[] exList1;
	private String titleString = "AdventNetCharts";
	private String[] strval;

	public AdventNetPieChart() {
		super();
		// refreshDataSource adds data view 0, which must exist before its chart format is read
		// into pcf below.
		refreshDataSource();
		this.setChartType(11);
		this.setTrigger(0, new EventTrigger(0,4));
		this.setTrigger(1, new EventTrigger(4,0));
		this.setTrigger(1, new EventTrigger(1,5));
		// pcf is read only here, so it refers to the format present at the end of construction.
		pcf =(JCPieChartFormat)this.getDataView(0).getChartFormat();
		this.addPickListener(this);
	}
	
	/**
	 * Adds one label per series, attached to that series' first point, and then one more label
	 * carrying the format's other-slice text.
	 */
	public void addChartLabels() {
		JCChartLabelManager clm =this.getChartLabelManager();
		ChartDataView dv = this.getDataView(0);
		for (int i = 0; i < dv.getNumSeries(); i++) {
			String label= dv.getSeries(i).getLabel();
			JCChartLabel chartLabel = new JCChartLabel(label);
			chartLabel.setAttachMethod(3);
			chartLabel.setDataIndex(new JCDataIndex(dv,dv.getSeries(i),i,0));

			// The cast assumes the label component is a JLabel; any other component type throws
			// ClassCastException.
			JComponent labelComponent = (JLabel)chartLabel.getComponent();
			labelComponent.setOpaque(false);
			labelComponent.setForeground(Color.black);
			clm.addChartLabel(chartLabel);
		}
		String label =((JCPieChartFormat)this.getDataView(0).getChartFormat()).getOtherLabel();
		JCChartLabel chartLabel = new JCChartLabel(label);
		chartLabel.setAttachMethod(3);
		// This label uses a null series and point index -10 rather than a real arc index.
		chartLabel.setDataIndex(new JCDataIndex(dv,null,-10,0));

		JComponent labelComponent = (JLabel)chartLabel.getComponent();
		labelComponent.setOpaque(false);
		labelComponent.setForeground(Color.black);
		clm.addChartLabel(chartLabel);

	}
	/**
	 * return the datasource set for this chart
	 * @return JCDefaultDataSource
	 */
	public JCDefaultDataSource getDataSourceUsed() {
		return dataSourceUsed;
	}
	/**
	 * return the fill colors  for this chart
	 * @return java.awt.Color[]
	 */
	public Color[] getFillColor() {
		// Colours are read for exactly numberOfArcs series, whatever the chart holds.
		int len = numberOfArcs;
		Color[] c = new Color[len];
		for (int i = 0; i < len; i++)
			c[i] = getJCChartStyle(i).getFillColor();
		return c;
	}
	/**
	 * return the fill color of the specified arc
	 * @param index int index of the arc
	 * @return java.awt.Color 
	 */
	public Color getFillColor(int index) {
		return getJCChartStyle(index).getFillColor();
	}

	public int getFillPattern(int index) {
		return getJCChartStyle(index).getFillPattern();
	}

	/**
	 * return the arc labels set for this chart
	 * @return java.lang.String[]
	 */
	public String[] getItemLabels() {
		return dataSourceUsed.getSeriesLabels();
	}
	/**
	 * return the values set for this chart
	 * @return double[]
	 */
	public double[] getItemValues() {
		// Only column 0 of each yvalues row holds an arc's value.
		int len = numberOfArcs;
		double[] d = new double[len];
		for (int i = 0; i < len; i++)
			d[i] = yvalues[i][0];
		return d;
	}

	public JCChartStyle getJCChartStyle(int index) {
		return this.getDataView(0).getChartStyle(index);
	}

	public JCPieChartFormat getJCPieChartFormat() {
		return pcf;
	}
	/**
	 * return the Legend Title set for this chart
	 * @return java.lang.String
	 */
	public String getLegendTitle() {
		return titleString;
	}
	/**
	 * return the number of arcs set in this chart
	 * @return int
	 */
	public int getNumberOfArcs() {
		return numberOfArcs;
	}
	/**
	 * called automatically on Pick
	 * @param e JCPickEvent
	 */
	public void pick(JCPickEvent e) {
		// Explode entries are Points with x = point index and y = series index. A click removes
		// the clicked slice if it is listed and adds it otherwise.
		JCDataIndex idx = e.getPickResult();
		if (idx == null)
			return;
		ChartDataView cdv = idx.getDataView();
		int seriesIndex = idx.getSeriesIndex();
		int pointIndex = idx.getPoint();

		// A series index of -1 means no arc was hit, so nothing is toggled.
		if ( (cdv == null) || (seriesIndex == -1))
			return;
		Point[] p ;

		p = pcf.getExplodeList();
		// A null list is seeded with the placeholder (0, -10), which stays first because new
		// entries are appended.
		if (p == null) {
			p = new java.awt.Point[1];
			p[0] = new java.awt.Point(0, -10);
			pcf.setExplodeList(p);
		}

		// check to see if this point is already exploded
		for (int i = 0; i < p.length; i++)
			if ((p[i].x == pointIndex) && (p[i].y == seriesIndex)) {
				java.awt.Point[] remaining = new java.awt.Point[p.length-1];
				for (int j = 0; j < i; j++)
					remaining[j] = p[j];
				for (int j = i; j < remaining.length; j++)
					remaining[j] = p[j+1];
				pcf.setExplodeList(remaining);

				// When the list was seeded here, a single remaining entry is the placeholder, so
				// the list returns to null. Example: [(0,-10),(2,1)] and a click on (2,1) leaves
				// [(0,-10)], which becomes null.
				if (remaining.length == 1)
					pcf.setExplodeList(null);
				return;
			}

		// add this point to explode list
		java.awt.Point[] extended = new java.awt.Point[p.length+1];
		for (int i = 0; i < p.length; i++)
			extended[i] = p[i];
		extended[p.length] = new java.awt.Point(pointIndex, seriesIndex);

		pcf.setExplodeList(extended);
		return;
	}
	/**
	 *  called internally
	 *      
	 */
	private void refreshDataSource() { 
		
		// Each call starts from freshly zeroed arrays, so earlier values and labels are not
		// carried over. yvalues is square, but only column 0 is used.
		yvalues = new double[numberOfArcs][numberOfArcs];
		xvalues = new double[1][1];
		strval =new String[numberOfArcs];
		// updatePieChart runs before the data view is re-added and before the new data source is
		// built.
		updatePieChart();
		this.addDataView(0);
		this.resetDefaults();
		this.setChartType(11);
		
		dataSourceUsed = new JCDefaultDataSource(xvalues, yvalues,null,strval,titleString);
		// The arrays were just zeroed, so every arc becomes 10.0; with 4 arcs the pie shows four
		// equal quarters.
		for (int i = 0; i < numberOfArcs; i++)
			if (yvalues[i][0] == 0)
				yvalues[i][0] = 10.0;
		
		this.getDataView(0).setDataSource(dataSourceUsed);
		
	}

	public void removeChartLabels() {
		JCChartLabelManager clm =this.getChartLabelManager();
		clm.removeAllChartLabels();
	}
	/**
	 * Set the fill color for an arc
	 * @param index int index of the arc
	 * @param fillColor java.awt.Color color of the arc
	 */
	public void setFillColor(int index, Color fillColor) {
		getJCChartStyle(index).setFillColor(fillColor);
	}

	public void setFillColor(Color[] fillColors) {
		if (fillColors == null)
			return;
		int len = fillColors.length;
		for (int i = 0; i < len; i++)
			getJCChartStyle(i).setFillColor(fillColors[i]);
	}

	public void setFillPattern(int index, int pattern) {
		getJCChartStyle(index).setFillPattern(pattern);
	}

	/**
	 * set the arc labels for this chart
	 * @param labels java.lang.String[] labels of the arcs
	 */
	public void setItemLabels(String[] labels) {		 
		
		if(labels!=null){
			int length = labels.length;
			if( length > numberOfArcs){
				for(int i=0;i<strval.length;i++)
					strval[i] = labels[i];				 
			}
		}
		// The caller's array itself becomes the label array, replacing anything the loop above
		// wrote; null is stored as is.
		strval = labels;
		if(dataSourceUsed != null)
			dataSourceUsed.setSeriesLabels(strval);
	}	
	/**
	 * set the value of an arc for this chart
	 * @param item int the index of an arc
	 * @param value double the value of the arc
	 */
	public void setItemValue(int item, double value) {
		// item must be below numberOfArcs, otherwise yvalues throws
		// ArrayIndexOutOfBoundsException.
		yvalues[item][0] = value;
		dataSourceUsed.setData(xvalues, yvalues);
	}

	public void setItemValues(double[] values) {
		// A shorter array leaves the later arcs unchanged. A longer one throws
		// ArrayIndexOutOfBoundsException after the first numberOfArcs values are written, so
		// setData is never reached.
		int len = values.length;
		for (int i = 0; i < len; i++)
			yvalues[i][0] = values[i];
		dataSourceUsed.setData(xvalues, yvalues);
	}

	public void setItemValues(long[] values) {
		int len = values.length;
		double []doubleValues = new double[len];		
		// Each long widens to double, and magnitudes above 2^53 round: 9007199254740993 becomes
		// 9007199254740992.
		for (int i = 0; i < len; i++)
			doubleValues[i] = values[i];
		setItemValues(doubleValues);
	}	
	/**
	 * set the Legend title for this chart
	 * @param title java.lang.String
	 */
	public void setLegendTitle(String title) {
		titleString = title;
		dataSourceUsed.setName(titleString);
		dataSourceUsed.setData(xvalues, yvalues);
	}
	/**
	 * sets the number of arcs to be active in the current pie chart.
	 * @param i int number of arcs
	 */
	public void setNumberOfArcs(int i) {
		// No range check: a negative count makes refreshDataSource throw
		// NegativeArraySizeException, and 0 gives empty arrays.
		numberOfArcs =i;
		refreshDataSource();	
	}
	/**
	 *  called internally
	 */
	private void updatePieChart() {
		// Resizes labels and values to numberOfArcs. Extra entries are dropped, and new entries
		// start as null or 0.
		if(strval!=null)
		{
			String[] resizedLabels = new String[numberOfArcs];
			int length = strval.length;
			if(length > numberOfArcs){
				length = numberOfArcs;
			}
			for(int i=0;i<length;i++){
				resizedLabels[i] = strval[i];
			}
			strval = resizedLabels;
			// During refreshDataSource, dataSourceUsed may still be the previous source, so the
			// labels are pushed to it before it is replaced.
			setItemLabels(strval);
		}	
		
		if(yvalues != null){
			double[][] resizedValues = new double[numberOfArcs][numberOfArcs];
			int length = yvalues.length;
			if(length > numberOfArcs)
				length = numberOfArcs;
			for(int i=0;i<length;i++)
				resizedValues[i][0] = yvalues[i][0];
			yvalues = resizedValues;
			if(dataSourceUsed != null)
				dataSourceUsed.setData(xvalues,yvalues);
		}
	}
}
