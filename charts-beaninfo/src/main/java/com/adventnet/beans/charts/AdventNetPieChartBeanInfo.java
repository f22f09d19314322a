/*
 * Builds the pie chart's bean property list directly on the base chart bean info, not on the
 * simple-chart one. It removes every axis-related, font, about and chartType entry from the base
 * list. It then appends five pie-specific properties, the arc count, legend title, fill colour,
 * item values and item labels, and returns the result as an exactly sized array.
 */
package com.adventnet.beans.charts;

import com.klg.jclass.chart.beans.BaseChartBI;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Vector;

/**
 * <P>This class describes the properties of <B>AdventNetPieChart</B> that should be set when used as a Bean </P>
 */


public class AdventNetPieChartBeanInfo extends BaseChartBI {
    
    /**
     * The base-class arguments are the same as in AdventNetSimpleChartBeanInfo: a locale bean-info
     * resource name and null for the rest.
     */
    public  AdventNetPieChartBeanInfo(){
	super(null,null,":com.klg.jclass.chart.beans.resources.LocaleBeanInfo", null);
    }
    
    public PropertyDescriptor[] getPropertyDescriptors(){
	
	Vector g = new Vector(1,1);
	int l=super.getPropertyDescriptors().length;
	PropertyDescriptor[] pd = super.getPropertyDescriptors();
	
	for(int i=0;i<l;i++){
	    String v=pd[i].getDisplayName();
	    
	    // A base entry is kept only if its display name matches none of these names. The check is
	    // exact and case-sensitive.
	    if(!(v.equals("about") || v.equals("yAxisAnnotationMethod") || v.equals("xAxisAnnotationMethod") || v.equals("axisOrientation") ||
		 v.equals("xAxisLogarithmic") || v.equals("xAxisVisible") || v.equals("xAxisAnnotationMethod") || 
                 v.equals("xAxisNumSpacing") ||
		 v.equals("xAxisGridVisible") ||  v.equals("xAxisMinMax") || v.equals("yAxisLogarithmic") || v.equals("yAxisVisible") 
		 ||  v.equals("yAxisAnnotationMethod") || v.equals("yAxisNumSpacing") || v.equals("yAxisGridVisible")  ||
		 v.equals("yAxisMinMax") || v.equals("font") || v.equals("yAxisTitleText") || v.equals("xAxisTitleText") ||
		 v.equals("chartType"))){
		
		g.addElement(pd[i]);
	    }
	}
	// Each constructor looks up the accessors for the name on AdventNetPieChart. Because all five
	// share one try block, a failure skips the additions after it but keeps those already added.
	try{
	    g.addElement(new PropertyDescriptor("NumberOfArcs",AdventNetPieChart.class));
	    g.addElement(new PropertyDescriptor("LegendTitle",AdventNetPieChart.class));
	    g.addElement(new PropertyDescriptor("FillColor",AdventNetPieChart.class));
	    g.addElement(new PropertyDescriptor("ItemValues",AdventNetPieChart.class));
            g.addElement(new PropertyDescriptor("ItemLabels",AdventNetPieChart.class));
	} catch (IntrospectionException ex) {
	    // On failure the method only logs to standard error and still returns the filtered base
	    // list plus any entries added before the error.
	    System.err.println("Introspection Error ( " + getClass().getName() + " ): " + ".Message : " + ex.getMessage() );
	}
	
	
        PropertyDescriptor[] pd2 = new PropertyDescriptor[g.size()];
	
	g.copyInto(pd2);
	
	return pd2;
    }
	
	
    
}
