package com.adventnet.beans.charts;

import java.beans.PropertyDescriptor;
import java.util.Vector;

public class AdventNetPlotChartBeanInfo extends AdventNetSimpleChartBeanInfo{
    
    /**
     * Removes view3D from the inherited list by display name; other properties keep their order.
     */
    public PropertyDescriptor[] getPropertyDescriptors(){
	
	Vector g = new Vector(1,1);
	int l=super.getPropertyDescriptors().length;
	PropertyDescriptor[] pd = super.getPropertyDescriptors();
	
	for(int i=0;i<l;i++){
	    
	    if(!pd[i].getDisplayName().equals("view3D")){
		g.addElement(pd[i]);
	    }
	}
	
	PropertyDescriptor[] pd2 = new PropertyDescriptor[g.size()];
	
	g.copyInto(pd2);
	
	return pd2;
    }
}
