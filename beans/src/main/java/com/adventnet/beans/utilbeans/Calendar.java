package com.adventnet.beans.utilbeans;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  The <b> Calendar </b> is a java class that implements a Calendar
 *	(month, day and year).
 */

public class Calendar extends JPanel implements ActionListener, FocusListener , ListSelectionListener , KeyListener {

	/**
	 *
	 *  @supplierCardinality 0-1
	 */
	String[] months = {
			"January", "February", "March", "April", "May", "June",
			"July", "August", "September", "October", "November",
			"December"
			};

	/**
	 *  @supplierCardinality 1 
	 */
	StringSpinner monthSpinner = new StringSpinner(15,"",months);
	Component[] panelComp;
	private int anyVal = 1;
	private com.adventnet.beans.utilbeans.WholeNumberField dayText = new WholeNumberField(1, 31);
	private com.adventnet.beans.utilbeans.MyBasicButton Up = new MyBasicButton(SwingConstants.NORTH);
	private com.adventnet.beans.utilbeans.MyBasicButton Down = new MyBasicButton(SwingConstants.SOUTH);
	private int focusedField = 0;
	private int amPm = 0;
	private JPanel panel = new JPanel();
	//Variable holding the value from the calendar
	private java.util.Calendar cal=java.util.Calendar.getInstance();
	private int tempValues[] = new int[5];
	private String prevVal = "Any";
	private int year = cal.get(java.util.Calendar.YEAR);
	private int month = cal.get(java.util.Calendar.MONTH);
	private int date = cal.get(java.util.Calendar.DATE);
	private boolean bCalender;
	private boolean first = true;
	private javax.swing.Timer cTimer = new javax.swing.Timer(86400000,this);

	/**
	 *  @supplierCardinality 1 
	 */
	private JTextField yearText = new JTextField() {
		// Fixing minimum and maximum to the preferred size stops GridBagLayout from shrinking or
		// stretching the year field.
		public Dimension getMaximumSize() {
			return getPreferredSize();
		}
		public Dimension getMinimumSize() {
			return getPreferredSize();
		}
	};


	/**
	 *The constructor of the calendar adds all the components of the 
	 *calendar into a panel with a Gridbag Layout.
	 */

	public Calendar() {
		assign();
		setBackground(new Color(168,197,197));
		Font stdFont = new Font("Helvetica", Font.BOLD, 12);
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraint = new GridBagConstraints();
		setLayout(gridbag);
		panel.setLayout(gridbag);
		//Get whether the time is AM/PM.
		amPm = cal.get(java.util.Calendar.AM_PM);
		JComponent c = new JLabel(",");
		setMonth (month);
		setDefaultTimeDate();
		monthSpinner.addListSelectionListener(this);
		monthSpinner.addFocusListener(this);
		dayText.addFocusListener(this);
		dayText.addKeyListener(this);
		yearText.addFocusListener(this);
		yearText.addKeyListener(this);
		Up.addActionListener(this);
		Up.setActionCommand("Up");
		Down.addActionListener(this);
		Down.setActionCommand("Down");

		constraint.gridx = 0;
		constraint.gridy = 0;
		constraint.gridwidth = 1;
		constraint.gridheight = 2;
		constraint.insets = new Insets(0,3,0,5);
		monthSpinner.setPreferredSize(new Dimension(90,24));
		// 0 is out of range, so the spinner is reset to the construction-time month.
		setMonth (0);
		gridbag.setConstraints(monthSpinner,constraint);
		monthSpinner.setBackground(Color.white);
		monthSpinner.setFont(stdFont);
		panel.add(monthSpinner);

	
		constraint.gridx = 1;
		constraint.gridy = 0;
		constraint.insets = new Insets(0,0,0,0);
		dayText.setPreferredSize(new Dimension(30, 24));
		gridbag.setConstraints(dayText, constraint);
		dayText.setFont(stdFont);
		dayText.setBackground(Color.white);
		dayText.setBorder(new EmptyBorder(dayText.getInsets()));
		panel.add(dayText);

		constraint.gridx = 2;
		constraint.gridy = 0;
		constraint.insets = new Insets(0,0,0,0);
		c.setPreferredSize(new Dimension(10, 24));
		c.setFont(stdFont);
		c.setForeground(Color.black);
		c.setBackground(Color.white);
		gridbag.setConstraints(c,constraint);
		panel.add(c);

		constraint.gridx = 3;
		constraint.gridy = 0;
		constraint.insets = new Insets(0,0,0,5);
		yearText.setPreferredSize(new Dimension(44, 24));
		yearText.setEditable(false);
		gridbag.setConstraints(yearText, constraint);
		yearText.setFont(stdFont);
		yearText.setForeground(Color.black);
		yearText.setBackground(Color.white);
		yearText.setBorder(new EmptyBorder(yearText.getInsets()));
		panel.add(yearText);

		//GridBag for the UP arrow character
		constraint.fill = GridBagConstraints.NONE;
		constraint.gridx = 10;
		constraint.gridy = 0;
		constraint.gridheight = 1;
		constraint.insets = new Insets(0,0,0,0);
		gridbag.setConstraints(Up, constraint);
		panel.add(Up);

		//GridBag for the DOWN arrow character
		constraint.gridx = 10;
		constraint.gridy = 1;
		constraint.insets = new Insets(0,0,0,0);
		gridbag.setConstraints(Down, constraint);
		panel.add(Down);

		panel.setBackground(Color.white);

		//keeping the panel's components
		panelComp = panel.getComponents();	
		//assigning the constraints of the panel within the calendar
		constraint.gridx = 0;
		constraint.gridy = 0;
		gridbag.setConstraints(panel, constraint);
		add(panel);
		monthSpinner.setValue(month);	
		dayText.setText(new Integer(date).toString());
		yearText.setText(new Integer(year).toString());

	}

