/*
 * Checks the BeanInfo classes written for the chart beans, and the chart-type property editor.
 * names loads the class named after the bean plus "BeanInfo" and lists its descriptors' display
 * names in order. It also asserts that the Introspector reports the same set of names. The tests
 * compare each chart type's order with the simple chart's list minus certain names, require a
 * getter and a setter for every simple-chart descriptor, and round-trip the editor's names and
 * codes.
 */
package com.adventnet.beans.charts;

import static org.junit.Assert.*;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BeanInfoTest {

	/** The bean's descriptors in the order its BeanInfo gives them; the Introspector finds the same set. */
	private static List<String> names(Class<?> bean) throws Exception {
		// Loaded by name through reflection, so every bean goes through the same path. A missing
		// class or a missing no-argument constructor makes the test fail.
		BeanInfo info = (BeanInfo) Class.forName(bean.getName() + "BeanInfo").getDeclaredConstructor().newInstance();
		List<String> names = new ArrayList<>(), found = new ArrayList<>();
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) names.add(pd.getDisplayName());
		for (PropertyDescriptor pd : Introspector.getBeanInfo(bean).getPropertyDescriptors()) found.add(pd.getDisplayName());
		// Compared as sorted sets, so order and duplicates are ignored here. Order is checked only
		// through the list returned to the callers.
		assertEquals(new java.util.TreeSet<>(names), new java.util.TreeSet<>(found));
		return names;
	}

	@Test
	public void simpleChartDescribesBaseAndOwnProperties() throws Exception {
		BeanInfo info = new AdventNetSimpleChartBeanInfo();
		List<String> names = names(AdventNetSimpleChart.class);
		// chartType and about must be absent, while the logarithmic and grid flags must be
		// present.
		assertFalse(names.contains("chartType") || names.contains("about"));
		assertTrue(names.containsAll(Arrays.asList("xAxisLogarithmic", "yAxisLogarithmic", "xAxisGridVisible")));
		// ScrollBar, swingDataModel and NumberOfSeries must be adjacent in this order, and the
		// coordinate legend colour must come last.
		int scrollBar = names.indexOf("ScrollBar");
		assertEquals(Arrays.asList("ScrollBar", "swingDataModel", "NumberOfSeries"), names.subList(scrollBar, scrollBar + 3));
		assertEquals("CoordinateLegendForegroundColor", names.get(names.size() - 1));
		// A null read or write method fails with the property name as the message.
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			assertNotNull(pd.getName(), pd.getReadMethod());
			assertNotNull(pd.getName(), pd.getWriteMethod());
		}
	}

	@Test
	public void chartTypeBeansDropTheirFilteredProperties() throws Exception {
		List<String> simple = names(AdventNetSimpleChart.class);
		for (Class<?> bean : new Class<?>[] { AdventNetAreaChart.class, AdventNetCandleChart.class, AdventNetHiloChart.class,
				AdventNetHiloOpenCloseChart.class, AdventNetPlotChart.class, AdventNetScatterPlotChart.class }) {
			// Copying the simple list and then removing names keeps its order, so each bean must
			// match element for element. The six types here drop view3D, the two bar beans drop
			// both logarithmic flags, and the stacking area bean drops all three.
			List<String> expected = new ArrayList<>(simple);
			expected.remove("view3D");
			assertEquals(bean.getName(), expected, names(bean));
		}
		for (Class<?> bean : new Class<?>[] { AdventNetBarChart.class, AdventNetStackingBarChart.class }) {
			List<String> expected = new ArrayList<>(simple);
			expected.removeAll(Arrays.asList("xAxisLogarithmic", "yAxisLogarithmic"));
			assertEquals(bean.getName(), expected, names(bean));
		}
		List<String> expected = new ArrayList<>(simple);
		expected.removeAll(Arrays.asList("xAxisLogarithmic", "yAxisLogarithmic", "view3D"));
		assertEquals(expected, names(AdventNetStackingAreaChart.class));
	}

	@Test
	public void pieChartDescribesItsArcs() throws Exception {
		List<String> names = names(AdventNetPieChart.class);
		// The pie lacks the axis, font and chartType properties, and its list ends with its five
		// arc properties in this order.
		assertFalse(names.contains("xAxisLogarithmic") || names.contains("font") || names.contains("chartType"));
		assertEquals(Arrays.asList("NumberOfArcs", "LegendTitle", "FillColor", "ItemValues", "ItemLabels"),
				names.subList(names.size() - 5, names.size()));
	}

	@Test
	public void chartTypeEditorMapsNamesAndCodes() {
		AdventNetChartTypeEditor editor = new AdventNetChartTypeEditor();
		// Expected codes are PLOT 0, BAR 9 and SCATTER_PLOT 1, and each name must read back
		// unchanged through getAsText.
		String[] names = { "PLOT", "BAR", "SCATTER_PLOT" };
		int[] codes = { 0, 9, 1 };
		for (int i = 0; i < names.length; i++) {
			editor.setAsText(names[i]);
			assertEquals(codes[i], editor.getValue());
			assertEquals(names[i], editor.getAsText());
		}
		// PIE is not among the tags, and after setting it the value is expected to stay at 1,
		// where SCATTER_PLOT left it. The value 5 has no name and reads back as empty text.
		editor.setAsText("PIE");
		assertEquals(1, editor.getValue());
		editor.setValue(5);
		assertEquals("", editor.getAsText());
		assertArrayEquals(names, editor.getTags());
	}
}
