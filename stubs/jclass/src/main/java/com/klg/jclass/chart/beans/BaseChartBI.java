/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart.beans;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes the properties of BaseChart to a builder tool; each display name is the property's
 * name.
 */
public class BaseChartBI extends SimpleBeanInfo {

	private static final String[] PROPERTIES = { "chartType", "xAxisLogarithmic", "yAxisLogarithmic",
			"xAxisGridVisible", "yAxisGridVisible", "xAxisMax", "font", "background", "foreground" };

	private final Class<?> beanClass;

	/**
	 * @param resources the bundle of localized display names, after a ':'; without one the
	 *            property names are shown
	 */
	public BaseChartBI(Class<?> beanClass, Object customizer, String resources, Object icon) {
		this.beanClass = beanClass == null ? BaseChart.class : beanClass;
	}

	public PropertyDescriptor[] getPropertyDescriptors() {
		List<PropertyDescriptor> descriptors = new ArrayList<PropertyDescriptor>();
		for (String name : PROPERTIES) {
			try {
				PropertyDescriptor pd = new PropertyDescriptor(name, beanClass);
				pd.setDisplayName(name);
				descriptors.add(pd);
			} catch (IntrospectionException e) {
				throw new IllegalStateException(e);
			}
		}
		return descriptors.toArray(new PropertyDescriptor[0]);
	}
}
