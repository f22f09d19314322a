package com.adventnet.beans.charts;

import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.ChartInteriorRegion;
import com.klg.jclass.chart.ChartText;
import com.klg.jclass.chart.EventTrigger;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartLabel;
import com.klg.jclass.chart.JCChartLabelManager;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCDataCoord;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.JCLineStyle;
import com.klg.jclass.chart.beans.BaseChart;
import com.klg.jclass.chart.data.JCDefaultDataSource;
import com.klg.jclass.util.JCNumberUtil;
import com.klg.jclass.util.legend.JCMultiColLegend;
import com.klg.jclass.util.swing.encode.PNGEncoder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;

/**
 * This class is suitable to draw any static chart or dynamic chart.
 * To call this particular class use following statements.
 * AdventNetSimpleChart chart = new AdventNetSimpleChart();
 * chartpanel.add(chart, BorderLayout.CENTER);
 * Here dynamic charts are plotted by using setResult() methods.
 */
 public class AdventNetSimpleChart extends BaseChart implements ComponentListener, AdjustmentListener, Printable {
  /**
   * Holds the source used by the data-series helpers. It is replaced by clearGraph and
   * refreshDataSource, and setLegendTitle(String) installs it on data view 0 again.
   */
  private DefaultDataSource dataSource;
  private JPanel footPanel;
  private JLabel footerLabel;
  private JCAxis xaxis, yaxis;
  private String text,titleString = " Simple Charts ";
  private double differenceValue, startZoom, endZoom, zoomScale;
  /**
   * The three "first" flags are set to true by setUp and clearGraph. They are cleared by the first
   * time-based result, the first slider page and the first array result, in that order of meaning.
   */
  private boolean firstTime, firstPageBoolean, staticFirstTime, scrollBarBoolean = false, autoLegendBoolean = false, coordinateBoolean = false, legendLineBoolean = false, legendLabelBoolean = false, nearestValueLegendVisibleBoolean = false;
  /**
   * difference is the width of the current X window, set by processWithMinMax, for example 20 for
   * an axis of 0 to 20. logCount counts the log-scale pages shown so far.
   */
  private int difference, logCount, minVal, maxVal;
  private JScrollBar slider;
  private JCChartLabel  legendLabel;

  /**
   * Creates a new Chart object.
   */
  public AdventNetSimpleChart() {
    refreshDataSource();
    setUp();
  }

  /**
   * Creates a new Chart object.
   *
   * @param dataSource, the DefaultDataSource to be set for the chart.
   */
  public AdventNetSimpleChart(DefaultDataSource dataSource) {
    // setUp then names this source " Simple Charts " through setLegendTitle.
    this.dataSource = dataSource;
    getDataView(0).setDataSource(dataSource);
    setUp();
  }

  /**
   * This method is called by the scrollbar of this class.
   *
   * @param e , AdjustmentEvent
   */
  public void adjustmentValueChanged(AdjustmentEvent e) {
    // Batching is on while both axis limits change.
    this.setBatched(true);

    int max, min;

    // A log window spans one decade from the slider value, for example 5 to 50. A linear window
    // spans one width, for example a value of 30 with difference 20 gives 30 to 50.
    if (getXAxisLogarithmic()) {
      min = slider.getValue();
      max = min * 10;
    } else {
      min = slider.getValue();
      max = min + difference;
    }

    // max is 0 when the slider value is 0 on a log axis, or when the value and difference are both
    // 0 on a linear axis. The axis limits are then left unchanged, and batching ends.
    if(max == 0) {
      this.setBatched(false);
      return;
    }

    setXAxisMin(String.valueOf(min));
    setXAxisMax(String.valueOf(max));

    this.setBatched(false);
  }

  /**
   * Makes the default labels visible for the legend.
   *
   */
  public void autoLabelLegends() {
    // Labels are generated only when the auto-label flag has been set.
    if (!getAutoLabelLegends()) return;

    autoLabelLegends(0);
  }

  /**
   * Makes the default labels visible for the legend.
   *
   * @param dataViewIndex, the index of the ChartDataView to label.
   */
  public void autoLabelLegends(int dataViewIndex) {
    JCChartLabelManager labelManager = this.getChartLabelManager();

    labelManager.generateAutoLabels(this.getDataView(dataViewIndex));

    JCChartLabel label;

    if (labelManager != null) {
      List labels = labelManager.getChartLabels();

      if (labels != null) {
        for (Iterator i = labels.iterator(); i.hasNext(); ) {
          label = (JCChartLabel)i.next();

          // Generated labels are made permanent and transparent instead of appearing only on
          // hover.
          label.setDwellLabel(false);
          label.getComponent().setOpaque(false);
        }
      }
    }
  }

  /**
   * Clears the graph.
   */
  public void clearGraph() {
    slider.setVisible(false);

    firstTime = true;
    firstPageBoolean = true;
    staticFirstTime = true;

    // The series count, the series labels and the legend title are read before the source is
    // replaced, so they can be carried over.
    int n = dataSource.getNumberOfSeries();

    String[] seriesLabels = ((JCDefaultDataSource)getDataView(0).getDataSource()).getSeriesLabels();
    String title = getLegendTitle();

    dataSource = new DefaultDataSource(n, dataSource.getNoOfPointsToRemember());

    // setLegendTitle installs the new source on data view 0. The series labels set next therefore
    // land on the new source, not the old one.
    setLegendTitle(title);
    setSeriesLabels(seriesLabels);

    // A log axis restarts at 1 because it cannot include zero. A linear axis restarts at 0.
    if (getXAxisLogarithmic()) {
      xaxis.setMin(1);
      slider.setMinimum(1);
    } else {
      xaxis.setMin(0);
    }

    if (getXAxisMax() == "" || getXAxisMax() == null) {
      xaxis.setMaxIsDefault(true);
    }

    // In scrollbar mode, the first page is one previous window width wide, for example 0 to 20.
    // With no width known, the default maximum is used.
    if (scrollBarBoolean) {
      if (difference > 0) {
        xaxis.setMax(difference);
      } else {
        xaxis.setMaxIsDefault(true);
      }
    }
  }

  /**
   * Method records component events.
   *
   * @param e, ComponentEvent
   */
  public void componentHidden(ComponentEvent e) {
  }

  /**
   * Method records component events.
   *
   * @param e, ComponentEvent
   */
  public void componentMoved(ComponentEvent e) {
  }

  /**
   * Method records that the component is to be resized.
   *
   * @param e, ComponentEvent
   */
  public void componentResized(ComponentEvent e) {
    // The footer is sized to fit the label above the slider at its current height.
    int label = (int)footerLabel.getPreferredSize().getHeight();
    footPanel.setPreferredSize(new Dimension(getChartArea().getWidth(), label + slider.getHeight()));
  }

  /**
   * Method records component events.
   *
   * @param e, ComponentEvent
   */
  public void componentShown(ComponentEvent e) {
  }

  /**
   * Makes the series visible or invisible.
   *
   * @param dataViewIndex is the index of the dataview.
   * @param seriesIndex, the index of the series to make it visible or invisible.
   * @param visible, boolean value.
   */
  public void disableSeriesData(int dataViewIndex, int seriesIndex, boolean visible) {
    // Passing true shows the series and passing false hides it, despite the method's name.
    getDataView(dataViewIndex).getSeries(seriesIndex).setVisible(visible);
  }

  /**
   * Makes the series visible or invisible.
   *
   * @param seriesIndex, the index of the series to make it visible or invisible.
   * @param visible, boolean value.
   */
  public void disableSeriesData(int seriesIndex, boolean visible) {
    disableSeriesData(0, seriesIndex, visible);
  }

  /**
   * Returns the boolean value of set Legend for every data point of the series.
   *
   * @return boolean value.
   */
  public boolean getAutoLabelLegends() {
    return autoLegendBoolean;
  }

  /**
   * Returns the BoundingBox property of Axis.
   *
   * @return boolean value.
   */
  public boolean getAxisBoundingBox() {
    return this.getChartArea().getAxisBoundingBox();
  }

  /**
   * Returns the bottom inset of the plot area.
   *
   * @return integer value.
   */
  public int getBottomInset() {
    return this.getChartArea().getPlotArea().getBottom();
  }

  /**
   * Returns the background color of the ChartArea.
   *
   * @return Color.
   */
  public Color getChartBackground() {
    return this.getChartArea().getBackground();
  }

  /**
   * Returns the color of the legend component.
   *
   * @return Color object.
   */
  public Color getCoordinateLegendForegroundColor() {
    return legendLabel.getComponent().getForeground();
  }

  /**
   * Returns true if coordinate Legend is visible.
   *
   * @return boolean value.
   */
  public boolean getCoordinateLegendVisible() {
    return coordinateBoolean;
  }

  /**
   * Returns the JCDefaultDataSource object for the getDataView(0).
   *
   * @return JCDefaultDataSource.
   */
  public JCDefaultDataSource getDataSource() {
    return dataSource;
  }

  /**
   * Returns the JCDefaultDataSource for the specified Data View index.
   *
   * @return JCDefaultDataSource.
   */
  public JCDefaultDataSource getDataSource(int dataViewIndex) {
    return (JCDefaultDataSource)getDataView(dataViewIndex).getDataSource();
  }

  /**
   * Returns the font for the footer.
   *
   * @return Font.
   */
  public Font getFooterFont() {
    return footerLabel.getFont();
  }

  /**
   * Returns the text in the footer.
   *
   * @return String.
   */
  public String getFooterText() {
    return footerLabel.getText();
  }

  /**
   * Returns the color of the footer text.
   *
   * @return Color object.
   */
  public Color getFooterTextColor() {
    return footerLabel.getForeground();
  }

  /**
   * Returns the color of the header.
   *
   * @return the color of the text.
   */
  public Color getHeaderColor() {
    return this.getHeader().getForeground();
  }

  /**
   * Returns the JCChartStyle object for the specified DataView.
   *
   * @param styleIndex, the index of the JCChartStyle object.
   * @return JCChartStyle object.
   */
  public JCChartStyle getJCChartStyle(int styleIndex) {
    return getDataView(0).getChartStyle(styleIndex);
  }

  /**
   * Returns the JCChartStyle object for the specified DataView.
   *
   * @param dataViewIndex, the index of the DataView in the chart.
   * @param styleIndex, the index of the JCChartStyle object.
   * @return JCChartStyle object.
   */
  public JCChartStyle getJCChartStyle(int dataViewIndex, int styleIndex) {
    return getDataView(dataViewIndex).getChartStyle(styleIndex);
  }

  /**
   * Returns the left inset of the plot area.
   *
   * @return integer value.
   */
  public int getLeftInset() {
    return this.getChartArea().getPlotArea().getLeft();
  }

  /**
   * Returns the JCChartLabel object which is the legend.
   *
   * @return JCChartLabel object.
   */
  public JCChartLabel getLegendLabel() {
    return legendLabel;
  }

  /**
   * Returns the Title of the legend
   *
   * @return String title of the legend.
   */
  public String getLegendTitle() {
    return titleString;
  }

  /**
   * Returns true if Nearest value legend is enabled.
   *
   * @return boolean value.
   */
  public boolean getNearestValueLegendVisible() {
    return nearestValueLegendVisibleBoolean;
  }

  /**
   * Returns the number of points in the series to remember.
   *
   * @return integer value.
   */
  public int getNoOfPoints() {
    return dataSource.getNoOfPointsToRemember();
  }

  /**
   * Returns the number of series in the Chart.
   *
   * @return integer value.
   */
  public int getNumberOfSeries() {
    return dataSource.getNumberOfSeries();
  }

  /**
   * Gets the background color of the PlotArea.
   *
   * @return Color.
   */
  public Color getPlotAreaBackground() {
    return this.getChartArea().getPlotArea().getBackground();
  }

  /**
   * Returns the right inset of the plot area.
   *
   * @return integer value.
   */
  public int getRightInset() {
    return this.getChartArea().getPlotArea().getRight();
  }

  /**
   * Checks if scrollbar is enabled or not.
   *
   * @return true or false.
   */
  public boolean getScrollBar() {
    return scrollBarBoolean;
  }

  /**
   * Returns the top inset of the plot area.
   *
   * @return integer value.
   */
  public int getTopInset() {
    return this.getChartArea().getPlotArea().getTop();
  }

  /**
   * Returns the axis of getDataView(0).
   *
   * @return JCAxis
   */
  public JCAxis getXAxis() {
    return xaxis;
  }

  /**
   * Returns the rotation of the annotation.
   *
   * @return integer value of the rotation.
   */
  public int getXAxisAnnotationRotation() {
    return xaxis.getAnnotationRotation();
  }

  /**
   * Returns the spacing of grid lines for x axis.
   *
   * @return double value.
   */
  public double getXAxisGridSpacing() {
    return xaxis.getGridSpacing();
  }

  /**
   * Returns the spacing of grid ticks for x axis.
   *
   * @return double value of tick spacing.
   */
  public double getXAxisTickSpacing() {
    return xaxis.getTickSpacing();
  }

  /**
   * Returns  the Color of the text of title.
   *
   * @return Color object of the title.
   */
  public Color getXAxisTitleColor() {
    return ((ChartText)xaxis.getTitle()).getForeground();
  }

  /**
   * Returns  the font of the title.
   *
   * @return font object.
   */
  public Font getXAxisTitleFont() {
    return ((ChartText)xaxis.getTitle()).getFont();
  }

  /**
   * Returns the placement of the title.
   *
   * @return integer value of placement of the title.
   */
  public int getXAxisTitlePlacement() {
    return xaxis.getTitle().getPlacement();
  }

  /**
   * Returns the rotation of the title.
   *
   * @return integer value.
   */
  public int getXAxisTitleRotation() {
    return ((ChartText)xaxis.getTitle()).getRotation();
  }

  /**
   * Returns the color of the grid.
   *
   * @return Color object of the grid.
   */
  public Color getXGridColor() {
    return getDataView(0).getXAxis().getGridStyle().getLineStyle().getColor();
  }

  /**
   * Returns the axis of getDataView(0).
   *
   * @return JCAxis object.
   */
  public JCAxis getYAxis() {
    return yaxis;
  }

  /**
   * Returns the rotation of the annotation.
   *
   * @return integer value of the rotation.
   */
  public int getYAxisAnnotationRotation() {
    return yaxis.getAnnotationRotation();
  }

  /**
   * Returns the spacing of grid lines for y axis.
   *
   * @return double value.
   */
  public double getYAxisGridSpacing() {
    return yaxis.getGridSpacing();
  }

  /**
   * Returns the spacing of grid ticks for y axis.
   *
   * @return double value of tick spacing.
   */
  public double getYAxisTickSpacing() {
    return yaxis.getTickSpacing();
  }

  /**
   * Returns  the Color of the txt of title.
   *
   * @return Color object of the  title.
   */
  public Color getYAxisTitleColor() {
    return ((ChartText)yaxis.getTitle()).getForeground();
  }

  /**
   * Returns  the font of the title.
   *
   * @return font object.
   */
  public Font getYAxisTitleFont() {
    return ((ChartText)yaxis.getTitle()).getFont();
  }

  /**
   * Returns the placement of the title.
   *
   * @return integer value of placement of the title.
   */
  public int getYAxisTitlePlacement() {
    return yaxis.getTitle().getPlacement();
  }

  /**
   * Returns the rotation of the title.
   *
   * @return integer value.
   */
  public int getYAxisTitleRotation() {
    return ((ChartText)yaxis.getTitle()).getRotation();
  }

  /**
   * Returns the color of the grid.
   *
   * @return Color object of the grid.
   */
  public Color getYGridColor() {
    return getDataView(0).getYAxis().getGridStyle().getLineStyle().getColor();
  }

  /**
   * Returns the zooming scale for chart.
   *
   * @return double value.
   */
  public double getZoomingScale() {
    return zoomScale;
  }

  /**
   * Returns true if Legend Label is visible.
   *
   * @return boolean value.
   */
  public boolean isLegendLabelVisible() {
    return legendLabelBoolean;
  }

  /**
   * Returns true if Legend Line is visible.
   *
   * @return boolean value.
   */
  public boolean isLegendLine() {
    return legendLineBoolean;
  }

  /**
   * Returns the boolean value if header is visible or not.
   *
   * @return boolean value.
   */
  public boolean isTitleVisible() {
    return this.getHeader().isVisible();
  }

  /**
   * Called when mouse pointer is moved.This method capture the mouse events.
   *
   * @param event, MouseEvent.
   */
  public void mouseMoved(MouseEvent event) {
    // No legend follows the mouse unless coordinate legends are enabled. The nearest-value mode
    // takes precedence over plain coordinates.
    if (!getCoordinateLegendVisible()) {
      return;
    }

    if (getNearestValueLegendVisible()) {
      setNearestValueLegend(event);
      // The guide line is switched on again on every move in nearest-value mode.
      this.setLegendLineVisible(true);
    } else {
      setCoordinateLegend(event);
    }
  }

  /**
   * This method is called by an object with a Printable interface when printing takes place.
   * Paints the chart into the imageable area of the first page.
   *
   * @return int value triggered during printing.
   */
  public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {
    // The chart always fits on one page, so any page index other than 0 ends the job.
    if (pageIndex != 0) {
      return NO_SUCH_PAGE;
    }

    if (g instanceof Graphics2D) {
      Graphics2D g2d = (Graphics2D)g;

      // The origin is moved to the imageable area so the chart is not drawn into the page margins.
      g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
      this.paint(g2d);

      return PAGE_EXISTS;
    }

    // Only Graphics2D targets are painted. Other graphics print nothing.
    return NO_SUCH_PAGE;
  }

  /**
   * Prints the chart.
   *
   */
  public void printChart() {
    PrinterJob printJob;
    PageFormat pageFormat;

    printJob = PrinterJob.getPrinterJob();

    if (printJob.printDialog()) {
      pageFormat = new PageFormat();

      try {
        // Landscape orientation is requested. A failure is only printed, and printing still goes
        // ahead.
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
      } catch (IllegalArgumentException iae) {
        iae.printStackTrace(System.out);
      }

      printJob.setPrintable(this, pageFormat);

      try {
        // Print failures are printed to standard output and not passed on to the caller.
        printJob.print();
      } catch (PrinterException pe) {
        pe.printStackTrace(System.out);
      }
    }
  }

  /**
   * Method used for setting the difference values for a series.
   *
   */
  private void processWithMinMax() {
    // The bounds are truncated to int, so an axis of 0 to 20.5 gives difference 20.
    maxVal = (int)xaxis.getMax();
    minVal = (int)xaxis.getMin();

    difference = maxVal - minVal;
  }

  /**
   * Resets the data source.
   */
  public void refreshDataSource() {
    dataSource = new DefaultDataSource();
    getDataView(0).setDataSource(dataSource);
  }

  /**
   * Disables edit translate mode of the chart object.
   *
   */
  public void removeTranslateAction() {
    getChartArea().getXAxis(0).setEditable(false);
    getChartArea().getYAxis(0).setEditable(false);
  }

  /**
   * Rubber banding zoom back to the default values.
   *
   */
  public void resetZoom() {
    reset();
  }

  /**
   * Reverses the existing legend.
   *
   */
  public void reverseExistingLegend() {
    ReversingLegendManager legendManager = new ReversingLegendManager(this);
    getLegend().setLegendPopulator(legendManager);
    getLegend().setLegendRenderer(legendManager);
    ((JComponent)getLegend()).revalidate();
    ((JComponent)getLegend()).setVisible(true);
  }

  /**
   * Rotate annotation.
   *
   */
  public void rotateXAxisValue() {
    xaxis.setAnnotationRotation(AdventNetChartConstants.ROTATE_270);
  }

  /**
   * Saves the current chart view as a png image.
   *
   * @param filename, the file name to save the image.
   */
  public void saveChartView(String filename) {
    Image image;

    image = this.snapshot();

    PNGEncoder png = new PNGEncoder();

    try (FileOutputStream out = new FileOutputStream(filename)) {
      // Any failure while saving is only printed and not passed on to the caller.
      png.saveImage(image, out);
    } catch (Exception excep) {
      excep.printStackTrace();
    }
  }

  /**
   * Sets the  boolean value for the set Legend for every data point of the series.
   *
   * @param autoLegendBoolean, User can choose  method to acquire specified value.
   */
  public void setAutoLabelLegends(boolean autoLegendBoolean) {
    this.autoLegendBoolean = autoLegendBoolean;
  }

  /**
   * Sets a boolean to set the BoundingBox property of Axis.
   *
   * @param boundingBox, User can choose the boolean value.
   */
  public void setAxisBoundingBox(boolean boundingBox) {
    this.getChartArea().setAxisBoundingBox(boundingBox);
  }

  /**
   * Sets the background color of the AdventNetSimpleChart.
   *
   * @param bg, the color of the component.
   */
  public void setBackground(Color bg) {
    super.setBackground(bg);

    // footPanel is null until setUp has run, so calls made before then only reach the superclass.
    if (bg != null && footPanel != null) {
      footPanel.setBackground(this.getBackground());
    }
  }

  /**
   * Sets the bottom inset of the plot area.
   *
   * @param bottom, Integer value of the bottom inset.
   */
  public void setBottomInset(int bottom) {
    this.getChartArea().getPlotArea().setBottom(bottom);
  }

  /**
   * Sets the background color of the ChartArea.
   *
   * @param bg, the background color for the chart area.
   */
  public void setChartBackground(Color bg) {
    this.getChartArea().setBackground(bg);
  }

  /**
   * Method for setting color to the legend component.
   *
   * @param color, Color object of the legendcomponent
   */
  public void setCoordinateLegendForegroundColor(Color color) {
    if (legendLabel != null && legendLabel.getComponent() != null) {
      legendLabel.getComponent().setForeground(color);
    }
  }

  /**
   * Sets the Coordinate Legend visible.
   *
   * @param showCoordinates, boolean value.
   */
  public void setCoordinateLegendVisible(boolean showCoordinates) {
    coordinateBoolean = showCoordinates;

    // Turning coordinates on also enables the legend label, but turning them off leaves it as it
    // was.
    if (coordinateBoolean) {
      legendLabelBoolean = true;
    }
  }

  /**
   * Setting the Coordinate Legend.
   *
   * @param event, MouseEvent.
   */
  private void setCoordinateLegend(MouseEvent event) {
    if (!isLegendLabelVisible()) {
      return;
    }

    // Pixel positions are mapped to data coordinates of data view 0 only.
    JCDataCoord coord = getDataView(0).map(event.getX(), event.getY());

    JCChartLabelManager labelManager = getChartLabelManager();

    // All chart labels, including auto labels, are removed before the coordinate label is added
    // again.
    if (legendLabel != null) {
      labelManager.removeAllChartLabels();
    }

    legendLabel.setDataCoord(coord);

    double x = coord.getX();
    double y = coord.getY();

    text = "[x=" + JCNumberUtil.format(x, 3) + ", " + "y=" + JCNumberUtil.format(y, 3) + "]";

    legendLabel.getComponent().setOpaque(false);
    legendLabel.setText(text);

    legendLabel.setAttachMethod(2);

    legendLabel.setAnchor(6);

    labelManager.addChartLabel(legendLabel);
    legendLabel.getComponent().setVisible(true);
  }

  /**
   * Sets the font for the footer.
   *
   * @param font, the footer font.
   */
  public void setFooterFont(Font font) {
    footerLabel.setFont(font);

    int label = (int)footerLabel.getPreferredSize().getHeight();

    // Before the slider is laid out its height is 0, so 25 pixels are reserved for it.
    if (slider.getHeight() == 0) {
      footPanel.setPreferredSize(new Dimension(getChartArea().getWidth(), label + 25));
    } else {
      footPanel.setPreferredSize(new Dimension(getChartArea().getWidth(), label + slider.getHeight()));
    }
  }

  /**
   * Sets the text in the footer.
   *
   * @param footerText, String
   */
  public void setFooterText(String footerText) {
    footerLabel.setText(footerText);
    footerLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
    footerLabel.setHorizontalAlignment(SwingConstants.CENTER);

    int label = (int)footerLabel.getPreferredSize().getHeight();

    // Before the slider is laid out its height is 0, so 25 pixels are reserved for it.
    if (slider.getHeight() == 0) {
      footPanel.setPreferredSize(new Dimension(getChartArea().getWidth(), label + 25));
    } else {
      footPanel.setPreferredSize(new Dimension(getChartArea().getWidth(), label + slider.getHeight()));
    }
  }

  /**
   * Sets the color of the footer text.
   *
   * @param color, the color of the footer text.
   */
  public void setFooterTextColor(Color color) {
    footerLabel.setForeground(color);
  }

  /**
   * Sets the color of the header.
   *
   * @param color, the color of the chart.
   */
  public void setHeaderColor(Color color) {
    this.getHeader().setForeground(color);
  }

  /**
   * Sets the left inset of the plot area.
   *
   * @param left, Integer value of the left inset.
   */
  public void setLeftInset(int left) {
    this.getChartArea().getPlotArea().setLeft(left);
  }

  /**
   * Method used for making the legend label visible.
   *
   * @param boolean , true for visibility, false for invisibility.
   */
  public void setLegendLabelVisible(boolean legendLabelBoolean) {
    this.legendLabelBoolean = legendLabelBoolean;
  }

  /**
   * Method used for making the legend line visible.
   *
   * @param boolean, true for visibility, false for invisibility.
   */
  public void setLegendLineVisible(boolean legendLineBoolean) {
    this.legendLineBoolean = legendLineBoolean;
  }

  /**
   * Sets the title of the legend for a DataView.
   *
   * @param dataViewIndex, the index of the DataView.
   * @param title, the title of the legend.
   */
  public void setLegendTitle(int dataViewIndex, String title) {
    ((JCDefaultDataSource)getDataView(dataViewIndex).getDataSource()).setName(title);
  }

  /**
   * Sets the title of the legend for getDataView(0).
   *
   * @param title, the title of the legend.
   * @see #setLegendTitle(int,String)
   */
  public void setLegendTitle(String title) {
    // Naming the source and installing it again on view 0 makes the field's source the one shown.
    titleString = title;
    dataSource.setName(titleString);
    getDataView(0).setDataSource(dataSource);
  }

  /**
   * Sets the legend to multicolumn display.
   *
   * @param columns, number of columns to display in the legend.
   */
  public void setMultiColumnLegends(int columns) {
    JCMultiColLegend legend = new JCMultiColLegend();

    legend.setNumColumns(columns);

    setLegend(legend);

    ((JComponent)getLegend()).setVisible(true);
  }

  /**
   * Setting the Nearest Value Legend.
   *
   * @param event, MouseEvent.
   */
  private void setNearestValueLegend(MouseEvent event) {
    if (!isLegendLabelVisible()) {
      return;
    }

    // The repaint is requested before the guide line is drawn straight onto the component's
    // graphics.
    this.repaint();

    int xAxisCoordinate = event.getX();
    int yAxisCoordinate = event.getY();

    if (isLegendLine()) {
      // The green guide line runs from the top to 10 pixels above the bottom at the mouse X.
      Graphics g = getGraphics();
      new JCLineStyle(20, java.awt.Color.green, 1).drawLine(g, xAxisCoordinate, 0, xAxisCoordinate, (this.getHeight() - 10));
      g.dispose();
    }

    JCDataCoord coord = getDataView(0).map(event.getX(), event.getY());

    JCChartLabelManager labelManager = getChartLabelManager();

    // Removing all chart labels also removes any auto labels, so only the value label remains.
    if (legendLabel != null) {
      labelManager.removeAllChartLabels();
    }

    legendLabel.setDataCoord(coord);

    JCDataIndex dataIndex = getDataView(0).coordToDataIndex(xAxisCoordinate, yAxisCoordinate, -1);

    // When no data point is found, the label is left out and nothing is shown.
    if (dataIndex != null) {
      int seriesIndex = dataIndex.getSeriesIndex();
      int point = dataIndex.getPoint();

      // X comes from the nearest series. Each Y is read at the same point index from every series,
      // numbered from 1. With two series the text reads "Values: X: 3.0;  Y1: 5.0;  Y2: 7.0".
      String valuesText = "Values: " + "X: " + getDataView(0).getSeries(seriesIndex).getX(point);

      String yString;
      int count = 0;

      for (Iterator iterator = getDataView(0).getSeries().iterator(); iterator.hasNext(); ) {
        count = count + 1;

        ChartDataViewSeries dataViewSeries = (ChartDataViewSeries)iterator.next();

        yString = ";  Y" + count + ": " + dataViewSeries.getY(point);

        valuesText = valuesText + yString;
      }

      legendLabel.setText(valuesText);
      legendLabel.setAttachMethod(2);
      legendLabel.setAnchor(6);

      labelManager.addChartLabel(legendLabel);
      legendLabel.getComponent().setVisible(true);
    }
  }

  /**
   * Method used for making the nearest values legend visible.
   *
   * @param boolean, true for visibility, false for invisibility.
   */
  public void setNearestValueLegendVisible(boolean nearestValueLegendVisibleBoolean) {
    this.nearestValueLegendVisibleBoolean = nearestValueLegendVisibleBoolean;
  }

  /**
   * Determines the Number of points in the series which is used for specifying the X value's corresponding Y value in the axis.
   *
   * @param points, int value.
   */
  public void setNoOfPoints(int points) {
    dataSource.setNoOfPointsToRemember(points);
  }

  /**
   * Determines number of  DataViews required in the chart.
   *
   * @param value,int value
   */
  public void setNumberOfDataView(int value) {
    // View 0 keeps its source; each added view gets its own empty DefaultDataSource.
    for (int i = 1; i < value; i++) {
      addDataView(i);
      getDataView(i).setDataSource(new DefaultDataSource());
    }
  }

  /**
   * Sets the number of series displayed in the Chart.
   *
   * @param number,int value.
   */
  public void setNumberOfSeries(int number) {
    // The source is installed again so view 0 picks up the new series count.
    dataSource.setNumberOfSeries(number);
    getDataView(0).setDataSource(dataSource);
  }

  /**
   * Sets the opaque value for the unoccupied space in the chart.
   *
   * @param booleanValue , User can choose  the boolean value.
   */
  public void setOpaque(boolean booleanValue) {
    super.setOpaque(booleanValue);

    // footPanel is null until setUp has run, so calls made before then only reach the superclass.
    if (this.getChartArea() != null && footPanel != null) {
      this.getChartArea().setOpaque(booleanValue);
      footPanel.setOpaque(booleanValue);
    }
  }

  /**
   * Sets the background color of the PlotArea.
   *
   * @param bg, Color
   */
  public void setPlotAreaBackground(Color bg) {
    this.getChartArea().getPlotArea().setBackground(bg);
  }

  /**
   * Sets the label of the points in a series.
   *
   * @param labels, array of Strings.
   */
  public void setPointLabels(String[] labels) {
    ((JCDefaultDataSource)getDataView(0).getDataSource()).setPointLabels(labels);
  }

  /**
   * This method is used to trigger the datasource with the
   * incoming value.
   *
   * @param double, double value.
   */
  public void setResult(double parm1) {
    setResult(0, parm1);
  }

  /**
   * This method is used to set the result for the default index of a dataview.
   *
   * @param x, double
   * @param y, double
   */
  public void setResult(double x, double y) {
    setResult(0, x, y);
  }

  /**
   * This method is used to set the result based on the current time period.
   *
   * @param seriesIndex, int
   * @param y, double
   */
  public void setResult(int seriesIndex, double y) {
    // The first call after setUp or clearGraph becomes time zero. X is the number of seconds since
    // then, so a call 2.5 seconds later gives x = 2.5.
    double currentTime = System.currentTimeMillis();

    if (firstTime) {
      differenceValue = currentTime;
      firstTime = false;
    }

    double timeDifference = currentTime - differenceValue;
    double time = timeDifference / 1000;

    setResult(seriesIndex, time, y);
  }

  /**
   * Enter the x, y value to the series, In case of dynamic charts.
   *
   * @param  seriesIndex, int value.
   * @param  x, the x value double
   * @param  y, the y value double
   */
  public void setResult(int seriesIndex, double x, double y) {
    setResult(0, seriesIndex, x, y);
  }

  /**
   * Enter the x, y value to the series, In case of dynamic charts.
   *
   * @param  dataViewIndex, int value.
   * @param  seriesIndex, int value.
   * @param  x, the x value double
   * @param  y, the y value double
   */
  public void setResult(int dataViewIndex, int seriesIndex, double x, double y) {
    // The slider and axis are moved using the incoming x before the point is added. The view's
    // source must be a DefaultDataSource, or the cast fails.
    settingUpOfSlider(x);

    ((DefaultDataSource)getDataView(dataViewIndex).getDataSource()).addPoint(seriesIndex, x, y);
  }

  /**
   * Enter the x, y value to the series of an array of data, In case of dynamic charts.
   *
   * @param  dataViewIndex, int value.
   * @param  seriesIndex, int value.
   * @param  xarray, the x value array
   * @param  yarray, the y value array
   */
  public void setResult(int dataViewIndex, int seriesIndex, double[] xarray, double[] yarray) {
    // Paging only happens when the scrollbar is enabled. In that case xarray must hold at least
    // one value, because xarray[0] is read first.
    if (this.getScrollBar()) {
      double min = xarray[0], max = xarray[0];

      for (int i = 0; i < xarray.length; i++) {
        if (max < xarray[i]) {
          max = xarray[i];
        }

        if (min > xarray[i]) {
          min = xarray[i];
        }
      }

      if (!getXAxisLogarithmic()) {
        // With no user-set X maximum, the linear axis starts at 0 to 20, so processWithMinMax
        // gives a window width of 20.
        if (getXAxisMax() == "" || getXAxisMax() == null) {
          xaxis.setMin(0);
          xaxis.setMax(20);
        }

        processWithMinMax();

        // The window shifts right by one width, for example from 0 to 20 to 20 to 40. The maximum
        // is raised first, so the minimum never goes above it when it moves to the old maximum.
        int newMax = maxVal + difference;
        String oldMax = getXAxisMax();

        setXAxisMax(String.valueOf(newMax));
        setXAxisMin(oldMax);

        // Only the first array result after setUp or clearGraph seeds the slider range from this
        // array's X span.
        if (staticFirstTime) {
          slider.setMinimum((int)min);
          slider.setMaximum((int)max);

          staticFirstTime = false;

          int label = footerLabel.getHeight();

          if (slider.getWidth() == 0) {
            footPanel.setPreferredSize(new Dimension(getChartArea().getWidth(), label + 25));
          }

          slider.setVisible(true);
        }

        // The range is widened to cover what the slider already spans, so earlier pages stay
        // reachable.
        if (slider.getMinimum() < (int)min) {
          min = slider.getMinimum();
        }

        if (slider.getMaximum() > (int)max) {
          max = slider.getMaximum();
        }

        slider.setVisible(true);

        // The knob is placed at the old maximum, one window wide, within the combined range.
        slider.setValues(maxVal, difference, (int)min, (int)max);
      } else {
        // With no user-set X maximum, a log axis starts at 1 to 10, and the slider minimum follows
        // it.
        if (getXAxisMax() == "" || getXAxisMax() == null) {
          xaxis.setMin(1);
          xaxis.setMax(10);

          slider.setMinimum(1);
        }

        processWithMinMax();

        // The log window moves up one decade, for example from 1 to 10 to 10 to 100. The maximum
        // is set before the minimum.
        int newMin = (int)xaxis.getMax();
        int newMax = maxVal * 10;

        xaxis.setMax(newMax);
        xaxis.setMin(newMin);

        if (staticFirstTime) {
          slider.setMinimum((int)min);
          slider.setMaximum((int)max);

          staticFirstTime = false;

          int label = footerLabel.getHeight();

          if (slider.getWidth() == 0) {
            footPanel.setPreferredSize(new Dimension(getChartArea().getWidth(), label + 25));
          }
        }

        if (slider.getMinimum() < (int)min) {
          min = slider.getMinimum();
        }

        if (slider.getMaximum() > (int)max) {
          max = slider.getMaximum();
        }

        // In the log branch the slider is shown on every call, not only the first.
        slider.setVisible(true);

        slider.setValues(maxVal, difference, (int)min, (int)max);
      }
    }

    ((JCDefaultDataSource)getDataView(dataViewIndex).getDataSource()).setXSeries(seriesIndex, xarray);
    ((JCDefaultDataSource)getDataView(dataViewIndex).getDataSource()).setYSeries(seriesIndex, yarray);
    // Live results for this series then go after the array's points.
    if (getDataView(dataViewIndex).getDataSource() instanceof DefaultDataSource) {
      ((DefaultDataSource)getDataView(dataViewIndex).getDataSource()).getSeriesDataSource(seriesIndex).ydataChange(yarray);
    }

    // The view's source is assigned again after its X and Y series are replaced.
    getDataView(dataViewIndex).setDataSource(getDataView(dataViewIndex).getDataSource());
  }

  /**
   * Enter the y value with label to the series of an array of data, In case of dynamic charts.
   *
   * @param  dataViewIndex, int value.
   * @param  seriesIndex, int value.
   * @param  yarray, the y value array
   * @param  pointLabels, the labels of the points
   */
  public void setResult(int dataViewIndex, int seriesIndex, double[] yarray, String[] pointLabels) {
    // The X values are the point indices, so three values are plotted at x = 0, 1 and 2, and each
    // label goes to the point with the same index.
    double[] dummyXValues = new double[yarray.length];

    for (int i = 0; i < dummyXValues.length; i++) {
      dummyXValues[i] = i;
    }

    setResult(dataViewIndex, seriesIndex, dummyXValues, yarray);

    // annotate the x axis with the point labels
    this.getChartArea().getXAxis(0).setAnnotationMethod(3);

    ((JCDefaultDataSource)getDataView(dataViewIndex).getDataSource()).setPointLabels(pointLabels);
    getDataView(dataViewIndex).setDataSource(getDataView(dataViewIndex).getDataSource());
  }

  /**
   * Triggers the default index dataview with the series specified in the incoming double
   * arrays reference.
   *
   * @param seriesIndex, index of the series.
   * @param x, double array values.
   * @param y, double array values.
   */
  public void setResult(int seriesIndex, double[] xarray, double[] yarray) {
    setResult(0, seriesIndex, xarray, yarray);
  }

  /**
   * Triggers the default index dataview with the series specified in the incoming double
   * arrays reference.
   *
   * @param seriesIndex, index of the series.
   * @param x, double array values.
   * @param y, String array values.
   */
  public void setResult(int seriesIndex, double[] yarray, String[] pointLabels) {
    setResult(0, seriesIndex, yarray, pointLabels);
  }

  /**
   * This method is used to trigger the data series with the
   * incoming value.
   *
   * @param parm1, long value.
   */
  public void setResult(long parm1) {
    // Converting to double loses precision above 2^53.
    this.setResult((double)parm1);
  }

  /**
   * This method is used to trigger the data series default index dataview with the
   * incoming values.
   *
   * @param x,double array values.
   * @param y, double array values.
   */
  public void setResult(double[] x, double[] y) {
    setResult(0, 0, x, y);
  }

  /**
   * This method is used to trigger the data series with the
   * incoming values.
   *
   * @param values,double array values.
   * @param labels,String array values.
   */
  public void setResult(double[] values, String[] labels) {
    setResult(0, values, labels);
  }

  /**
   * Sets the right inset of the plot area.
   *
   * @param right, Integer value of the right inset.
   */
  public void setRightInset(int right) {
    this.getChartArea().getPlotArea().setRight(right);
  }

  /**
   * Used for enabling/disabling scrollabr.
   *
   * @param boolean , true to enable.
   */
  public void setScrollBar(boolean scrollbarBoolean) {
    this.scrollBarBoolean = scrollbarBoolean;
  }

  /**
   * Sets the labels of the series.
   *
   * @param labels, array of Strings.
   */
  public void setSeriesLabels(int dataViewIndex, String[] labels) {
    ((JCDefaultDataSource)getDataView(dataViewIndex).getDataSource()).setSeriesLabels(labels);
  }

  /**
   * Sets the labels of the series.
   *
   * @param labels, array of Strings.
   * @see #setSeriesLabels(int,String[])
   */
  public void setSeriesLabels(String[] labels) {
    ((JCDefaultDataSource)getDataView(0).getDataSource()).setSeriesLabels(labels);
  }

  /**
   * Sets time to GMT format.
   *
   */
  public void setTimeInGMTFormat() {
    // Only the display pattern is set here: 24-hour time followed by the time zone name.
    getDataView(0).getXAxis().setTimeFormat("HH:mm:ss z");
  }

  /**
   * Adds Title separator legend.
   */
  public void setTitleSeparatorLegend() {
    SeparatorLegendManager legendManager = new SeparatorLegendManager(this);

    getLegend().setLegendPopulator(legendManager);
    getLegend().setLegendRenderer(legendManager);

    ((JComponent)getLegend()).revalidate();
    ((JComponent)getLegend()).setVisible(true);
  }

  /**
   * Sets the boolean value if header is visible or not.
   *
   * @param booleanValue, User can choose the header visibility.
   */
  public void setTitleVisible(boolean booleanValue) {
    this.getHeader().setVisible(booleanValue);
  }

  /**
   * Sets the top inset of the plot area.
   *
   * @param top, Integer value of the top inset.
   */
  public void setTopInset(int top) {
    this.getChartArea().getPlotArea().setTop(top);
  }

  /**
   * Sets the default settings to the chart.
   *
   */
  public void setUp() {
    // The axes must be captured first, because the setters that follow use xaxis and yaxis.
    xaxis = getDataView(0).getXAxis();
    yaxis = getDataView(0).getYAxis();

    setOpaque(true);
    this.getChartArea().setOpaque(true);

    setXAxisGridVisible(true);
    setXGridColor(new Color(229, 229, 229));

    setYAxisGridVisible(true);
    setYGridColor(new Color(229, 229, 229));

    setAxisBoundingBox(true);
    setLegendTitle(" Simple Charts ");

    setYAxisTitlePlacement(2);
    setYAxisTitleRotation(AdventNetChartConstants.ROTATE_270);

    firstTime = true;
    firstPageBoolean = true;
    staticFirstTime = true;

    legendLabel = new JCChartLabel();

    // The slider is horizontal and stays hidden until paging first needs it.
    slider = new JScrollBar(JScrollBar.HORIZONTAL);
    slider.setVisible(false);
    slider.addAdjustmentListener(this);

    footPanel = new JPanel();
    footPanel.setLayout(new java.awt.BorderLayout());

    this.getFooter().setVisible(true);
    footPanel.setVisible(true);

    // The original footer is kept as the label before the footer is replaced by a panel that holds
    // the label above the slider.
    footerLabel = (JLabel)this.getFooter();

    footPanel.add(footerLabel, java.awt.BorderLayout.CENTER);
    footPanel.add(slider, java.awt.BorderLayout.SOUTH);

    this.setFooter(footPanel);

    this.addComponentListener(this);

    // The default zoom scale of 0.5 halves or doubles the X bounds on each zoom step.
    zoomScale = 0.5;
    setPointLabels(new String[] {"", "", "", ""});
  }

  /**
   * Sets the rotation of the annotation.
   *
   * @param rotation, the rotation of the annotation.
   */
  public void setXAxisAnnotationRotation(int rotation) {
    xaxis.setAnnotationRotation(rotation);
  }

  /**
   * Setting the spacing of grid lines for x axis.
   *
   * @param spacing, double value.
   */
  public void setXAxisGridSpacing(double spacing) {
    xaxis.setGridSpacing(spacing);
  }

  /**
   * Sets tick spacing of the X AXis
   *
   * @param spacing, double value of tick spacing.
   */
  public void setXAxisTickSpacing(double spacing) {
    xaxis.setTickSpacing(spacing);
  }

  /**
   * Method used for setting the title color of the x axis.
   *
   * @param color, Color object of the title
   */
  public void setXAxisTitleColor(Color color) {
    ((ChartInteriorRegion)xaxis.getTitle()).setForeground(color);
  }

  /**
   * Method used for setting the font of the title of x axis.
   *
   * @param font, font object.
   */
  public void setXAxisTitleFont(Font font) {
    ((ChartInteriorRegion)xaxis.getTitle()).setFont(font);
  }

  /**
   * Sets the placement of the title.
   *
   * @param title, integer value of the placement of the title.
   */
  public void setXAxisTitlePlacement(int title) {
    xaxis.getTitle().setPlacement(title);
  }

  /**
   * Sets the rotation of the title.
   *
   * @param rotation, the rotation of the title.
   */
  public void setXAxisTitleRotation(int rotation) {
    ((ChartText)xaxis.getTitle()).setRotation(rotation);
  }

  /**
   * Method used for setting the color of the grid.
   *
   * @param color, set the color of the grid.
   */
  public void setXGridColor(Color color) {
    getDataView(0).getXAxis().getGridStyle().getLineStyle().setColor(color);
  }

  /**
   * Sets the rotation of the annotation.
   *
   * @param rotation, the rotation of the annotation.
   */
  public void setYAxisAnnotationRotation(int rotation) {
    yaxis.setAnnotationRotation(rotation);
  }

  /**
   * Setting the spacing of grid lines for y axis.
   *
   * @param spacing, double value.
   */
  public void setYAxisGridSpacing(double spacing) {
    yaxis.setGridSpacing(spacing);
  }

  /**
   * Sets tick spacing of the Y AXis
   *
   * @param spacing, double value of tick spacing.
   */
  public void setYAxisTickSpacing(double spacing) {
    yaxis.setTickSpacing(spacing);
  }

  /**
   * Method used for setting the title color of the y axis.
   *
   * @param color, Color object of the title
   */
  public void setYAxisTitleColor(Color color) {
    ((ChartInteriorRegion)yaxis.getTitle()).setForeground(color);
  }

  /**
   * Method used for setting the font of the title of y axis.
   *
   * @param font, font object.
   */
  public void setYAxisTitleFont(Font font) {
    ((ChartInteriorRegion)yaxis.getTitle()).setFont(font);
  }

  /**
   * Sets the placement of the title.
   *
   * @param title, integer value of the placement of the title.
   */
  public void setYAxisTitlePlacement(int title) {
    yaxis.getTitle().setPlacement(title);
  }

  /**
   * Sets the rotation of the title.
   *
   * @param rotation, the rotation of the title.
   */
  public void setYAxisTitleRotation(int rotation) {
    ((ChartText)yaxis.getTitle()).setRotation(rotation);
  }

  /**
   * Method used for setting the color of the grid.
   *
   * @param color, set the color of the grid.
   */
  public void setYGridColor(Color color) {
    getDataView(0).getYAxis().getGridStyle().getLineStyle().setColor(color);
  }

  /**
   * Sets the zooming scale for chart.
   *
   * @param scale, double value.
   */
  public void setZoomingScale(double scale) {
    zoomScale = scale;
  }

  /**
   * Setting the scrollBar parameters.
   *
   * @param xValue, double.
   */
  private void settingUpOfSlider(double xValue) {
    // Nothing here runs unless the scrollbar is enabled, so without it the axis range is never
    // paged.
    if (!scrollBarBoolean) {
      return;
    }

    // maxVal and difference come from the axis as it stands on entry, before the default ranges
    // below are applied.
    processWithMinMax();

    int max, min;

    if (xaxis.isLogarithmic()) {
      // With no user-set X maximum, a log axis starts at 1 to 10, because a log scale cannot
      // include zero.
      if (getXAxisMax() == "" || getXAxisMax() == null) {
        xaxis.setMin(1);
        xaxis.setMax(10);

        slider.setMinimum(1);
      }

      // A zero-width window would divide by zero in the integer divisions below, so paging is
      // skipped.
      if (difference != 0) {
        // This uses integer division. With an axis of 1 to 10, difference is 9, so any x from 9
        // on counts as having reached the end of the first page. The block runs only once until
        // clearGraph.
        if ((int)xValue / difference >= 1 && firstPageBoolean) {
          slider.setMaximum((int)xaxis.getMax());
          xaxis.setMaxIsDefault(true);

          slider.setVisible(true);

          int label = footerLabel.getHeight();

          if (slider.getWidth() == 0) {
            // The slider has no width before it is first laid out, so 25 pixels under the footer
            // label are reserved for it.
            footPanel.setPreferredSize(new Dimension(getChartArea().getWidth(), label + 25));
          }

          logCount = 1;
          firstPageBoolean = false;
        }

        // A new page starts only when x reaches the slider maximum, not the axis maximum.
        if (xValue >= slider.getMaximum()) {
          min = (int)xaxis.getMax();
          max = (maxVal * 10);

          // If x is past the next decade, the slider maximum is only stretched to x and the axis
          // is left alone. For example, with maxVal 10 and x 100, 100 / 10 = 10 >= 10.
          if ((int)xValue / 10 >= maxVal) {
            slider.setMaximum((int)xValue);

            return;
          }

          // If x is below the next page's lower bound, the axis stays where it is.
          if ((int)xValue < min) {
            return;
          }

          // The next log page runs from the old maximum to ten times it, for example 10 to 100.
          xaxis.setMax(max);
          xaxis.setMin(min);

          logCount++;

          // The slider range grows by one window width for each page. With difference 9 and
          // logCount 2, it runs from 1 to 18, with the knob at maxVal.
          slider.setValues(maxVal, difference, 1, logCount * difference);
        }
      }
    } else {
      // With no user-set X maximum, a linear axis starts at 0 to 20.
      if (getXAxisMax() == "" || getXAxisMax() == null) {
        xaxis.setMin(0);
        xaxis.setMax(20);

        slider.setMinimum(0);
      }

      if (difference != 0) {
        // This uses integer division. With difference 20, it becomes true once x reaches 20.
        if ((int)xValue / difference >= 1) {
          if (firstPageBoolean) {
            slider.setMaximum((int)xaxis.getMax());
            xaxis.setMaxIsDefault(true);

            slider.setVisible(true);

            int label = footerLabel.getHeight();

            if (slider.getWidth() == 0) {
              footPanel.setPreferredSize(new Dimension(getChartArea().getWidth(), label + 25));
            }

            firstPageBoolean = false;
          }

          if (xValue >= slider.getMaximum()) {
            min = (int)xaxis.getMax();
            max = (maxVal + difference);

            // If x jumps more than one window ahead, only the slider maximum is extended. For
            // example, with maxVal 20, difference 20 and x 45, 45 / 20 = 2 > 1.
            if ((int)xValue / difference > maxVal / difference) {
              slider.setMaximum((int)xValue);

              return;
            }

            // The axis moves one window to the right, for example from 0 to 20 to 20 to 40.
            xaxis.setMax(max);
            xaxis.setMin(min);

            // The slider now spans 0 to the new maximum, with a knob of one window width at the
            // old maximum.
            slider.setValues(maxVal, difference, 0, max);
          }
        }
      }
    }
  }

  /**
   * Sets the chart to translational mode.
   *
   */
  public void translateBothAxes() {
    getChartArea().getXAxis(0).setEditable(true);
    getChartArea().getYAxis(0).setEditable(true);
    setTrigger(0, new EventTrigger(0, 2));
  }

  /**
   * Sets the chart to translational mode.
   *
   */
  public void translateXAxis() {
    // Only the X axis is left editable, so translation moves along X alone.
    getChartArea().getYAxis(0).setEditable(false);
    getChartArea().getXAxis(0).setEditable(true);
    setTrigger(0, new EventTrigger(0, 2));
  }

  /**
   * Sets the chart to translational mode.
   *
   */
  public void translateYAxis() {
    // Only the Y axis is left editable, so translation moves along Y alone.
    getChartArea().getXAxis(0).setEditable(false);
    getChartArea().getYAxis(0).setEditable(true);
    setTrigger(0, new EventTrigger(0, 2));
  }

  /**
   * Zooms inside the graph
   */
  public void zoomDown() {
    // Bounds are taken as absolute values and scaled. With scale 0.5, an axis of 10 to 40 becomes
    // 5 to 20, and -10 to 40 also becomes 5 to 20.
    startZoom = Math.abs(xaxis.getMin()) * getZoomingScale();
    endZoom = Math.abs(xaxis.getMax()) * getZoomingScale();

    this.zoom(startZoom, endZoom, xaxis, true);
  }

  /**
   * Zooms outside the graph
   */
  public void zoomUP() {
    // With scale 0.5, dividing the bounds turns an axis of 10 to 40 into 20 to 80.
    startZoom = Math.abs(xaxis.getMin()) / getZoomingScale();
    endZoom = Math.abs(xaxis.getMax()) / getZoomingScale();

    this.zoom(startZoom, endZoom, xaxis, true);
  }
}
