package com.adventnet.beans.charts;

import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartLegendManager;
import com.klg.jclass.util.legend.JCLegendItem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.List;

public class SeparatorLegendManager extends JCChartLegendManager{

  private JCChart chart;
  private Color separatorColor;
  
  public SeparatorLegendManager(JCChart chart) {
    super(chart);
    this.chart = chart;
  }

  public void drawLegendItem(Graphics g, Font fnt, JCLegendItem item) {

    // Only items with no contents but a text size are drawn here, as a filled bar over the text
    // area.
    if ( (item.contents == null) && (item.textDim != null)) {
      // items without contents are separators, drawn as a filled bar
      if (g.getColor() != chart.getForeground()){
        g.setColor(getSeparatorLegendColor());
      }
      g.fillRect(
        item.pos.x + item.textPos.x, item.pos.y + item.textPos.y,
        item.textDim.width, item.textDim.height);
    }
  }

  /**
   * Adds a separator item after the first title item of each row.
   */
  public List getLegendItems(FontMetrics fm) {
    // Only the first title item of each row gets a separator after it. The new item has null
    // contents and a non-null textDim, which is what drawLegendItem checks for to draw it.
    List legendItems = super.getLegendItems(fm);
    for (int i = 0; i< legendItems.size(); i++) {
      List l = (List)legendItems.get(i);
      for (int j = 0; j < l.size(); j++) {
        JCLegendItem item = (JCLegendItem)l.get(j);
        if (isTitleItem(item)) {
          // add a blank line after item
          JCLegendItem separator = new JCLegendItem();
          // A vertical legend gets a bar that spans the title's width and is 3 pixels tall;
          // otherwise it is 3 pixels wide and as tall as the title.
          boolean vertical = chart.getLegend().getOrientation() == AdventNetChartConstants.VERTICAL;
          if (vertical) {
            separator.textDim = new Dimension(item.textDim.width, 3);
          } else {
            separator.textDim = new Dimension(3, item.textDim.height);
          }
          separator.drawType = AdventNetChartConstants.CUSTOM_ALL;
          l.add(j+1, separator);
          break;
        }
        
      }
    }
    return legendItems;
  }

  public Color getSeparatorLegendColor() {
    // The default is created on demand, so setting null restores it on the next call.
    if (separatorColor == null) separatorColor = new Color(204, 255, 204);
    return separatorColor;
  }

  public void setSeparatorLegendColor(Color separatorColor) {
    this.separatorColor = separatorColor;
  }
}