	/**
	 * Invoked by the timer, which advances the day, and by the Up and
	 * Down buttons, which change the field that has the focus.
	 */

	public void actionPerformed(ActionEvent evt) {
		// A timer tick always advances the day, whatever field has focus. The buttons act on the
		// focused field.
		if (evt.getSource() == cTimer){
			focusedField = 1;
			increment();
		}
		else if (evt.getActionCommand().equals("Up")){
			focusedField = getFocusedField();
			increment();
		}
		else if (evt.getActionCommand().equals("Down")){
			focusedField = getFocusedField();
			decrement();
		}
	}

	private void assign () {
		tempValues[0] = date;
		tempValues[1] = year;
	}

	/**
	 * This method will make sure that the day entered is not greater than
	 * the total days in the month.
	 */

	private boolean checkValid(){
		int days = daysInMonth(getYear(),monthSpinner.getValue()+1);
		// A day past the month's length, or day 0, is reset to 1.
		if (getDay () > days || getDay () == 0) {
			dayText.setText(Integer.toString(1));
			return false;
		}
		return true;
	}

	private void decrement(){
		int temp = 0;
		switch (focusedField) {
			case 1: {
				String s = dayText.getText();
				if (!s.equals(""))
				{
					temp = Integer.parseInt(s);
					temp--;
					dayText.setText (String.valueOf(temp));
					// Stepping below day 1 shows the length of the previous month (January wraps
					// to month 12). The month then steps back, and the year too if the spinner
					// lands on value 11.
					if (temp == 0){
						// days of the previous month
						int tempMonth = getMonth() - 1;
						if (tempMonth == 0) tempMonth = 12;
						int days = daysInMonth(getYear(),tempMonth);
						dayText.setText(String.valueOf(days));
						focusedField = 3;
						decrement();
					}
				}
				break;
				}
			case 2: {
				String s = yearText.getText();
				if (!s.equals(""))
				{
					temp = Integer.parseInt(s);
					temp--;
					setYear (temp);
					checkValid();
				}
				break;
				}
			case 3: {
				monthSpinner.setValue (monthSpinner.getValue()-1);
				if (monthSpinner.getValue() == 11) {
					focusedField = 2;
					decrement();
				}
				checkValid();
				break;
				}
			default: {
				monthSpinner.setValue (monthSpinner.getValue()-1);
				break;
				}
		}
	}

