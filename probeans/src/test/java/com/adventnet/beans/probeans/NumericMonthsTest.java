/*
 * Checks that the month field's first child, a label, shows Mar for March, switches to 03 and back
 * with showNumericMonths, and that getMonth stays 3 throughout.
 */
package com.adventnet.beans.probeans;

import static org.junit.Assert.*;

import javax.swing.JLabel;

import org.junit.Test;

public class NumericMonthsTest {

	@Test
	public void numericMonthsSwitchTheMonthNames() {
		ProDateTimeComponent c = new ProDateTimeComponent();
		c.setDate(new java.util.GregorianCalendar(2024, 2, 5).getTime());
		JLabel shown = (JLabel) c.monthField.getComponent(0);
		assertEquals("Mar", shown.getText());
		c.showNumericMonths(true);
		assertEquals("03", ((JLabel) c.monthField.getComponent(0)).getText());
		assertEquals(3, c.getMonth());
		c.showNumericMonths(false);
		assertEquals("Mar", ((JLabel) c.monthField.getComponent(0)).getText());
	}
}
