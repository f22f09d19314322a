/*
 * JUnit tests that drive a ProDateTimeComponent by code, by its increment and decrement buttons
 * and by arrow keys on whichever field holds the focus. They check the values, field texts,
 * listener events and layout that result. Tests that need focus show the component in a frame,
 * which dispose closes after each test; the others use a component that is never shown. Two tests
 * change the JVM's default time zone and restore it in a finally block, so later tests see the old
 * zone.
 */
package com.adventnet.beans.probeans;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** Runs against the ProDateTimeComponent of the module that compiles it (004 or 005). */
public class ProDateTimeComponentTest {

	private JFrame frame;

	@After
	public void dispose() {
		if (frame != null) frame.dispose();
	}

	private ProDateTimeComponent show() {
		ProDateTimeComponent c = new ProDateTimeComponent();
		frame = new JFrame();
		frame.add(c);
		frame.pack();
		frame.setVisible(true);
		return c;
	}

	/**
	 * Focus arrives asynchronously, so it is requested on the event thread and polled up to 100
	 * times, 20 ms apart (about 2 seconds), before the assertion fails.
	 */
	static void focus(Component c) throws Exception {
		for (int i = 0; i < 100 && !c.hasFocus(); i++) {
			SwingUtilities.invokeAndWait(() -> c.requestFocus());
			Thread.sleep(20);
		}
		assertTrue("focus", c.hasFocus());
	}

