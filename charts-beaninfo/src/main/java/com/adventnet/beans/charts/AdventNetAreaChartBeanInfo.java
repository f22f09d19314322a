/*
 * Hides the 3D view option from the area chart's bean properties. It filters the simple-chart
 * list, drops the entry whose display name is view3D, and returns the remaining descriptors in
 * their original order in a new array.
 */
package com.adventnet.beans.charts;

import java.beans.PropertyDescriptor;
import java.util.Vector;

/**
 * <P>This class describes the properties of an <B>AdventNetAreaChart</B>. </P>
 */



public class AdventNetAreaChartBeanInfo extends AdventNetSimpleChartBeanInfo{
    
    public PropertyDescriptor[] getPropertyDescriptors(){
	
	Vector g = new Vector(1,1);
	int l=super.getPropertyDescriptors().length;
	
	PropertyDescriptor[] pd = super.getPropertyDescriptors();
	
	for(int i=0;i<l;i++){
	    
	    // The match is exact and case-sensitive, so only a descriptor named exactly view3D is
	    // removed.
	    if(!pd[i].getDisplayName().equals("view3D")){
		g.addElement(pd[i]);
	    }
	}
	
	PropertyDescriptor[] pd2 = new PropertyDescriptor[g.size()];
	
	g.copyInto(pd2);
	
	return pd2;
	
	
    }
    
}