	public void focusGained(FocusEvent evt) {
		Color selectionColor = new Color(204,204,255);

		// focusedField selects the field that Up and Down change: 1 for day, 2 for year, 3 for month
		// (any other source).
		if (evt.getSource() == dayText) {
			dayText.setBackground(selectionColor);
			focusedField = 1;
		}
		else if (evt.getSource() == yearText) {
			yearText.setBackground(selectionColor);
			focusedField = 2;
		}
		else {
			focusedField=3;
			monthSpinner.setBackground(selectionColor);
		}
	}
	public void focusLost(FocusEvent evt)
	{
		if (evt.getSource() == dayText) {
		 	// Empty day text is replaced by today's day of month, and a single digit is
		 	// zero-padded, so "7" becomes "07".
		 	if (dayText.getText().length() == 0)  setDay (java.util.Calendar.getInstance().get(java.util.Calendar.DATE));
			if (dayText.getText().length() == 1)
				dayText.setText("0"+dayText.getText());
			checkValid();
			dayText.setBackground(Color.white);
		}
		else if (evt.getSource() == yearText) {
			yearText.setBackground(Color.white);
		}
		else monthSpinner.setBackground(Color.white);
	}


	/**
        * Returns date object.
       */
	public Date getDate() {
		// The Date constructor takes years since 1900 and a 0-based month, so 5 March 2024 becomes
		// Date(124, 2, 5).
		return(new Date(getYear()-1900,getMonth()-1,getDay()));
	}

	/**
	 * Returns the date as String.
	 */ 

	public String getDateAsString(){
			String date = (new String(getDay() + ":" + getMonth() + ":" + getYear()));
			return(date);
	}

/**
 * returns the current day of the month
 * @return current day
 * @see setDay
 */ 

	public int getDay(){
		// Throws NumberFormatException if the day text is empty or not a number.
		return Integer.parseInt(dayText.getText());				
	}


	/**
	 * Gets the number of milliseconds to the next match
	 */

	private int getDelayTime() {
		// Subtracts the elapsed hours, minutes and seconds, converted to milliseconds, from one
		// day. At 3:30:00 this gives 86400000 - 12600*1000 = 73800000.
		java.util.Calendar now = java.util.Calendar.getInstance();
		int time = 86400000 - ((now.get(java.util.Calendar.HOUR_OF_DAY)*3600) + (now.get(java.util.Calendar.MINUTE) * 60) + now.get(java.util.Calendar.SECOND)) * 1000;
		return time;
	}
	private int getFocusedField(){
		if (dayText.hasFocus()){
			return 1;
		}
		else if (yearText.hasFocus()){
			return 2;
		}
		else return 3;
	}

	/**
	 * returns the current month
	 * @return current month
	 * @see setMonth
	 */ 

	public int getMonth(){
			
		// The spinner holds a 0-based month, and this returns it 1-based.
		return monthSpinner.getValue()+1;
	}


	public boolean getStartCalendar() {
		return bCalender;
	}

	/**
	 * returns the current year
	 * @return current year
	 * @see setYear
	 */ 

	public int getYear(){
		// Throws NumberFormatException if the year text is empty or not a number.
		return Integer.parseInt(yearText.getText());
	}


	private void increment()
	{
		int temp = 0;
		switch (focusedField) {
			case 1: {
				String s = dayText.getText();
				if (!s.equals(""))
				{
					temp = Integer.parseInt(s);
					// At the last day of the month the day wraps to 1 and the month advances. If
					// the month wraps to value 0 the year advances too, so 31 December 2023
					// becomes 1 January 2024.
					if (temp == daysInMonth(getYear(),getMonth())) {
						dayText.setText(String.valueOf(1));
						focusedField = 3;
						increment();
					}
					else {
						temp++;
						dayText.setText (String.valueOf(temp));
					}
				}
				break;
				}
			case 2: {
				String s = yearText.getText();
				if (!s.equals(""))
				{
					temp = Integer.parseInt(s);
					temp++;
					setYear (temp);
					checkValid();
				}
				break;
				}
			case 3: {
				monthSpinner.setValue (monthSpinner.getValue()+1);
				if (monthSpinner.getValue() == 0) {
					focusedField = 2;
					increment();
				}
				checkValid();
				break;
				}
			default: {
				monthSpinner.setValue (monthSpinner.getValue()+1);
				break;
				}
		}
	}

