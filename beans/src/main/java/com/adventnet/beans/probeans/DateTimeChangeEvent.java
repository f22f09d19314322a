package com.adventnet.beans.probeans;

import java.util.EventObject;

/**
 * Tells a DateTimeChangeListener that a field of a date/time component changed; the
 * listener reads the new value from the source.
 */
public class DateTimeChangeEvent extends EventObject {

	public DateTimeChangeEvent(Object source) {
		super(source);
	}
}
