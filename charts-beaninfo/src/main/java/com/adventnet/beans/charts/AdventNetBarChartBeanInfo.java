/*
 * Builds the bar chart's bean properties from the simple-chart list. It removes the two
 * logarithmic-axis entries and keeps everything else, including view3D, in its original order.
 */
package com.adventnet.beans.charts;

import java.beans.PropertyDescriptor;
import java.util.Vector;

public class AdventNetBarChartBeanInfo extends AdventNetSimpleChartBeanInfo{
    
    public PropertyDescriptor[] getPropertyDescriptors(){
	
	Vector g = new Vector(1,1);
	PropertyDescriptor[] pd = super.getPropertyDescriptors();
	int l=pd.length;
	
	for(int i=0;i<l;i++){
	    
	    String s =pd[i].getDisplayName(); 
	    
	    // A descriptor is dropped only when its display name equals one of these two strings
	    // exactly.
	    if(!s.equals("xAxisLogarithmic") && !s.equals("yAxisLogarithmic"))
		g.addElement(pd[i]);
	}
	
	PropertyDescriptor[] pd2 = new PropertyDescriptor[g.size()];
	
	g.copyInto(pd2);
	
	return pd2;
	
	
    }
    
}
