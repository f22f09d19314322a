package com.adventnet.beans.probeans;

import java.util.EventListener;

/**
 * Listens to the fields of a date/time component, one call for each change of a field.
 */
public interface DateTimeChangeListener extends EventListener {

	void monthChanged(DateTimeChangeEvent e);

	void dayChanged(DateTimeChangeEvent e);

	void yearChanged(DateTimeChangeEvent e);

	void hourChanged(DateTimeChangeEvent e);

	void minuteChanged(DateTimeChangeEvent e);

	void secondChanged(DateTimeChangeEvent e);

	void ampmChanged(DateTimeChangeEvent e);
}
