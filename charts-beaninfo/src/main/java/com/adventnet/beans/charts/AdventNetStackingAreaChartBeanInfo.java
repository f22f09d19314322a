/*
 * Builds the stacking-area chart's bean properties from the simple-chart list. It drops the view3D
 * entry and both logarithmic-axis entries, and keeps the remaining descriptors in order.
 */
package com.adventnet.beans.charts;

import java.beans.PropertyDescriptor;
import java.util.Vector;

public class AdventNetStackingAreaChartBeanInfo extends AdventNetSimpleChartBeanInfo{
    
    public PropertyDescriptor[] getPropertyDescriptors(){
	
	Vector g = new Vector(1,1);
	int l=super.getPropertyDescriptors().length;
	PropertyDescriptor[] pd = super.getPropertyDescriptors();
	
	for(int i=0;i<l;i++){
	    
	    String s=pd[i].getDisplayName();
	    
	    // Each test is exact and case-sensitive. Only entries whose display name is one of these
	    // three are left out.
	    if(!(s.equals("view3D")|| s.equals("xAxisLogarithmic") || s.equals("yAxisLogarithmic"))){
		g.addElement(pd[i]);
	    }
	}
	
	PropertyDescriptor[] pd2 = new PropertyDescriptor[g.size()];
	
	g.copyInto(pd2);
	
	return pd2;
	
	
    }
    
}
