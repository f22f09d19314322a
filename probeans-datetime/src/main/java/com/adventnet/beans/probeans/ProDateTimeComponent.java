package com.adventnet.beans.probeans;

import com.adventnet.beans.utilbeans.MyBasicButton;
import com.adventnet.beans.utilbeans.StringSpinner;
import com.adventnet.beans.utilbeans.WholeNumberField;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Time;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

/**
* ProDateTimeComponent enables the user to select valid date and time values.
* It provides options for selecting date and time separately.
* It also provides user the option of viewing the time selection component in both AM PM and 24 hour format.
*
*/

public class ProDateTimeComponent extends JPanel
{
    protected JLabel adjustLabel = null;
    protected JLabel commaLabel = null;
    protected JLabel colonLabel1 = null;
    protected JLabel colonLabel2 = null;
    protected JLabel colonLabel3 = null;

    protected StringSpinner monthField = null;
    protected WholeNumberField dayTextField = null;
    protected ProIntegerTextField yearTextField = null;
    protected WholeNumberField hourTextField = null;
    protected WholeNumberField minuteTextField = null;
    protected WholeNumberField secondTextField = null;
    protected JTextField AMPMTextField = null;

    protected JPanel changePanel = null;
    protected MyBasicButton incrementButton = null;
    protected MyBasicButton decrementButton = null;

    private GridBagConstraints cons = new GridBagConstraints();
    private Insets inset = new Insets(0,0,0,0);
    private Calendar cal = null;

    protected boolean isAMPMFieldDisplayed = true;
    //to display Time Information. Default true
    protected boolean timeNeeded = true; 
    //to display Date Information. Default true
    protected boolean dateNeeded = true;
    //the font to be used for the date text fields
    protected Font dateFont;
    //the font to be used for the time text fields
    protected Font timeFont;
    //the Date Format used
    //Default MMM:DD:YYYY
    protected String dateFormat= "MMM:DD:YYYY";
    //the Time Format used
    //Default HH:MM:SS
    protected String timeFormat= "HH:MM:SS";


    private int ampm;
    private String yearContent ;
    protected int currentFocus = 0;
    private static String months[] = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", 
                                       "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

    private boolean keyEvent=false;

    /**
    * Creates a new ProDateTimeComponent Object.
    * The dateTimeComponent created will display both date and time components and will have 
    * time component set to AM PM view initially.
    */
    public ProDateTimeComponent()
    {
        this(true,true);
    }