	/**
	 * Sends a bare key press, with no modifiers and no character, straight to the component on the
	 * event thread, as an arrow key gives.
	 */
	static void press(Component c, int key) throws Exception {
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(
				new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
	}

	@Test
	public void buttonsAndKeysStepTheFocusedField() throws Exception {
		ProDateTimeComponent c = show();
		// A new component starts in 12-hour view, set to within 5 seconds of the clock.
		assertTrue(c.isAMPMTimeView());
		assertTrue(Math.abs(c.getDate().getTime() - System.currentTimeMillis()) < 5000);

		// GregorianCalendar months count from 0, so this is 31 Jan; getMonth counts from 1, so one
		// step reads 2, and day 31 becomes 28, the last day of February 2023.
		c.setDate(new GregorianCalendar(2023, 0, 31, 12, 59, 59).getTime());
		focus(c.monthField);
		c.incrementButton.doClick();
		assertEquals(2, c.getMonth());
		assertEquals(28, c.getDay());
		// Arrow keys on the focused field step it like the buttons: 2 → 3 → 2.
		press(c.monthField, KeyEvent.VK_UP);
		assertEquals(3, c.getMonth());
		press(c.monthField, KeyEvent.VK_DOWN);
		assertEquals(2, c.getMonth());

		focus(c.minuteTextField);
		c.incrementButton.doClick();
		// Minute 59 steps up to 00 and back down to 59, always shown with two digits.
		assertEquals("00", c.minuteTextField.getText());
		press(c.minuteTextField, KeyEvent.VK_DOWN);
		assertEquals("59", c.minuteTextField.getText());

		// In 12-hour view the hour wraps from 12 to 01 and back; in 24-hour view 23 steps to 00.
		focus(c.hourTextField);
		c.incrementButton.doClick();
		assertEquals("01", c.hourTextField.getText());
		c.decrementButton.doClick();
		assertEquals("12", c.hourTextField.getText());
		c.setAMPMTimeView(false);
		c.setHour(23);
		c.incrementButton.doClick();
		assertEquals("00", c.hourTextField.getText());
		c.setAMPMTimeView(true);

		focus(c.AMPMTextField);
		String ampm = c.getAMPM();
		// Stepping AM/PM in either direction flips it, so one step up and one down end where they
		// began.
		c.incrementButton.doClick();
		assertNotEquals(ampm, c.getAMPM());
		c.decrementButton.doClick();
		assertEquals(ampm, c.getAMPM());

		c.setDate(new GregorianCalendar(2024, 1, 29).getTime());
		focus(c.yearTextField);
		// 29 Feb 2024 plus one year has no 29th, so the day becomes 28 in 2025.
		c.incrementButton.doClick();
		assertEquals(2025, c.getYear());
		assertEquals(28, c.getDay());
		// an emptied year comes back as the year shown when the field took the focus
		c.yearTextField.setText("");
		focus(c.dayTextField);
		// The button had made the year 2025, but the field took the focus while 2024 was shown, so
		// 2024 comes back.
		assertEquals(2024, c.getYear());

		c.setDate(new GregorianCalendar(2024, 0, 1).getTime());
		focus(c.dayTextField);
		// Day 1 steps down to 31.
		c.decrementButton.doClick();
		assertEquals(31, c.getDay());
	}

	@Test
	public void valuesByCodeComeBack() {
		// a zone off UTC, where a time from midnight is not an instant of 1 Jan 1970 UTC
		java.util.TimeZone zone = java.util.TimeZone.getDefault();
		// The default zone is JVM-wide; the finally block restores it even if an assertion fails.
		java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+05:30"));
		try {
			valuesByCodeComeBackInTheZone();
		} finally {
			java.util.TimeZone.setDefault(zone);
		}
	}

	private void valuesByCodeComeBackInTheZone() {
		ProDateTimeComponent c = new ProDateTimeComponent();
		// Each round trip runs in both 12-hour and 24-hour view, because the hour field holds
		// different text in each.
		for (boolean ampmView : new boolean[] { true, false }) {
			c.setAMPMTimeView(ampmView);
			Date d = new GregorianCalendar(2024, 6, 4, 15, 20, 10).getTime();
			c.setDate(d);
			assertEquals(d, c.getDate());
			long noon = new GregorianCalendar(2021, 2, 3, 12, 5, 6).getTimeInMillis();
			c.setTimeFromEpoc(noon);
			assertEquals(noon, c.getTimeFromEpoc());
			// 21:07:08 in milliseconds after midnight: (75600 + 420 + 8) * 1000 = 76,028,000.
			long time = (21 * 3600 + 7 * 60 + 8) * 1000L;
			c.setTimeFromMidNight(time);
			assertEquals(time, c.getTimeFromMidNight());
		}
		c.setAMPMTimeView(true);
		// Each out-of-range value is refused with false and changes nothing, so the date stays 3
		// Mar 2021 from setTimeFromEpoc, with 21:07:08 from setTimeFromMidNight. Years need four
		// digits, and hour 13 is refused in 12-hour view.
		assertFalse(c.setYear(999));
		assertFalse(c.setYear(10000));
		assertFalse(c.setMonth(12));
		assertFalse(c.setMonth(-1));
		assertFalse(c.setDay(0));
		assertFalse(c.setDay(32));
		assertFalse(c.setHour(13));
		assertFalse(c.setMinute(60));
		assertFalse(c.setSecond(60));
		assertFalse(c.setAMPM("noon"));
		assertEquals(new GregorianCalendar(2021, 2, 3, 21, 7, 8).getTime(), c.getDate());
		// 12 is a valid hour in 12-hour view and shows as 12, not 00.
		assertTrue(c.setHour(12));
		assertEquals("12", c.hourTextField.getText());
		c.setAMPMTimeView(false);
		// In 24-hour view the top hour is 23, so 24 is refused.
		assertFalse(c.setHour(24));
	}

	@Test
	public void switchingBetweenTwelveAndTwentyFourHoursKeepsTheMoment() throws Exception {
		ProDateTimeComponent c = show();
		Date midnight = new GregorianCalendar(2024, 6, 4, 0, 30, 0).getTime();
		// 0:30 shows as hour 00 in 24-hour view, and switching the view does not move the instant.
		c.setDate(midnight);
		c.setAMPMTimeView(false);
		assertEquals("00", c.hourTextField.getText());
		assertEquals(midnight.getTime(), c.getTimeFromEpoc());

		Date afternoon = new GregorianCalendar(2024, 6, 4, 15, 45, 0).getTime();
		long fromMidnight = (15 * 3600 + 45 * 60) * 1000L;
		// Each setter, used while the view is 24 hours, must leave hour 15. That view survives
		// hiding and showing the time fields, with the AM/PM field kept off the component, and
		// reads 03 PM after switching to 12 hours.
		Runnable[] setters = { () -> c.setDate(afternoon), () -> c.setTimeFromEpoc(afternoon.getTime()),
				() -> c.setTimeFromMidNight(fromMidnight) };
		for (Runnable set : setters) {
			c.setAMPMTimeView(false);
			c.setDate(midnight);
			assertEquals("00", c.hourTextField.getText());
			set.run();
			c.setTimeDisplay(false);
			assertEquals(15, c.getHour());
			c.setTimeDisplay(true);
			assertFalse(c.isAMPMTimeView());
			assertNotSame(c, c.AMPMTextField.getParent());
			c.setAMPMTimeView(true);
			assertEquals("03 PM", c.hourTextField.getText() + " " + c.getAMPM());
		}

		// Hours stepped by the buttons in 24-hour view (11 to 12, then back to 11) keep their
		// value through switches to 12-hour view.
		c.setAMPMTimeView(false);
		c.setHour(11);
		focus(c.hourTextField);
		c.incrementButton.doClick();
		c.setAMPMTimeView(true);
		assertEquals(12, c.getHour());
		c.setAMPMTimeView(false);
		c.decrementButton.doClick();
		c.setAMPMTimeView(true);
		assertEquals(11, c.getHour());

		// an emptied hour is refilled with the hour now, here 14:xx local time
		java.util.TimeZone zone = java.util.TimeZone.getDefault();
		// The offset makes local time 14:xx: at 09 UTC the zone is GMT+05:00, at 20 UTC it is
		// GMT-06:00, since %+03d gives a sign and two digits.
		int utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
		java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+03d:00", 14 - utcHour)));
		try {
			c.setAMPMTimeView(false);
			focus(c.hourTextField);
			c.hourTextField.setText("");
			focus(c.minuteTextField);
			assertEquals("14", c.hourTextField.getText());
		} finally {
			java.util.TimeZone.setDefault(zone);
		}
	}

	@Test
	public void listenersHearEachChange() throws Exception {
		ProDateTimeComponent c = show();
		List<String> heard = new ArrayList<>();
		// Each method records the field that changed, in order; the AM/PM one also checks that the
		// event's source is the component.
		DateTimeChangeListener l = new DateTimeChangeListener() {
			public void monthChanged(DateTimeChangeEvent e) { heard.add("month"); }
			public void dayChanged(DateTimeChangeEvent e) { heard.add("day"); }
			public void yearChanged(DateTimeChangeEvent e) { heard.add("year"); }
			public void hourChanged(DateTimeChangeEvent e) { heard.add("hour"); }
			public void minuteChanged(DateTimeChangeEvent e) { heard.add("minute"); }
			public void secondChanged(DateTimeChangeEvent e) { heard.add("second"); }
			public void ampmChanged(DateTimeChangeEvent e) { heard.add("ampm"); assertSame(c, e.getSource()); }
		};
		c.addDateTimeChangeListener(l);
		c.setDay(3);
		c.setYear(2020);
		c.setHour(4);
		c.setMinute(5);
		c.setSecond(6);
		c.setAMPM("PM");
		// Each setter fires only its own field's event, once, in the order of the calls.
		assertEquals(java.util.Arrays.asList("day", "year", "hour", "minute", "second", "ampm"), heard);
		c.setMonth(4);
		assertTrue(heard.contains("month"));
		heard.clear();
		focus(c.monthField);
		c.incrementButton.doClick();
		assertTrue(heard.contains("month"));
		focus(c.secondTextField);
		c.incrementButton.doClick();
		assertTrue(heard.contains("second"));
		heard.clear();
		// setMonth(12) is refused, as in valuesByCodeComeBack, so no event is fired.
		c.setMonth(12);
		assertEquals(java.util.Arrays.asList(), heard);
		// Once removed, the listener hears neither a setter nor a button step.
		c.removeDateTimeChangeListener(l);
		heard.clear();
		c.setDay(4);
		c.incrementButton.doClick();
		assertEquals(java.util.Arrays.asList(), heard);
	}

	@Test
	public void layoutOptionsReachTheFields() {
		ProDateTimeComponent c = new ProDateTimeComponent();
		c.setDate(new GregorianCalendar(2024, 6, 4, 15, 20, 10).getTime());
		c.setAMPMTimeView(false);
		assertEquals("15", c.hourTextField.getText());
		// In 24-hour view the AM/PM field is taken off the component.
		assertFalse(c.AMPMTextField.getParent() == c);
		c.setAMPMTimeView(true);
		assertEquals("03", c.hourTextField.getText());
		assertEquals("PM", c.getAMPM());

		// The field order follows the format, checked by the GridBagLayout column (gridx): here
		// day comes before month. An unknown format such as XX:YY is ignored and the old one kept.
		c.setDateFormat("DD:MMM:YYYY");
		assertEquals("DD:MMM:YYYY", c.getDateFormat());
		assertTrue(gridx(c, c.dayTextField) < gridx(c, c.monthField));
		c.setDateFormat("XX:YY");
		assertEquals("DD:MMM:YYYY", c.getDateFormat());
		// Time fields follow the same rule: seconds before hours.
		c.setTimeFormat("SS:MM:HH");
		assertTrue(gridx(c, c.secondTextField) < gridx(c, c.hourTextField));

		// Hiding the date or the time removes its fields from the component, and showing it again
		// puts them back.
		c.setDateDisplay(false);
		assertFalse(c.isDateDisplay());
		assertNotSame(c, c.monthField.getParent());
		c.setDateDisplay(true);
		assertSame(c, c.monthField.getParent());
		c.setTimeDisplay(false);
		assertNotSame(c, c.hourTextField.getParent());
		c.setTimeDisplay(true);
		assertSame(c, c.hourTextField.getParent());

		// Fonts set for the date or time fields survive a later format change, and setFont on the
		// component reaches the fields too, still after a view switch.
		Font f = new Font("Serif", Font.ITALIC, 15);
		c.setDateFieldFont(f);
		c.setTimeFieldFont(f);
		c.setTimeFormat("HH:MM:SS");
		assertEquals(f, c.dayTextField.getFont());
		assertEquals(f, c.minuteTextField.getFont());
		Font g = f.deriveFont(20f);
		c.setFont(g);
		c.setAMPMTimeView(false);
		assertEquals(g, c.yearTextField.getFont());
	}

	/**
	 * Reads the grid column the component's GridBagLayout gave a field.
	 */
	private static int gridx(ProDateTimeComponent c, Component comp) {
		return ((java.awt.GridBagLayout) c.getLayout()).getConstraints(comp).gridx;
	}
}
