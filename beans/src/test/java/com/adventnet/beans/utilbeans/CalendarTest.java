/*
 * Drives the Calendar bean through its fields and up/down buttons, found by position in its first
 * panel, and through its setters and day timer. A shown window may not gain focus at once, so
 * focus is requested again until it arrives, and key presses are dispatched straight to the field
 * on the event thread. Each test that shows a frame leaves it for the @After method to dispose.
 */
package com.adventnet.beans.utilbeans;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Test;

public class CalendarTest {

	private JFrame frame;

	@After
	public void dispose() {
		if (frame != null) frame.dispose();
	}

	static void focus(Component c) throws Exception {
		// Requests focus up to 100 times, 20 ms apart, so for at most about two seconds. It fails
		// if the component never gets the focus.
		for (int i = 0; i < 100 && !c.hasFocus(); i++) {
			SwingUtilities.invokeAndWait(() -> c.requestFocus());
			Thread.sleep(20);
		}
		assertTrue("focus", c.hasFocus());
	}

	static void press(Component c, int key) throws Exception {
		// A synthetic KEY_PRESSED delivered straight to the component, bypassing the focus
		// manager.
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(
				new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
	}

	private Component month, day, year;
	private JButton up, down;

	/** A calendar in a shown window, with its fields and buttons. */
	private Calendar show() throws Exception {
		// The fixed child positions are relied on: panel children 0, 1 and 3 are the month, day
		// and year fields, and 4 and 5 are the up and down buttons.
		Calendar c = new Calendar();
		frame = new JFrame();
		frame.add(c);
		frame.pack();
		frame.setVisible(true);
		JPanel panel = (JPanel) c.getComponent(0);
		month = panel.getComponent(0);
		day = panel.getComponent(1);
		year = panel.getComponent(3);
		up = (JButton) panel.getComponent(4);
		down = (JButton) panel.getComponent(5);
		return c;
	}

	@Test
	public void stepsTheFocusedFieldAcrossMonthsAndYears() throws Exception {
		Calendar c = show();
		java.util.Calendar today = java.util.Calendar.getInstance();
		assertEquals(today.get(java.util.Calendar.DATE), c.getDay());
		assertEquals(today.get(java.util.Calendar.MONTH) + 1, c.getMonth());
		assertEquals(today.get(java.util.Calendar.YEAR), c.getYear());

		// GregorianCalendar months start at 0, so this is 31 December 2023. Stepping the focused
		// day up rolls over into January of the next year, and stepping down goes back. The date
		// strings are day:month:year with no padding.
		c.setDate(new GregorianCalendar(2023, 11, 31).getTime());
		focus(day);
		up.doClick();
		assertEquals("1:1:2024", c.getDateAsString());
		down.doClick();
		assertEquals("31:12:2023", c.getDateAsString());
		// The up arrow key on the focused day field steps the same way as the up button.
		press(day, KeyEvent.VK_UP);
		assertEquals("1:1:2024", c.getDateAsString());

		focus(month);
		// With the month focused, the down key on January 2024 gives December 2024: the key wraps
		// the month within the year. The up button that follows does carry, giving January 2025.
		press(month, KeyEvent.VK_DOWN);
		assertEquals("1:12:2024", c.getDateAsString());
		up.doClick();
		assertEquals("1:1:2025", c.getDateAsString());

		focus(year);
		down.doClick();
		assertEquals(2024, c.getYear());

		c.setDate(new GregorianCalendar(2024, 3, 10).getTime());
		((javax.swing.JTextField) day).setText("31");
		focus(day);
		focus(year);
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(1, c.getDay());
	}

	@Test
	public void monthAndYearStepsKeepAValidDayAndTheMonthHighlightClears() throws Exception {
		Calendar c = show();
		// From 31 March, stepping the month down lands on 1 February rather than the 29th. From 31
		// January, stepping up gives the same date.
		c.setDate(new GregorianCalendar(2024, 2, 31).getTime());
		focus(month);
		down.doClick();
		assertEquals("1:2:2024", c.getDateAsString());
		assertEquals(new GregorianCalendar(2024, 1, 1).getTime(), c.getDate());
		c.setDate(new GregorianCalendar(2024, 0, 31).getTime());
		up.doClick();
		assertEquals("1:2:2024", c.getDateAsString());
		focus(day);
		SwingUtilities.invokeAndWait(() -> { });
		// Once the focus leaves the month field, its background is expected back at white.
		assertEquals(Color.white, month.getBackground());
		// From 29 February 2024, stepping the year up to 2025, which has no leap day, gives 1
		// February.
		c.setDate(new GregorianCalendar(2024, 1, 29).getTime());
		focus(year);
		up.doClick();
		assertEquals("1:2:2025", c.getDateAsString());
	}

	@Test
	public void datesAndYearsBySetters() {
		Calendar c = new Calendar();
		Date leap = new GregorianCalendar(2024, 1, 29).getTime();
		c.setDate(leap);
		assertEquals("29:2:2024", c.getDateAsString());
		assertEquals(leap, c.getDate());
		// Years 999 and 10000 and month 13 are refused with false, and the year stays at today's.
		// Year 1000 is accepted.
		assertFalse(c.setYear(999));
		assertFalse(c.setYear(10000));
		assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), c.getYear());
		assertFalse(c.setMonth(13));
		assertTrue(c.setYear(1000));
	}

	@Test
	public void timerAdvancesTheDay() throws Exception {
		Calendar c = new Calendar();
		c.setDate(new GregorianCalendar(2024, 1, 28).getTime());
		// as if the bean was built five hours before the timer starts
		Field built = Calendar.class.getDeclaredField("cal");
		built.setAccessible(true);
		((java.util.Calendar) built.get(c)).add(java.util.Calendar.HOUR_OF_DAY, -5);
		c.setStartCalendar(true);
		assertTrue(c.isRunning());
		Field f = Calendar.class.getDeclaredField("cTimer");
		f.setAccessible(true);
		Timer timer = (Timer) f.get(c);
		// The next midnight: tomorrow's date at 00:00:00 local time.
		GregorianCalendar midnight = new GregorianCalendar();
		midnight.add(java.util.Calendar.DATE, 1);
		midnight.set(midnight.get(java.util.Calendar.YEAR), midnight.get(java.util.Calendar.MONTH), midnight.get(java.util.Calendar.DATE), 0, 0, 0);
		assertEquals(midnight.getTimeInMillis() - System.currentTimeMillis(), timer.getInitialDelay(), 2000);
		// Calling actionPerformed directly, as the timer would, moves 28 February 2024 on to the
		// 29th, a leap day.
		c.actionPerformed(new ActionEvent(timer, ActionEvent.ACTION_PERFORMED, null));
		assertEquals("29:2:2024", c.getDateAsString());
		c.setStartCalendar(false);
		assertFalse(c.isRunning());
	}
}
