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
     * Filled lazily inside getPropertyDescriptors; every later descriptor reuses it instead of
     * calling loadClass again.
     */
    static Class adventNetSimpleChartClass;
    /**
     * The subclasses declare no constructor, so each starts from the same BaseChartBI setup made
     * here.
     */
    public AdventNetSimpleChartBeanInfo(){
	super(null,null,":com.klg.jclass.chart.beans.resources.LocaleBeanInfo", null);
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an Error that the IntrospectionException
     * handler below lets propagate to the caller.
     */
    static Class  loadClass (String s) {
		try {
		    return Class.forName(s);
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
    }
    
    /**
     * Base descriptors minus about and chartType, followed by this chart's own properties;
     * subclasses filter this combined list.
     */
    public PropertyDescriptor[] getPropertyDescriptors(){
	
	Vector g = new Vector(1,1);
	int l=super.getPropertyDescriptors().length;
	PropertyDescriptor[] pd = super.getPropertyDescriptors();
	
	for(int i=0;i<l;i++){
	    String v=pd[i].getDisplayName();
	    
	    // Compared by exact, case-sensitive display name, which falls back to the programmatic
	    // name when none was set.
	    if(!(v.equals("about") || v.equals("chartType"))){
		
		g.addElement(pd[i]);
	    }
	}
	// Appended after the filtered inherited entries, in this order; their display names equal
	// these strings, so subclass filters on view3D or the logarithmic flags leave them in place.
	try{
	    // PropertyDescriptor derives accessor names from the capitalized property name, e.g.
	    // swingDataModel needs getSwingDataModel and setSwingDataModel, or it throws
	    // IntrospectionException.
	    g.addElement(new PropertyDescriptor("ScrollBar",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
            g.addElement(new PropertyDescriptor("swingDataModel",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("NumberOfSeries",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("NoOfPoints",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("ChartBackground",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("PlotAreaBackground",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("CoordinateLegendVisible",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("LegendTitle",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("XAxisGridSpacing",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("YAxisGridSpacing",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("XAxisTickSpacing",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("YAxisTickSpacing",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("TopInset",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("BottomInset",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("RightInset",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("LeftInset",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("AxisBoundingBox",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("XGridColor",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("YGridColor",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("HeaderColor",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("TitleVisible",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("XAxisTitleColor",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("YAxisTitleColor",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("XAxisTitleFont",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("YAxisTitleFont",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("FooterTextColor",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	    g.addElement(new PropertyDescriptor("CoordinateLegendForegroundColor",adventNetSimpleChartClass ==null? adventNetSimpleChartClass =loadClass("com.adventnet.beans.charts.AdventNetSimpleChart") :adventNetSimpleChartClass ));
	} catch (IntrospectionException ex) {
	    // A failing descriptor skips itself and every later one in the block, yet the method still
	    // returns what was gathered so far.
	    System.err.println("Introspection Error ( " + getClass().getName() + " ): " + ".Message : " + ex.getMessage() );
	}
	
	// Sized exactly to g so the returned array has no trailing null slots.
	PropertyDescriptor[] pd2 = new PropertyDescriptor[g.size()];
	
	g.copyInto(pd2);
	
	return pd2;
    }
	
	
    
}
