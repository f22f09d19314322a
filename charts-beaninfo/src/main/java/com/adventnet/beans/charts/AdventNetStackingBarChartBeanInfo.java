/*
 * Builds the stacking bar chart's bean property list from the parent's descriptors, dropping the
 * two logarithmic-axis properties and keeping the rest in their original order.
 */
package com.adventnet.beans.charts;

import java.beans.PropertyDescriptor;
import java.util.Vector;

/** 
 *	This is a BeanInfo class for the stacking bar chart bean.
*/

public class AdventNetStackingBarChartBeanInfo extends AdventNetSimpleChartBeanInfo {
  
 public PropertyDescriptor[] getPropertyDescriptors(){

	Vector propertyVector = new Vector(1, 1);

	PropertyDescriptor [] params = super.getPropertyDescriptors();
	int len = params.length;

	for(int i = 0; i < len; i++) {

	    // These properties are excluded

	    String displayName = params[i].getDisplayName();

	    // Matching uses the exact, case-sensitive display name.
	    if(displayName.equals("xAxisLogarithmic") || 
	       displayName.equals("yAxisLogarithmic")){
		continue;
	    }

	    propertyVector.addElement(params[i]);
	}

	// The array is sized to the kept count, so it has no trailing null slots.
	PropertyDescriptor[] properties = new PropertyDescriptor [propertyVector.size()];
	propertyVector.copyInto(properties);
	return properties;
 }

}
