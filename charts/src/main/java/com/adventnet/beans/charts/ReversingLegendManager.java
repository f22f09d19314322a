/*
 * Reorders chart legend rows by reversing the items in each row the superclass builds, while
 * keeping title items at the front.
 */
package com.adventnet.beans.charts;

import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartLegendManager;
import com.klg.jclass.util.legend.JCLegendItem;

import java.awt.FontMetrics;
import java.util.List;
import java.util.Vector;

public class ReversingLegendManager extends JCChartLegendManager {

  public ReversingLegendManager(JCChart chart) {
    super(chart);
  }

  public List getLegendItems(FontMetrics fm) {
    List legendItems = super.getLegendItems(fm);
    //reverse each of the row vectors ..
    for (int i = 0; i < legendItems.size(); i++) {
      List l = (List)legendItems.get(i);
      List reversed = new Vector();
      for (int j = l.size() - 1; j >= 0; j--) {
        JCLegendItem item = (JCLegendItem)l.get(j);
        // Titles keep their original order among themselves: a row T1 T2 a b becomes T1 T2 b a.
        if (isTitleItem(item)) {
          // title items stay in front
          reversed.add(0, item);
        } else {
          reversed.add(item);
        }
      }
      // Each row is swapped for a new Vector rather than reordered in place.
      legendItems.set(i, reversed);
    }
    return legendItems;
  }
}