    /**
    * Creates a new ProDateTimeComponent Object. The dateTimeComponent created will display date and time according to the parameters given.
    * @param dateNeeded Set to true will display the date information.
    * @param timeNeeded Set to true will display the time information. 
    */
    public ProDateTimeComponent(boolean dateNeeded, boolean timeNeeded)
    {
        this.dateNeeded = dateNeeded;
        this.timeNeeded = timeNeeded;

        init();

        monthField.addAdjustmentListener(new AdjustmentListener()
                {
                    public void adjustmentValueChanged(AdjustmentEvent e)
                    {
                        fireMonthChangedEvent();
                    }
                });

        dayTextField.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        fireDayChangedEvent();
                    }
                });

        yearTextField.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        fireYearChangedEvent();
                    }
                });

        hourTextField.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        fireHourChangedEvent();
                    }
                });

        minuteTextField.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        fireMinuteChangedEvent();
                    }
                });

        secondTextField.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        fireSecondChangedEvent();
                    }
                });
    } 


    private void addAMPMField()
    {
        setConstraints(11,0,1,1,0.10,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(AMPMTextField,cons);
        setConstraints(10,0,1,1,0.05,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(colonLabel3,cons);
    }

    /**
     * Date fields sit in grid columns 0 to 2 in the order the format gives, and adjustLabel sits
     * in column 4. For example, ["DD","MMM","YYYY"] puts the day in column 0, the month in column
     * 1 and the year in column 2. formats must hold all three tokens: a missing one gives indexOf
     * -1 and an out-of-range array index.
     */
    private void addDateComponents(Vector formats)
    {
        int gridComponents[] = { 0, 1, 2 };
        yearTextField.setMinimumSize(new Dimension(2,5));
        monthField.setPreferredSize(new Dimension(17,5));
        monthField.setMinimumSize(new Dimension(12,5));
        dayTextField.setMinimumSize(new Dimension(2,5));
        setConstraints(gridComponents[formats.indexOf("MMM")],0,1,1,0.13,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(monthField,cons);
        setConstraints(gridComponents[formats.indexOf("DD")],0,1,1,0.10,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(dayTextField,cons);
        setConstraints(gridComponents[formats.indexOf("YYYY")],0,1,1,0.2,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(yearTextField,cons);
        setConstraints(4,0,1,1,0.02,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(adjustLabel,cons);
    }

    /**
    * Adds the listener to receive date and time change events from this component.
    * @param listener the listener receiving the event.
    * 
    * @see com.adventnet.beans.probeans.DateTimeChangeEvent
    * @see DateTimeChangeListener
    */
    public void addDateTimeChangeListener (DateTimeChangeListener listener) 
    {
        listenerList.add (DateTimeChangeListener.class, listener);
    }

    private void addIncrementDecrementButtons()
    {
        changePanel.setMinimumSize(new Dimension(2,5));
        setConstraints(12,0,1,1,0.10,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(changePanel,cons);
        changePanel.setLayout(new GridBagLayout());
        setConstraints(0,0,1,1,0.5,0.5,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        changePanel.add(incrementButton,cons);
        setConstraints(0,1,1,1,0.5,0.5,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        changePanel.add(decrementButton,cons);
    }

    /**
     * Time fields take columns 5, 7 and 9, with colons in 6 and 8. The AM/PM colon is in 10, the
     * AM/PM field in 11, and the buttons in 12, the same columns used by addAMPMField and
     * addIncrementDecrementButtons. An empty or null format adds nothing, including the AM/PM
     * field.
     */
    private void addTimeComponents(Vector formats)
    {
        if (formats == null || formats.size() == 0)
        {
            return;
        }

        int gridComponents[] = { 5, 7, 9 };
        hourTextField.setMinimumSize(new Dimension(2,5));
        minuteTextField.setMinimumSize(new Dimension(2,5));
        secondTextField.setMinimumSize(new Dimension(2,5));
        AMPMTextField.setMinimumSize(new Dimension(2,5));

        setConstraints(gridComponents[formats.indexOf("HH")],0,1,1,0.10,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(hourTextField,cons);
        setConstraints(6,0,1,1,0.05,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(colonLabel1,cons);
        setConstraints(gridComponents[formats.indexOf("MM")],0,1,1,0.10,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(minuteTextField,cons);
        setConstraints(8,0,1,1,0.05,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(colonLabel2,cons);
        setConstraints(gridComponents[formats.indexOf("SS")],0,1,1,0.10,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        add(secondTextField,cons);
        // The AM/PM field goes with the time fields only in the 12-hour view.
        if (isAMPMFieldDisplayed)
        {
            addAMPMField();
        }
    }

    /**
     * Uses the spinner index plus one, so the month is 1-based. A day of 0, or a day past the
     * month's length such as 31 in April, is reset to 1 and the method reports false.
     */
    private boolean checkValid()
    {
        int maximumDays = getMaximumNoOfDays(getYear(),monthField.getValue()+1);
        if (getDay()>maximumDays || getDay()==0)
        {
            dayTextField.setText(Integer.toString(1));
            return false;
        }
        return true;
    }


    private  void decrement()
    {
        String days;
        switch (currentFocus)
        {
            case 1:        //Month
            {
                if (keyEvent==true)
                {
                    monthField.setValue(monthField.getValue()-1);
                }
                int daysInMonth = getMaximumNoOfDays(getYear(),getMonth());
                int day = Integer.parseInt(dayTextField.getText()); 
                dayTextField.setMinimumValue(1);
                dayTextField.setMaximumValue(daysInMonth);
                if (day>daysInMonth)
                {
                    prependZeroAndSet(dayTextField,daysInMonth);
                }
                break;

            }

            case 2:        //Day
            {
                days = dayTextField.getText();
                if (!days.equals(""))
                {
                    int day = Integer.parseInt(days);
                    if (day <= 1)
                    {
                        int month = getMonth();
                        int year = getYear();
                        if (month == 1)
                        {
                            month = 12;
                        }

                        int daysInMonth = getMaximumNoOfDays(year,month);
                        prependZeroAndSet(dayTextField,daysInMonth);
                    }
                    else
                    {
                        prependZeroAndSet(dayTextField,day-1);
                    }
                    fireDayChangedEvent();
                }
                break;
            }

            case 3:        //Year
            {
                String year = yearTextField.getText();
                if (!year.equals(""))
                {
                    int value = Integer.parseInt(year); 
                    // Stepping down can shorten February too. For example, 29 February 2024
                    // stepped to 2023 becomes 28.
                    setYear(--value);
                    int day = Integer.parseInt(dayTextField.getText()); 
                    int daysInMonth = getMaximumNoOfDays(getYear(),getMonth());
                    dayTextField.setMinimumValue(1);
                    dayTextField.setMaximumValue(daysInMonth);
                    if (day>daysInMonth)
                    {
                        prependZeroAndSet(dayTextField,daysInMonth);
                    }
                }
                break;
            }

            case 4:        //Hour
            {
                String hours = hourTextField.getText();
                if (!hours.equals(""))
                {
                    int hour = Integer.parseInt(hours);
                    if (isAMPMFieldDisplayed)
                    {
                        // In the 12-hour view 01 steps down to 12.
                        if(hour<=1)
                        {
                            hour=13;
                        }
                        prependZeroAndSet(hourTextField,hour-1);
                    }
                    else
                    {
                        // In the 24-hour view 00 wraps to 23. The new hour sets AM or PM, so 12
                        // stepping to 11 sets AM.
                        if (hour<1)
                        {
                            hour =24;
                        }
                        setAMPM(hour<=12 ? Calendar.AM : Calendar.PM);
                        prependZeroAndSet(hourTextField,hour-1);
                    }
                    fireHourChangedEvent();
                }
                break;
            }

            case 5:        //Minute
            {
                String minutes = minuteTextField.getText();
                if (!minutes.equals(""))
                {
                    int minute = Integer.parseInt(minutes);
                    // Wraps 00 to 59.
                    if (minute == 0)
                    {
                        minute = 60;
                    }
                    prependZeroAndSet(minuteTextField,minute-1);
                    fireMinuteChangedEvent();
                }
                break;
            }

            case 6:        //Second
            {
                String seconds = secondTextField.getText();
                if (!seconds.equals(""))
                {
                    int second = Integer.parseInt(seconds);
                    if (second == 0)
                    {
                        second = 60;
                    }
                    prependZeroAndSet(secondTextField,second-1);
                    fireSecondChangedEvent();
                }
                break;
            }

            case 7:        //AMPM
            {
                String ampm = AMPMTextField.getText();
                if (ampm.equalsIgnoreCase("am"))
                {
                    setAMPM(Calendar.PM);
                }
                else if (ampm.equalsIgnoreCase("pm"))
                {
                    setAMPM(Calendar.AM);
                }
            }
        }
    }

    /**
     * listenerList stores pairs of class and listener, so the loop steps by two from the end. The
     * most recently added listener is notified first.
     */
    private void fireAMPMChangedEvent()
    {
        DateTimeChangeEvent evt = new DateTimeChangeEvent (this);
        Object[] listeners = this.listenerList.getListenerList ();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            // The identity test works because add stores the same Class object,
            // DateTimeChangeListener.class.
            if (listeners [i] == DateTimeChangeListener.class)
            {
                ((DateTimeChangeListener)listeners [i+1]).ampmChanged (evt);
            } 
        }
    }

    private void fireDayChangedEvent()
    {
        DateTimeChangeEvent evt = new DateTimeChangeEvent (this);
        Object[] listeners = this.listenerList.getListenerList ();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners [i] == DateTimeChangeListener.class)
            {
                ((DateTimeChangeListener)listeners [i+1]).dayChanged (evt);
            } 
        }
    }

    private void fireHourChangedEvent()
    {
        DateTimeChangeEvent evt = new DateTimeChangeEvent (this);
        Object[] listeners = this.listenerList.getListenerList ();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners [i] == DateTimeChangeListener.class)
            {
                ((DateTimeChangeListener)listeners [i+1]).hourChanged (evt);
            } 
        }
    }

    private void fireMinuteChangedEvent()
    {
        DateTimeChangeEvent evt = new DateTimeChangeEvent (this);
        Object[] listeners = this.listenerList.getListenerList ();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners [i] == DateTimeChangeListener.class)
            {
                ((DateTimeChangeListener)listeners [i+1]).minuteChanged (evt);
            } 
        }
    }

    private void fireMonthChangedEvent()
    {
        DateTimeChangeEvent evt = new DateTimeChangeEvent (this);
        Object[] listeners = this.listenerList.getListenerList ();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners [i] == DateTimeChangeListener.class)
            {
                ((DateTimeChangeListener)listeners [i+1]).monthChanged (evt);
            } 
        }
    }

    private void fireSecondChangedEvent()
    {
        DateTimeChangeEvent evt = new DateTimeChangeEvent (this);
        Object[] listeners = this.listenerList.getListenerList ();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners [i] == DateTimeChangeListener.class)
            {
                ((DateTimeChangeListener)listeners [i+1]).secondChanged (evt);
            } 
        }
    }

    private void fireYearChangedEvent()
    {
        DateTimeChangeEvent evt = new DateTimeChangeEvent (this);
        Object[] listeners = this.listenerList.getListenerList ();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners [i] == DateTimeChangeListener.class)
            {
                ((DateTimeChangeListener)listeners [i+1]).yearChanged (evt);
            } 
        }
    }

    /**
    * Returns the information of the AM PM text field.
    * @return AM if morning is selected, PM if afternoon is selected.
    */
    public String getAMPM()
    {
        return AMPMTextField.getText();
    }
    /**
  * Returns the background color this component.
  * @return null if not set.
  */
    public Color getBackground()
    {
        return super.getBackground();
    }


    /**
     * Returns the same codes that focusGained stores and that the increment and decrement switches
     * use: 1 month, 2 day, 3 year, 4 hour, 5 minute, 6 second, 7 AM/PM. Any other focus owner
     * counts as the month.
     */
    private int getCurrentFocus() 
    {
        if(dayTextField.hasFocus())
        {
            return 2;
        }

        if(yearTextField.hasFocus())
        {
            return 3;
        }

        if(hourTextField.hasFocus()) 
        {
            return 4;
        }

        if(minuteTextField.hasFocus())
        {
            return 5;
        }

        if(secondTextField.hasFocus())
        {
            return 6;
        }
        if(AMPMTextField.hasFocus())
        {
            return 7;
        }
        else
        {
            return 1;
        }
    }

    /**
    * Returns the date and time set as selected by the user.
    * @return the selected date and time as Date.
    * 
    * @see java.util.Date
    */
    public Date getDate()
    {
        // The deprecated Date constructor takes the year minus 1900 and a 0-based month. For
        // example, 5 March 2024 at 15:07:09 becomes Date(124, 2, 5, 15, 7, 9), read in the default
        // time zone.
        return(new Date(getYear()-1900,getMonth()-1,getDay(),getHour(),getMinute(),getSecond()));
    }
    //returns the string representation of Date based on the Format provided

    private String getDateAsString()
    {
        String result = "";
        Vector formats = parseFormat(dateFormat,"date");
        int size = formats.size();
        for (int i=0;i<size;i++)
        {
            String currentFormat = (String)formats.elementAt(i);
            // i is always below size inside the loop, so a colon comes before every token but the
            // first.
            if (i>0 && i<size)
            {
                result+=":";
            }
            if (currentFormat.equalsIgnoreCase("mmm"))
            {
                result += months[getMonth()-1];
            }
            else if (currentFormat.equalsIgnoreCase("dd"))
            {
                result += getDay();
            }
            else if (currentFormat.equalsIgnoreCase("yyyy"))
            {
                result += getYear();
            }
        }
        return result;

    }

    /**
    * Returns the font used for displaying the date text fields.
    * @return the font used for date text fields.
    */
    public Font getDateFieldFont()
    {
        return dateFont;
    }
    /**
    * Returns the format of the date component of this object.
    * @return the date format.
    */
    public String getDateFormat()
    {
        return dateFormat;
    }
    /**
    * Returns the day of the month as selected by the user.
    * @return the day of the month.
    */
    public int getDay()
    {
        return(Integer.parseInt(dayTextField.getText()));
    }
    /**
  * Returns the foreground color of this component.
  * @return null if not set.
  */
    public Color getForeground(Color c)
    {
        return super.getForeground();
    }
    /**
    * Returns the information of the hour field.
    * @return the selected hour field. The non zero hours are represented using 24 hour clock.
    */
    public int getHour()
    {
        // In the 12-hour view a PM hour is moved to the 24-hour range, so "03" with PM gives 15;
        // "12" is noon with PM and midnight with AM.
        if (isAMPMFieldDisplayed)
        {
            return(Integer.parseInt(hourTextField.getText().trim())%12+(getAMPM().equals("PM") ? 12 : 0));
        }
        else 
        {
            return(Integer.parseInt(hourTextField.getText().trim()));
        }
    }

    /**
     * Months are 1-based here, unlike the spinner index. A value outside 1 to 12 returns 0.
     */
    private int getMaximumNoOfDays(int year,int month)
    {
        int days=0;
        switch (month)
        {
            case 1:
                days=31;
                break;

            case 2:
                // Gregorian leap rule: 1900 gives 28 days, 2000 gives 29, 2024 gives 29 and 2023
                // gives 28.
                if (year%100 == 0)
                {
                    //century years are leap years only if divisible by 400
                    if(year%400 == 0)
                    {
                        days=29;
                    }
                    else
                    {
                        days=28;
                    }
                }
                else if(year%4 == 0)
                {
                    days=29;
                }
                else 
                {
                    days=28;
                }
                break;

            case 3:
                days=31;
                break;

            case 4:
                days=30;
                break;

            case 5:
                days=31;
                break;

            case 6:
                days=30;
                break;

            case 7:
                days=31;
                break;

            case 8:
                days=31;
                break;

            case 9:
                days=30;
                break;

            case 10:
                days=31;
                break;

            case 11:
                days=30;
                break;

            case 12:
                days=31;
                break;

        }
        return days;
    }

    /**
    * Returns the information of the minute field.
    * @return the minute value as selected by the user.
    */
    public int getMinute()
    {
        return(Integer.parseInt(minuteTextField.getText().trim()));
    }
    /**
    * Returns the month as selected by the user.
    * @return the month value, where January is represented as 1 and December as 12.
    */
    public int getMonth()
    {
        // The spinner index is 0-based but this returns 1 to 12, while setMonth takes 0 to 11. So
        // setMonth(0) is followed by getMonth() == 1.
        return monthField.getValue() + 1;
    }
    /**
    * Returns the information of the seconds field.
    * @return the second value as selected by the user.
    */
    public int getSecond()
    {
        return (Integer.parseInt(secondTextField.getText().trim()));
    }
    /**
    * Returns the font used for displaying the time text fields.
    * @return the font used for time text fields.
    */
    public Font getTimeFieldFont()
    {
        return timeFont;
    }
    /**
    * Returns the format of the time component of the object.
    * @return the time format
    */
    public String getTimeFormat()
    {
        return timeFormat;
    }
    /**
    * Returns the time from 1 Jan, 1970 , as selected by the user.
    * @return the time from 1 Jan, 1970.
    */
    public long getTimeFromEpoc()
    {
        // Same conversion as getDate: the year is offset by 1900, the month is 0-based, and local
        // time is used.
        Date currentDate = new Date(getYear()-1900,getMonth()-1,getDay(),getHour(),getMinute(),getSecond());
        long currentTime = currentDate.getTime();
        return (currentTime);
    }
    /**
    * Returns the time from Midnight of the day as selected by the user.
    * @return the time from Midnight of the day in milliseconds.
    */
    public long getTimeFromMidNight()
    {
        // The time is built in int arithmetic. The largest value, 23:59:59, gives 86,399,000 ms,
        // which fits in an int.
        return ((((getHour()*3600) + (getMinute()*60) + getSecond())*1000));
    }

    private String getTimeFromMidNightAsString()
    {
        String result = "";
        Vector formats = parseFormat(timeFormat,"time");
        int size = formats.size();
        for (int i=0;i<size;i++)
        {
            String currentFormat = (String)formats.elementAt(i);
            if (i>0 && i<size)
            {
                result+=":";
            }
            if (currentFormat.equalsIgnoreCase("hh"))
            {
                result += getHour();
            }
            else if (currentFormat.equalsIgnoreCase("mm"))
            {
                result += getMinute();
            }
            else if (currentFormat.equalsIgnoreCase("ss"))
            {
                result += getSecond();
            }
        }
        if (isAMPMFieldDisplayed)
        {
            result += getAMPM();
        }
        return result;

    }

    /**
    * Returns the year as selected by the user.
    * @return the year value.
    */
    public int getYear()
    {
        return(Integer.parseInt(yearTextField.getText()));
    }


    private void increment()
    {
        String days;
        switch (currentFocus)
        {
            case 1:        //Month
            {
                if (keyEvent==true)
                {
                    monthField.setValue(monthField.getValue()+1);
                }
                int daysInMonth =getMaximumNoOfDays(getYear(),getMonth());
                int day = Integer.parseInt(dayTextField.getText()); 
                dayTextField.setMinimumValue(1);
                dayTextField.setMaximumValue(daysInMonth);
                if (day>daysInMonth)
                {
                    prependZeroAndSet(dayTextField,daysInMonth);
                }
                break;

            }

            case 2:        //Day
            {
                days = dayTextField.getText();
                if (!days.equals(""))
                {
                    int day = Integer.parseInt(days);
                    // The day wraps within the current month, so the last day goes back to 01. For
                    // example, 28 February 2023 steps to 01.
                    prependZeroAndSet(dayTextField,day);
                    if (day == getMaximumNoOfDays(getYear(),getMonth()))
                    {
                        prependZeroAndSet(dayTextField,1);
                    }
                    else
                    {
                        prependZeroAndSet(dayTextField,++day);
                    }
                    fireDayChangedEvent();
                }
                break;
            }

            case 3:        //Year
            {
                String year = yearTextField.getText();
                if (!year.equals(""))
                {
                    int value = Integer.parseInt(year); 
                    // Stepping the year can shorten February. For example, 29 February 2024
                    // stepped to 2025 is clamped to 28. A year past 9999 is refused by setYear.
                    setYear(++value);
                    int day = Integer.parseInt(dayTextField.getText()); 
                    int daysInMonth = getMaximumNoOfDays(getYear(),getMonth());
                    dayTextField.setMinimumValue(1);
                    dayTextField.setMaximumValue(daysInMonth);
                    if (day>daysInMonth)
                    {
                        prependZeroAndSet(dayTextField,daysInMonth);
                    }
                }
                break;
            }

            case 4:        //Hour
            {
                String hours = hourTextField.getText();
                if (!hours.equals(""))
                {
                    int hour = Integer.parseInt(hours);
                    if (isAMPMFieldDisplayed)
                    {
                        // In the 12-hour view 12 steps to 01.
                        hour = ((hour==12)?0:hour);
                        prependZeroAndSet(hourTextField,(hour+1));
                    }
                    else
                    {
                        // In the 24-hour view 23 wraps to 00. The new hour sets AM or PM, so 11
                        // stepping to 12 sets PM.
                        hour = ((hour==23)?-1:hour);
                        setAMPM(hour>=11 ? Calendar.PM : Calendar.AM);
                        prependZeroAndSet(hourTextField,(hour+1));
                    }
                    fireHourChangedEvent();
                }
                break;
            }

            case 5:        //Minute
            {
                String minutes = minuteTextField.getText();
                if (!minutes.equals(""))
                {
                    // Wraps 59 to 00. setMinute fires the minute event itself.
                    setMinute((Integer.parseInt(minutes)+1)%60);
                }
                break;
            }

            case 6:        //Second
            {
                String seconds = secondTextField.getText();
                if (!seconds.equals(""))
                {
                    prependZeroAndSet(secondTextField,(Integer.parseInt(seconds)+1)%60);
                    fireSecondChangedEvent();
                }
                break;
            }

            case 7:        //AMPM
            {
                String ampm = AMPMTextField.getText();
                // Up and down both toggle between AM and PM.
                if (ampm.equalsIgnoreCase("am"))
                {
                    setAMPM(Calendar.PM);
                }
                else if (ampm.equalsIgnoreCase("pm"))
                {
                    setAMPM(Calendar.AM);
                }
            }
        }
    }

    /**
     * initVariables must run first because every later step dereferences the fields it creates.
     * initializeThisComponent runs last, so the current date and time go into fields that are
     * already laid out and wired.
     */
    private void init()
    {
        initVariables();
        setUpGUI();
        setUpProperties();
        setUpConnections();
        initializeThisComponent();
    }

    private void initVariables()
    {
        dayTextField = new WholeNumberField(1,31);
	commaLabel = new JLabel();
        yearTextField = new ProIntegerTextField();
        yearTextField.setMaximumValue("9999");
        yearTextField.setMinimumValue("1000");
	adjustLabel = new JLabel();
        hourTextField = new WholeNumberField(1,12);
	colonLabel1 = new JLabel();
        minuteTextField = new WholeNumberField(0,59);
	colonLabel2 = new JLabel();
        secondTextField = new WholeNumberField(0,59);
	changePanel = new JPanel();
        incrementButton = new MyBasicButton(SwingConstants.NORTH);
        decrementButton = new MyBasicButton(SwingConstants.SOUTH);
	AMPMTextField = new JTextField(2);
	colonLabel3 = new JLabel();
        monthField = new StringSpinner(15,"",months);
        monthField.setAdjustVariable(true); //to set the adjusting variable 
        //to compare with the valueischanging method of the spinner

        dayTextField.setColumns(1);
        yearTextField.setColumns(2);
        hourTextField.setColumns(1);
        minuteTextField.setColumns(1);
        secondTextField.setColumns(1);

    }

    /**
     * Calendar.MONTH is 0-based, matching setMonth. Calendar.HOUR runs from 0 to 11 and is paired
     * with AM_PM, so 14:05 is shown as hour 02 with PM.
     */
    private void initializeThisComponent()
    {
        cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        ampm = cal.get(Calendar.AM_PM);
        setYear(year);
        setMonth(month);
        setDay(day);
        setHour(hour);
        setMinute(minute);
        setSecond(second);
        setAMPM(ampm);

    }

    /**
    * Returns if time information is displayed in the 12 hour clock format.
    * @return true if time is displayed in 12 hour clock format.
    */
    public boolean isAMPMTimeView()
    {
        return isAMPMFieldDisplayed;
    }

    /**
    * Returns if the date information is set to be displayed.
    * @return true if date information is set to be displayed.
    */
    public boolean isDateDisplay()
    {
        return dateNeeded;
    }
    /**
    * Returns if the time information is set to be displayed.
    * @return true if time information is set to be displayed.
    */
    public boolean isTimeDisplay()
    {
        return timeNeeded;
    }
    /**
     * Returns the valid tokens in the order given, trimmed and upper-cased. For example, " dd :
     * mmm:yyyy" gives [DD, MMM, YYYY]. It returns null for an unknown type or a repeated token. It
     * returns an empty Vector when the count is not exactly three or a token is not recognized.
     * Callers treat both null and empty as a rejected format.
     */
    private Vector parseFormat(String input, String type)
    {
        StringTokenizer st = new StringTokenizer(input,":");
        Vector outValues = new Vector();
        if (type.equalsIgnoreCase("date"))
        {
            //allowed date tokens, the format may give them in any order
            outValues.add("MMM");
            outValues.add("DD");
            outValues.add("YYYY");
        }
        else if (type.equalsIgnoreCase("time"))
        {
            //allowed time tokens, the format may give them in any order
            outValues.add("HH");
            outValues.add("MM");
            outValues.add("SS");
        }
        else
        {
            return null;
        }

        if (st.countTokens() == 3)
        {
            Vector finalValues = new Vector();
            int posCount = 0;
            while(st.hasMoreTokens())
            {
                String currentString = st.nextToken().trim().toUpperCase();
                if (outValues.indexOf(currentString)!=-1)
                {
                    finalValues.add(currentString);
                }
                posCount++;
            }

            // An unrecognized token is dropped above, so fewer than three survivors means the
            // format is rejected here.
            if (finalValues.size()==3)
            {
                if (finalValues.get(0).equals(finalValues.get(1)) || finalValues.get(1).equals(finalValues.get(2)) || finalValues.get(0).equals(finalValues.get(2)))
                {
                    return null;
                }
                else
                {
                    return finalValues;
                }
            }
        }
        return new Vector();
    }

    /**
     * Pads one-digit values to two characters, so 7 becomes "07" while 12 stays "12".
     */
    private void prependZeroAndSet(JTextField textField,int value)
    {
        if (value<10)
        {
            textField.setText("0"+value);
        }
        else 
        {
            textField.setText(String.valueOf(value));
        }
    }

    /**
     * Reformats the hour after the view changes; isAMPMFieldDisplayed must already hold the new
     * view. In PM going to 24-hour, "03" becomes "15". In PM going to 12-hour, "15" becomes "03"
     * and "00" becomes "12". In AM with the 12-hour view, "00" becomes "12". In AM with the
     * 24-hour view, "12" becomes "00".
     */
    private void refreshHour()
    {
        int hour = getHour();
        if (ampm == Calendar.PM)
        {
            if (!isAMPMFieldDisplayed)
            {
                //disp in pm
                hourTextField.setMinimumValue(0);
                hourTextField.setMaximumValue(23);
                hour = (((hour<12) ? ( hour + 12 ) : hour));
                hour = (((hour == 24 ) ? 0 : hour));
            }
            else
            {
                //disp in 12:xx pm
                hour = (hour==0)? 12 : ((hour>12) ? (hour-12) : hour);
                hourTextField.setMinimumValue(1);
                hourTextField.setMaximumValue(12);
            }
            prependZeroAndSet(hourTextField,hour);
        }
        else if (isAMPMFieldDisplayed)
        {
            hour = (hour==0)? 12 : hour;
            prependZeroAndSet(hourTextField,hour);
        }
        else if (hour == 12)
        {
            prependZeroAndSet(hourTextField,0);
        }
    }

    private void removeAMPMField()
    {
        remove(AMPMTextField);
        remove(colonLabel3);
    }

    private void removeDateComponents()
    {
        remove(monthField);
        remove(dayTextField);
        remove(yearTextField);
        remove(adjustLabel);
    }

    /**
    * Removes the listener from the receiving table of DateTimeChangeEvents.
    * @param listener the listener to be removed.
    * @see com.adventnet.beans.probeans.DateTimeChangeEvent
    * @see DateTimeChangeListener
    */
    public void removeDateTimeChangeListener (DateTimeChangeListener listener) 
    {
        listenerList.remove (DateTimeChangeListener.class, listener);
    }

    private void removeTimeComponents()
    {
        remove(hourTextField);
        remove(minuteTextField);
        remove(secondTextField);
        remove(AMPMTextField);
        remove(colonLabel1);
        remove(colonLabel2);
        remove(colonLabel3);
    }

    /**
     * Accepts only Calendar.AM (0) or Calendar.PM (1). Any other value changes nothing, fires no
     * event and returns false.
     */
    private boolean setAMPM(int value)
    {
        if (value == Calendar.PM)
        {
            ampm = Calendar.PM;
            AMPMTextField.setText("PM");
        }
        else if (value == Calendar.AM)
        {
            ampm = Calendar.AM;
            AMPMTextField.setText("AM");
        }
        else
        {
            return false;
        }

        fireAMPMChangedEvent();
        return true;
    }

    /**
    * Sets the time information according to the time specified using a String where
    * AM PM are used to represent morning and afternoon.
    * This one is set irrespective of whether its viewed in 12 hour clock or 24 hour clock mode.
    * @param value can be AM (midnight - 12 noon) or PM (noon -midnight).
    * @return true if the value is a valid input else false.
    */
    public boolean setAMPM(String value)
    {
        // Case and surrounding spaces are ignored, so " pm " is accepted. null or any other text
        // only prints a message and returns false.
        if (value!=null)
        {
            if (value.trim().equalsIgnoreCase("AM"))
            {
                setAMPM(Calendar.AM);
                return true;
            }
            else if (value.trim().equalsIgnoreCase("PM"))
            {
                setAMPM(Calendar.PM);
                return true;
            }
        }
        System.err.println("Specified value " + value + " is invalid");
        return false;
    }

    /**
    * Sets the display of time display as 12 hour clock or 24 hour clock, by showing or hiding the AMPM field.
    * @param ampmTimeView Set to true will display the time display in 12 hour clock format .
    */
    public void setAMPMTimeView(boolean ampmTimeView)
    {
        // Does nothing while the time part is hidden, so the view flag only changes when the hour
        // field is on screen.
        if (timeNeeded==false)
        {
            return; 
        }

        isAMPMFieldDisplayed = ampmTimeView;

        if (ampmTimeView == false)
        {
            // disp in 13 -24 form 
            // disp in 12 : xxpm form only when in xx-24;
            //so remove ampm field from the end!!!
            removeAMPMField();
            hourTextField.setMinimumValue(0);
            hourTextField.setMaximumValue(23);

            // With the AM/PM field removed, Tab from seconds skips it and goes back to the month.
            secondTextField.setNextFocusableComponent(monthField);
        }
        else
        {
            //disp in 12:xx pm  form , so if it was in 00:xx or 13:xx .. 
            //then change it to 12:xx and enter pm to the end
            addAMPMField();
            // In the 12-hour view the hour field accepts 0 to 12. Its initial range is 1 to 12.
            hourTextField.setMinimumValue(0);
            hourTextField.setMaximumValue(12);
            secondTextField.setNextFocusableComponent(AMPMTextField);
        }
        // refreshHour reads isAMPMFieldDisplayed, so the flag must be assigned before this call.
        refreshHour();
        updateUI();
    }

    /**
    * Sets the same background color for this component and its child components.
    * This overwrites the default methods behaviour.
    * @param baseColor the color to be set.
    */
    public void setBackground(Color baseColor)
    {
        super.setBackground(baseColor);
        setDateBackgroundColor(baseColor);
        setTimeBackgroundColor(baseColor);
    }

    /**
    * Sets the same background color for both the increment and decrement buttons.
    * @param buttonbg the color to be set.
    */
    public void setButtonBackgroundColor(Color buttonbg)
    {
        // Guards against calls made before initVariables has created the buttons.
        if (incrementButton!=null)
        {
            incrementButton.setBackground(buttonbg);
            decrementButton.setBackground(buttonbg);
        }
    }
    private void setComponentPreferredSize()
    {
        setPreferredSize(new Dimension(250,25));
        setMinimumSize(new Dimension(250,25));
    }

    /**
     * Rewrites every field of the single shared cons object. Each add call must come right after
     * its own setConstraints call, because GridBagLayout copies the constraints only when add
     * runs.
     */
    private void setConstraints(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty, int anchor, int fill, Insets inset, int ipadx, int ipady)
    {
        cons.gridx = gridx;
        cons.gridy = gridy;
        cons.gridwidth = gridwidth;
        cons.gridheight = gridheight;
        cons.weightx = weightx;
        cons.weighty = weighty;
        cons.anchor = anchor;
        cons.fill = fill;
        cons.insets = inset;
        cons.ipadx = ipadx;
        cons.ipady = ipady;
    }

    /**
    * Sets the Date and Time using the Date specified.
    * @param date the Date as Date encapsulating Date and Time setting which is to be set.
    */
    public void setDate(Date date)
    {
        // cal is reused from initializeThisComponent, so this must not be called before
        // construction has finished.
        cal.setTime(date);
        System.out.println("after cal set: "+cal.get(Calendar.YEAR)+" "+date.getYear());
        setYear(cal.get(Calendar.YEAR));
        setMonth(cal.get(Calendar.MONTH));
        setDay(cal.get(Calendar.DATE));

        int ampm = cal.get(Calendar.AM_PM);

        // In the 12-hour view the hour comes from Calendar.HOUR (0 to 11) plus the AM/PM text. In
        // the 24-hour view a PM time uses HOUR_OF_DAY, so 14:05 becomes 14 rather than 2 with PM.
        if (ampm == Calendar.AM)
        {
            setHour(cal.get(Calendar.HOUR));
            setAMPM("AM");
        }
        else if (isAMPMFieldDisplayed)
        {
            int am_pm_hr = cal.get(Calendar.HOUR);
            setHour(am_pm_hr);
            setAMPM("PM");
        }
        else
        {
            int hr = cal.get(Calendar.HOUR_OF_DAY);
            setHour(hr);
            setAMPM("PM");
        }

        setMinute(cal.get(Calendar.MINUTE));
        setSecond(cal.get(Calendar.SECOND));    
    }
    //sets the background of the components in Date Panel

    private void setDateBackgroundColor(Color background)
    {
        // These null checks matter because Swing can call setBackground while the JPanel
        // superclass constructor runs, before initVariables has created the fields.
        if (monthField!=null)
        {
            monthField.setBackgroundColor(background);
            dayTextField.setBackground(background);
            yearTextField.setBackground(background);
            commaLabel.setBackground(background);
        }			
    }

    /**
    * Sets the display of the date component of the dateTimeComponent.
    * @param dateNeeded set to false time will be displayed.
    */
    public  void setDateDisplay(boolean dateNeeded)
    {
        // Does nothing while time is hidden, so this method never removes the date while the time
        // part is also gone.
        if (timeNeeded == false)
        {
            return;
        }

        this.dateNeeded = dateNeeded;
        if (dateNeeded == false)
        {
            removeDateComponents();
            setTimePreferredSize();
            AMPMTextField.setNextFocusableComponent(hourTextField);
        }
        else
        {
            addDateComponents(parseFormat(dateFormat,"date"));
            setComponentPreferredSize();
            AMPMTextField.setNextFocusableComponent(monthField);
        }
        updateUI();
    }

    /**
    * Sets the font to be used for displaying the date components of this object.
    * @param dateFont font to be used for displaying the date components.
    */
    public void setDateFieldFont(Font dateFont)
    {
        this.dateFont = dateFont;
        // Guards against calls made during superclass construction, when all four fields are still
        // null.
        if (monthField!=null || dayTextField!=null || yearTextField!=null || commaLabel!=null)
        {
            monthField.setFont(this.dateFont);
            dayTextField.setFont(this.dateFont);
            yearTextField.setFont(this.dateFont);
            commaLabel.setFont(this.dateFont);
        }	
    }
    //sets the Foreground of the components in Date Panel

    private void setDateForegroundColor(Color foreground)
    {
        if (monthField!=null)
        {
            monthField.setForegroundColor(foreground);
            dayTextField.setForeground(foreground);
            yearTextField.setForeground(foreground);
            commaLabel.setForeground(foreground);
        }
    }

    /**
    * Sets the format of the date shown in the date component of the control.
    * The format consists of the tokens MMM, DD and YYYY separated by ":" in any order.
    * @param dateFormat the format of the date.
    */
    public void setDateFormat(String dateFormat)
    {
        //if returned vector is null or if size is zero then return
        Vector formats;
        if ((formats = parseFormat(dateFormat,"date"))==null || formats.size() == 0)
        {
            return;
        }

        // Stores the normalized form, so "dd:mmm:yyyy" is kept as "DD:MMM:YYYY". An invalid format
        // returns above and leaves the layout and the old format untouched.
        this.dateFormat = String.valueOf(formats.get(0))+":"+formats.get(1)+":"+formats.get(2);
        //remove all the old components
        removeDateComponents();
        //add all the date components in the new order
        addDateComponents(formats);
        updateUI();
    }
    private void setDatePreferredSize()
    {
        setPreferredSize(new Dimension(90,25));
        setMinimumSize(new Dimension(90,25));
    }
    /**
    * Sets the day of the month.
    * @param day day to be set.
    * @return true if the day value is valid else false.
    */
    public boolean setDay(int day)
    {
        // Only the range 1 to 31 is checked here. The per-month limit is applied later by
        // checkValid and the focus handlers.
        if ((day)<1 || day>31)
        {
            return false;
        }
        else 
        {
            dayTextField.setText(Integer.toString(day));
            fireDayChangedEvent();
            return true;
        }
    }
    //sets the border for all the components of the date time component

    private void setDefaultBorder(Border defaultBorder)
    {
        if (dayTextField!=null || yearTextField!=null || hourTextField!=null || AMPMTextField!=null || secondTextField!=null || monthField!=null)
        {
            dayTextField.setBorder(defaultBorder);
            yearTextField.setBorder(defaultBorder);
            hourTextField.setBorder(defaultBorder);
            AMPMTextField.setBorder(defaultBorder);
            secondTextField.setBorder(defaultBorder);
            minuteTextField.setBorder(defaultBorder);
            monthField.setBorder(defaultBorder);
        }
    }
    /**
  * Sets the editable property for all child components.
  * @param editable true or false.
  */
    public void setEditable(boolean editable)
    {
        dayTextField.setEditable(editable);
        yearTextField.setEditable(editable);
        hourTextField.setEditable(editable);
        minuteTextField.setEditable(editable);
        secondTextField.setEditable(editable);
        AMPMTextField.setEditable(editable);
        incrementButton.setEnabled(editable);
        decrementButton.setEnabled(editable);
    }
    /**
    * Sets whether this component is enabled.
    * This is overwrites the default method behaviour.
    * @param enabled true or false.
    */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        incrementButton.setEnabled(enabled);
        decrementButton.setEnabled(enabled);
        monthField.setEnabled(enabled);
        dayTextField.setEnabled(enabled);
        yearTextField.setEnabled(enabled);
        hourTextField.setEnabled(enabled);
        minuteTextField.setEnabled(enabled);
        secondTextField.setEnabled(enabled);
        AMPMTextField.setEnabled(enabled);
    }

    /**
    * Sets the font to be used for the date and time components.
    * @param componentFont font to be used for date and time.
    * This overwrites the default set font for components.
    */
    public void setFont(Font componentFont)
    {
        super.setFont(componentFont);
        // The look and feel's default is taken once; each updateUI sets it again, which would
        // replace the caller's fonts.
        if (componentFont instanceof javax.swing.plaf.UIResource && dateFont != null)
        {
            return;
        }
        setDateFieldFont(componentFont);	
        setTimeFieldFont(componentFont);
    }
    /**
  * Sets the foreground color of this component.
  * This is overriden to set foreground color for its children.
  * @param foreground color to be used for foreground colors.
  */
    public void setForeground(Color foreground)
    {
        super.setForeground(foreground);	
        setDateForegroundColor(foreground);
        setTimeForegroundColor(foreground);
    }
    /**
    * Sets the information of the hour field.
    * @param hour hour field to be set.
    * @return true if the hour field is set.
    */
    public boolean setHour(int hour)
    {
        int maximumHr = 12;
        if (!isAMPMFieldDisplayed)
        {
            maximumHr = 23;
        }

        // Values above 12 are rejected in the 12-hour view, and values above 23 in the 24-hour
        // view.
        if (hour>maximumHr)
        {
            return false;
        }
        else
        {
            if (hour == 0 && isAMPMFieldDisplayed)
            {
                hour = 12;
            }

            if (String.valueOf(hour).length()==1)
            {
                hourTextField.setText("0"+hour);
            }
            else
            {
                hourTextField.setText(Integer.toString(hour));
            }
        }
        fireHourChangedEvent();
        return true;
    }
    /**
    * Sets the information of the minute field.
    * @param minute value to be set for the minute field.
    * @return true if the minute value is set, otherwise false.
    */
    public boolean setMinute(int minute)
    {
        // Values above 59 are rejected without firing an event.
        if (minute>59)
        {
            return false;
        }
        else if (String.valueOf(minute).length()==1)
        {
            minuteTextField.setText("0"+minute);
        }
        else
        {
            minuteTextField.setText(Integer.toString(minute));
        }
        fireMinuteChangedEvent();
        return true;
    }

    /**
    * Sets the month value.
    * @param month where January is represented as 0 and December is represented as 11.
    * @return true if the month value provided is valid.
    */
    public boolean setMonth(int month)
    {
        // On an out-of-range month the previous index is written back, and no event fires.
        int previousIndex=monthField.getValue();
        if (month >= 0 && month<=11)
        {
            monthField.setValue(month);
        }
        else
        {
            monthField.setValue(previousIndex);
            return false;
        }
        fireMonthChangedEvent();
        return true;
    }
    /**
    * Sets the field information of the field second in the time component of the dateTimeComponent.
    * @param second the second value to be set for the seconds field of the time component.
    * @return true if the second value is a valid one.
    */
    public boolean setSecond(int second)
    {
        // Values above 59 are rejected without firing an event.
        if (second>59)
        {
            return false;
        }
        else if (String.valueOf(second).length()==1)
        {
            secondTextField.setText("0"+second);
        }
        else
        {
            secondTextField.setText(Integer.toString(second));
        }
        fireSecondChangedEvent();
        return true;
    }
    //sets the background of the components in Time Panel

    private void setTimeBackgroundColor(Color background)
    {
        // This check runs during superclass construction too, when the time fields are still null.
        if (hourTextField!=null)
        {
            hourTextField.setBackground(background);
            minuteTextField.setBackground(background);
            secondTextField.setBackground(background);
            AMPMTextField.setBackground(background);
            colonLabel1.setBackground(background);
            colonLabel2.setBackground(background);
            colonLabel3.setBackground(background);
        }
    }
    /**
    * Sets the display of the time component of this object.
    * @param timeNeeded set to false date will be displayed.
    */
    public void setTimeDisplay(boolean timeNeeded)
    {
        // Does nothing while the date is hidden, so this method never removes the time while the
        // date part is also gone.
        if (dateNeeded == false)
        {
            return;
        }

        this.timeNeeded = timeNeeded;
        if (timeNeeded == false)
        {
            removeTimeComponents();
            setDatePreferredSize();
            yearTextField.setNextFocusableComponent(monthField);
        }
        else
        {
            addTimeComponents(parseFormat(timeFormat,"time"));
            setComponentPreferredSize();
            yearTextField.setNextFocusableComponent(hourTextField);
        }
        updateUI();
    }

    /**
    * Sets font to be used for displaying the time components.
    * @param timeFont font to be used to display the time components of the dateTimeComponent.
    */
    public void setTimeFieldFont(Font timeFont)
    {
        this.timeFont = timeFont;
        if (hourTextField!=null || minuteTextField!=null || secondTextField!=null || AMPMTextField!=null 
                || colonLabel1!=null || colonLabel2!=null || colonLabel3!=null)
        {
            hourTextField.setFont(timeFont);
            minuteTextField.setFont(timeFont);
            secondTextField.setFont(timeFont);
            AMPMTextField.setFont(timeFont);
            colonLabel1.setFont(timeFont);
            colonLabel2.setFont(timeFont);
            colonLabel3.setFont(timeFont);
        }
    }
    //sets the Foreground of the components in Time Panel

    private void setTimeForegroundColor(Color foreground)
    {
        if (hourTextField!=null)
        {
            hourTextField.setForeground(foreground);
            minuteTextField.setForeground(foreground);
            secondTextField.setForeground(foreground);
            AMPMTextField.setForeground(foreground);
            colonLabel1.setForeground(foreground);
            colonLabel2.setForeground(foreground);
            colonLabel3.setForeground(foreground);
        }
    }
    /**
    * Sets the format in which the time components are to be displayed, provided the specified format is a valid one.
    * The format consists of the tokens HH, MM and SS separated by ":" in any order.
    * @param timeFormat the format of the time, "HH:MM:SS" by default.
    */
    public void setTimeFormat(String timeFormat)
    {
        Vector formats;
        //if returned vector is null or if size is zero then returns
        if ((formats = parseFormat(timeFormat,"time")) == null || formats.size() == 0)
        {
            return;
        }
        // Stores the normalized form, for example "ss:hh:mm" becomes "SS:HH:MM". An invalid format
        // leaves everything as it was.
        this.timeFormat = String.valueOf(formats.get(0))+":"+formats.get(1)+":"+formats.get(2);
        //remove all the components
        removeTimeComponents();
        //add components in the new order as mentioned in the new format
        addTimeComponents(formats);
        updateUI();
    }
    /**
    * Sets the time from 1 Jan, 1970 according to the specified time value in milliseconds.
    * @param time the time of from 1 Jan, 1970 to be set.
    */
    public void setTimeFromEpoc(long time)
    {
        cal.setTime(new Date(time));
        setYear(cal.get(Calendar.YEAR));
        setMonth(cal.get(Calendar.MONTH));
        setDay(cal.get(Calendar.DATE));
        setAMPM(cal.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");
        setHour(cal.get(isAMPMFieldDisplayed ? Calendar.HOUR : Calendar.HOUR_OF_DAY));
        setMinute(cal.get(Calendar.MINUTE));
        setSecond(cal.get(Calendar.SECOND));    
    }
    /**
    * Sets the time from midnight according to the specified time value in milliseconds.
    * @param time the time of from midnight to be set.
    * 
    * @see java.sql.Time
    */
    public void setTimeFromMidNight(long time)
    {
        // Time's getHours, getMinutes and getSeconds read the value in the default time zone, so
        // the zone's offset is taken off first: the fields then show the time of day that
        // getTimeFromMidNight gives back.
        Time currentTime = new Time(time - java.util.TimeZone.getDefault().getOffset(time));
        setAMPM(currentTime.getHours() < 12 ? "AM" : "PM");
        setHour(isAMPMFieldDisplayed ? currentTime.getHours() % 12 : currentTime.getHours());
        setMinute(currentTime.getMinutes());
        setSecond(currentTime.getSeconds());
    }

    private void setTimePreferredSize()
    {
        if (isAMPMFieldDisplayed)
        {
            setPreferredSize(new Dimension(115,25));
            setMinimumSize(new Dimension(125,25));
        }
        else
        {
            setPreferredSize(new Dimension(90,25));
            setMinimumSize(new Dimension(100,25));
        }
    }

    private void setUpConnections()
    {

        DateTimeListener dateTimeListener = new DateTimeListener();

        monthField.addFocusListener(dateTimeListener);
        dayTextField.addFocusListener(dateTimeListener);
        yearTextField.addFocusListener(dateTimeListener);
        hourTextField.addFocusListener(dateTimeListener);
        minuteTextField.addFocusListener(dateTimeListener);
        secondTextField.addFocusListener(dateTimeListener);
        AMPMTextField.addFocusListener(dateTimeListener);
        dayTextField.addKeyListener(dateTimeListener);
        yearTextField.addKeyListener(dateTimeListener);
        hourTextField.addKeyListener(dateTimeListener);
        minuteTextField.addKeyListener(dateTimeListener);
        secondTextField.addKeyListener(dateTimeListener);
        AMPMTextField.addKeyListener(dateTimeListener);

        monthField.addKeyListener(dateTimeListener);
        incrementButton.addActionListener(dateTimeListener);
        decrementButton.addActionListener(dateTimeListener);
    }

    private void setUpGUI()
    {
        setLayout(new GridBagLayout());
        if (dateNeeded)
        {
            addDateComponents(parseFormat(dateFormat,"date"));
        }
        if (timeNeeded)
        {
            addTimeComponents(parseFormat(timeFormat,"time"));
        }
        addIncrementDecrementButtons();
    }
    private void setUpProperties()
    {
        setComponentPreferredSize();
        dayTextField.setHorizontalAlignment(JTextField.LEFT);
	commaLabel.setHorizontalAlignment(JLabel.LEFT);
	commaLabel.setHorizontalTextPosition(JLabel.RIGHT);
	commaLabel.setText(",");
        yearTextField.setHorizontalAlignment(JTextField.LEFT);
	adjustLabel.setHorizontalAlignment(JLabel.LEFT);
	adjustLabel.setHorizontalTextPosition(JLabel.RIGHT);
        hourTextField.setHorizontalAlignment(JTextField.LEFT);
	colonLabel1.setHorizontalAlignment(JLabel.LEFT);
	colonLabel1.setHorizontalTextPosition(JLabel.RIGHT);
	colonLabel1.setText(":");
        minuteTextField.setHorizontalAlignment(JTextField.LEFT);
        secondTextField.setHorizontalAlignment(JTextField.LEFT);
	colonLabel2.setHorizontalAlignment(JLabel.LEFT);
	colonLabel2.setHorizontalTextPosition(JLabel.RIGHT);
	colonLabel2.setText(":");
	changePanel.setMaximumSize(new Dimension(30,30));
        incrementButton.setActionCommand("increment");
        decrementButton.setActionCommand("decrement");
	AMPMTextField.setHorizontalAlignment(JTextField.LEFT);
	colonLabel3.setHorizontalAlignment(JLabel.LEFT);
	colonLabel3.setHorizontalTextPosition(JLabel.RIGHT);
	colonLabel3.setText(":");
        // Tab from the AM/PM field wraps back to the month spinner.
        AMPMTextField.setNextFocusableComponent(monthField);
        // The AM/PM text can only be changed through the arrow keys or the buttons.
        AMPMTextField.setEditable(false);
        setBackground(Color.white);
        setForeground(Color.black);
        // The empty border keeps the current inset size around each field.
        setDefaultBorder(new EmptyBorder(getInsets()));
        setBorder(new BevelBorder(BevelBorder.LOWERED));
    }
    /**
    * Sets the year according to the parameter passed.
    * @param year the year to be set.
    * @return true if the year value is valid else value is unchanged and false is returned.
    */
    public  boolean setYear(int year)
    {
        String currentYear = yearTextField.getText();
        // Same range as the year field's own limits, 1000 to 9999. Out-of-range years leave the
        // text unchanged.
        if ((year)<1000 || year>9999)
        {
            return false;
        }
        else 
        {
            yearTextField.setText(Integer.toString(year));
            fireYearChangedEvent();
            return true;
        }
    }
    /**
    * Returns the string representation of the Date and Time settings based on the formatProperties.
    * @return the string representation of the date and time according to the parameters set.
    */
    public String toString()
    {
        // Numbers are not padded, and in the 12-hour view the hour is already moved to 24-hour
        // form. For example, 5 March 2024 at 3:07:09 PM gives "Mar:5:2024 15:7:9PM".
        return (getDateAsString()+" "+getTimeFromMidNightAsString());
    }

    public class DateTimeListener implements KeyListener, FocusListener, ActionListener
    {
        /**
         * The keyEvent flag tells increment and decrement whether to step the month spinner
         * themselves. keyPressed sets it true before calling doClick, so the flip here leaves it
         * false and the month is not stepped again. A mouse click arrives with it false from the
         * last reset, so the flip makes it true and the month is stepped. It is always reset to
         * false after the action.
         */
        public void actionPerformed(ActionEvent e)
        {
            String ac = e.getActionCommand();
            // Flipping rather than assigning is what lets one listener tell keyboard-driven clicks
            // from mouse clicks. Changing this line changes how far the month moves per arrow key.
            keyEvent=!keyEvent;
            if (ac.equals("increment"))
            {
                // The focus is read again at click time rather than trusting the value stored by
                // focusGained. When none of the text fields has focus, getCurrentFocus falls back
                // to the month.
                currentFocus = getCurrentFocus();
                increment();
            }
            else if(ac.equals("decrement"))
            {
                currentFocus = getCurrentFocus();
                decrement();
            }
            keyEvent=false;
        }

        public void focusGained(FocusEvent focusEvent)
        {
            // This highlight is undone in focusLost, which resets the source to the panel
            // background.
            Color c = new Color(204,204,255);
            Component source = (Component)focusEvent.getSource();
            source.setBackground(c);

            if (source==monthField)
            {
                currentFocus = 1;
            }
            else if (source == dayTextField)
            {
                currentFocus = 2;
            }
            else if (source == yearTextField)
            {
                currentFocus = 3;
                // Remembers the year text so that focusLost can restore it.
                yearContent = yearTextField.getText();
            }
            else if (source == hourTextField)
            {
                currentFocus = 4;
            }
            else if (source == minuteTextField)
            {
                currentFocus = 5;
            }
            else if (source == secondTextField)
            {
                currentFocus = 6;
            }
            else if (source == AMPMTextField)
            {
                currentFocus = 7;
            }

        }


        public void focusLost(FocusEvent focusEvent) 
        {
            JComponent component = (JComponent)focusEvent.getSource();

            if (component == dayTextField)
            {
                // An empty day is refilled with today's date, and a single digit gets a leading
                // zero, so "5" becomes "05".
                if (dayTextField.getText().length() == 0)
                {
                    setDay(Calendar.getInstance().get(Calendar.DATE));
                }
                if (dayTextField.getText().length()==1)
                {
                    dayTextField.setText("0"+dayTextField.getText());
                }
                checkValid();
            }
            else if(component == yearTextField || component == monthField)
            {
                int daysInMonth =getMaximumNoOfDays(getYear(),getMonth());
                int day = Integer.parseInt(dayTextField.getText()); 
                dayTextField.setMinimumValue(1);
                dayTextField.setMaximumValue(daysInMonth);
                if (day>daysInMonth)
                {
                    dayTextField.setText(String.valueOf(daysInMonth));
                }
                int setYear = Integer.parseInt(yearTextField.getText());
                // When the year reads 1000, the field's minimum, the text saved in focusGained is
                // put back.
                if (setYear==1000)
                {
                    yearTextField.setText(yearContent);
                }
            }
            else if(component == hourTextField)
            {
                if (hourTextField.getText().length() == 0)
                {
                    setHour(Calendar.getInstance().get(isAMPMFieldDisplayed ? Calendar.HOUR : Calendar.HOUR_OF_DAY));
                }
                if (hourTextField.getText().length()==1)
                {
                    hourTextField.setText("0"+hourTextField.getText());
                }
                int hour = getHour();
                // In the 24-hour view the AM/PM state follows the hour, so 15 gives PM and 09
                // gives AM. In the 12-hour view an hour of 0 is shown as 12.
                if (isAMPMFieldDisplayed == false)
                {
                    if (hour>=12)
                    {
                        setAMPM(Calendar.PM);
                    }
                    else if (hour<12)
                    {
                        setAMPM(Calendar.AM);
                    }
                }
                else
                {
                    if (hour == 0)
                    {
                        hourTextField.setText(String.valueOf(12));
                    }
                }
            }
            else if(component == minuteTextField)
            {
                if (minuteTextField.getText().length() == 0)
                {
                    setMinute(Calendar.getInstance().get(Calendar.MINUTE));
                }
                if (minuteTextField.getText().length()==1)
                {
                    minuteTextField.setText("0"+minuteTextField.getText());
                }
            }
            else if(component == secondTextField)
            {
                if (secondTextField.getText().length() == 0)
                {
                    setSecond(Calendar.getInstance().get(Calendar.SECOND));
                }
                if (secondTextField.getText().length()==1)
                {
                    secondTextField.setText("0"+secondTextField.getText());
                }
            }
            else if (component == AMPMTextField)
            {
                String ampm = AMPMTextField.getText();
                // Text other than am or pm falls back to the last stored state. Valid text is
                // re-applied, so "pm" is normalized to "PM" and the change event fires.
                if (!ampm.equalsIgnoreCase("am") && !ampm.equalsIgnoreCase("pm"))
                {
                    setAMPM(ProDateTimeComponent.this.ampm);
                }
                else
                {
                    if (ampm.equalsIgnoreCase("am"))
                    {
                        setAMPM(Calendar.AM);
                    }
                    else 
                    {
                        setAMPM(Calendar.PM);
                    }
                }
            }
            component.setBackground(getBackground());
        }

        public void keyPressed(KeyEvent keyEvent)
        {
            // This sets the outer field, not the KeyEvent parameter of the same name. It must
            // happen before doClick so that actionPerformed sees true for an arrow key and flips it
            // to false.
            ProDateTimeComponent.this.keyEvent = keyEvent.getKeyCode() == keyEvent.VK_UP || keyEvent.getKeyCode() == keyEvent.VK_DOWN;
            if (keyEvent.getKeyCode() == keyEvent.VK_UP)
            {
                incrementButton.doClick();
            }
            else if (keyEvent.getKeyCode() == keyEvent.VK_DOWN)
            {
                decrementButton.doClick();
            }
        }

        public void keyReleased(KeyEvent keyEvent) 
        {
        }

        public void keyTyped(KeyEvent keyEvent)
        {
        }
    }
}