	/**
	 * Returns the state of this timer.
	 * @return true if timer is running
	 */

	public boolean isRunning() {
		return cTimer.isRunning();
	}

	/**
	 *
	 * Fires an event when a key is pressed
	 */

	public void keyPressed(KeyEvent evt) {
		// Arrow keys click the buttons so they take the same path as mouse clicks.
		if (evt.getKeyCode() == KeyEvent.VK_UP)
			Up.doClick();
		else if (evt.getKeyCode() == KeyEvent.VK_DOWN)
			Down.doClick();
	}


	public void keyReleased(KeyEvent evt) {
	}

	public void keyTyped(KeyEvent evt) {
	}

	/**
	 *
	 * Gets the calculation of the number of days in a month
	 */

	private int daysInMonth(int y, int m) {
		// Number of days in month m (1-12) of year y.
		int days = 0;
		switch (m) {
			case 1:  days = 31; break;
			case 2:  if ((y % 100) == 0) {
						if ((y % 400) == 0) days = 29;
						else days = 28;
					}	
					else if ((y % 4) == 0) days = 29;
					else days = 28;
					break;
			case 3:  days = 31; break;
			case 4:  days = 30; break;
			case 5:  days = 31; break;
			case 6:  days = 30; break;
			case 7:  days = 31; break;
			case 8:  days = 31; break;
			case 9:  days = 30; break;
			case 10: days = 31; break;
			case 11: days = 30; break;
			case 12: days = 31; break;
		}
		return days;
	}
	/**
	 * sets all properties based on the date object
	 * @param d the date to show
	 */

	public void setDate(Date d) {
		   java.util.Calendar tempcal = java.util.Calendar.getInstance();
		   tempcal.setTime(d);
		   setYear(tempcal.get(java.util.Calendar.YEAR));
		   setMonth(tempcal.get(java.util.Calendar.MONTH)+1);
		   setDay(tempcal.get(java.util.Calendar.DAY_OF_MONTH));
	}
	/**
	 *
	 * sets the current day	with the given Parameter
	 */

	public boolean setDay(int Day){

		// Only rejects values outside 0 to 31. checkValid applies the month's real length.
		if (Day < 0 || Day > 31) return false;
		dayText.setText (Integer.toString(Day));
		return true;
	}


	private void setDefaultTimeDate () {
		setYear (year);
		setDay (date);
	}
	/**
	 *
	 * sets the current month with the given Parameter
	 */

	public boolean setMonth(int month){
		// Takes a 1-based month. Out-of-range values put back the construction-time month, which
		// is already 0-based.
		if (month < 1 || month > 12) {monthSpinner.setValue(this.month); return false;}
		monthSpinner.setValue (month-1);
		return true;
	}

	/**
	 * Starts or stops the timer that advances the day.
	  *
	  * @param newBool boolean value to start the calendar
	 */

	public void setStartCalendar(boolean newBool) {
		bCalender = newBool;
		if (cTimer.isRunning() != newBool) {
			if (newBool) {
				// The first tick waits getDelayTime(), and later ticks come every 86400000 ms, one
				// day. The timer is only started or stopped when its state actually changes.
				cTimer.setInitialDelay(getDelayTime());
				cTimer.start();
			}
			else cTimer.stop();
		}
	}

	/**
	 * Sets the current year
	 */

	public boolean setYear(int year) {
		// Only four-digit years are accepted. Any other value restores the year captured at
		// construction.
		if (year < 1000 || year > 9999) {
			yearText.setText (Integer.toString(this.year)); 
			return false;
		}
		else {
			yearText.setText (Integer.toString(year));
		}
		return true;
	}



	/**
	 *
	 * Not used.
	 */

		public void valueChanged(ListSelectionEvent e) {
		}
}
