/*
 * Builds the shared bean property list that the plot, bar, area, candle, hilo, scatter and
 * stacking-area bean infos start from. It takes the base chart descriptors and removes about and
 * chartType. It then appends 27 descriptors for AdventNetSimpleChart properties, covering
 * scrolling, the data model, series and point counts, backgrounds, legends, grid and tick spacing,
 * insets, colours and axis titles. Subclasses get this combined array through super and filter it
 * by display name, so names added here can also be removed there.
 */
package com.adventnet.beans.charts;

import com.klg.jclass.chart.beans.BaseChartBI;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Vector;

/**
 * <P>This class describes the properties of <B>AdventNetSimpleChart</B> that should be set when used as a Bean </P>
 */

public class AdventNetSimpleChartBeanInfo extends BaseChartBI{
    
    /**
     * Subclasses declare no constructor, so they inherit these base-class arguments through the
     * implicit super() call.
     */
    public AdventNetSimpleChartBeanInfo(){
	super(null,null,":com.klg.jclass.chart.beans.resources.LocaleBeanInfo", null);
    }
    
    public PropertyDescriptor[] getPropertyDescriptors(){
	
	Vector g = new Vector(1,1);
	int l=super.getPropertyDescriptors().length;
	PropertyDescriptor[] pd = super.getPropertyDescriptors();
	
	for(int i=0;i<l;i++){
	    String v=pd[i].getDisplayName();
	    
	    // Only these two base entries are removed here. view3D and the logarithmic-axis entries
	    // stay, so individual chart subclasses can drop them.
	    if(!(v.equals("about") || v.equals("chartType"))){
		
		g.addElement(pd[i]);
	    }
	}
	// PropertyDescriptor(String, Class) capitalises the name and looks up the get or is accessor
	// and the set accessor on AdventNetSimpleChart. It throws IntrospectionException when they are
	// missing. With a single try block, a failure stops every later addition, so the order of
	// these lines decides which entries survive.
	try{
	    g.addElement(new PropertyDescriptor("ScrollBar",AdventNetSimpleChart.class));
            // The display name keeps the lower-case first letter written here. This matters to any
            // code that matches entries by display name.
            g.addElement(new PropertyDescriptor("swingDataModel",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("NumberOfSeries",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("NoOfPoints",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("ChartBackground",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("PlotAreaBackground",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("CoordinateLegendVisible",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("LegendTitle",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("XAxisGridSpacing",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("YAxisGridSpacing",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("XAxisTickSpacing",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("YAxisTickSpacing",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("TopInset",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("BottomInset",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("RightInset",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("LeftInset",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("AxisBoundingBox",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("XGridColor",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("YGridColor",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("HeaderColor",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("TitleVisible",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("XAxisTitleColor",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("YAxisTitleColor",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("XAxisTitleFont",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("YAxisTitleFont",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("FooterTextColor",AdventNetSimpleChart.class));
	    g.addElement(new PropertyDescriptor("CoordinateLegendForegroundColor",AdventNetSimpleChart.class));
	} catch (IntrospectionException ex) {
	    // A failure is only logged, and the caller still receives the filtered base entries plus
	    // whatever was added before the exception.
	    System.err.println("Introspection Error ( " + getClass().getName() + " ): " + ".Message : " + ex.getMessage() );
	}
	
	// The array is sized to the vector's final count. For example, a base list of 10 that includes
	// about and chartType gives 8 kept entries, plus 27 added, for 35 in all.
	PropertyDescriptor[] pd2 = new PropertyDescriptor[g.size()];
	
	g.copyInto(pd2);
	
	return pd2;
    }
	
	
    
}
