/*
 * Builds the candle chart's bean properties by copying the simple-chart descriptors without the
 * view3D entry. The rest keep their order and are returned in an array sized to the kept count.
 */
package com.adventnet.beans.charts;

import java.beans.PropertyDescriptor;
import java.util.Vector;

public class AdventNetCandleChartBeanInfo extends AdventNetSimpleChartBeanInfo{
    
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
