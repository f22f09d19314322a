/*
 * Builds a Swing panel for editing a date and a time in separate fields: a month spinner, day,
 * year, hour, minute, second and AM/PM fields, plus small increment and decrement buttons. The
 * constructor's init creates the fields. It lays them out in columns chosen by parsing dateFormat
 * and timeFormat, wires one shared DateTimeListener, and loads the current time. Focus events
 * record the active field in currentFocus, and the buttons or arrow keys send it to increment or
 * decrement, which step that field with wraparound and re-clamp the day to the month's length.
 * Setters check ranges, zero-pad the time fields and fire DateTimeChangeEvents to listeners in the
 * JComponent listenerList. Getters parse the field text, and getHour turns the 12 hour display
 * into a 24 hour value.
 */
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

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Keeps every part in one GridBagLayout row: date fields in columns 0 to 2, adjustLabel in 4, time
 * fields in 5, 7 and 9 with colons at 6 and 8, the third colon and AM/PM in 10 and 11, and the
 * button panel in 12.
 */
public class ProDateTimeComponent extends JPanel
{
    protected JLabel adjustLabel = null;
    protected JLabel commaLabel = null;
    protected JLabel colonLabel1 = null;
    protected JLabel colonLabel2 = null;
    protected JLabel colonLabel3 = null;

    // Working Variables
    protected StringSpinner monthField = null;
    /**
     * Created with bounds 1 to 31; increment, decrement and focusLost narrow the upper bound to
     * the selected month's length.
     */
    protected WholeNumberField dayTextField = null;
    /**
     * Bounded to 1000 to 9999, the same range setYear accepts.
     */
    protected ProIntegerTextField yearTextField = null;
    /**
     * Starts at 1 to 12 to match the default AM/PM view; setAMPMTimeView and refreshHour change
     * the bounds when the view switches.
     */
    protected WholeNumberField hourTextField = null;
    protected WholeNumberField minuteTextField = null;
    protected WholeNumberField secondTextField = null;

    /**
     * Read-only after setUpProperties until setEditable(true); its text always goes through
     * setAMPM(int), which also keeps the ampm field in step.
     */
    protected JTextField AMPMTextField = null;
    /**
     * Holds the two buttons stacked in rows 0 and 1, and is placed in column 12.
     */
    protected JPanel changePanel = null;

    /**
     * Its action command "increment" is what DateTimeListener.actionPerformed tests to route a
     * press to increment().
     */
    protected MyBasicButton incrementButton = null;
    protected MyBasicButton decrementButton = null;
    // GridBag
    private GridBagConstraints cons = new GridBagConstraints();
    /**
     * Zero insets shared by every constraint, so the fields sit edge to edge.
     */
    private Insets inset = new Insets(0, 0, 0, 0);

    // calender to get the date values
    private Calendar cal = null;
    // boolean that says wheater AMPM time view is on or off
    protected boolean isAMPMFieldDisplayed = true;
    // boolean that decies if the time fields are to be displayed or not
    protected boolean timeNeeded = true;
    // boolean that descibes weather to display the date fields additionally
    protected boolean dateNeeded = true;
    // Fonts
    protected Font dateFont;
    protected Font timeFont;
    // DateFormat
    protected String dateFormat = "MMM:DD:YYYY";
    // TimeFormat
    protected String timeFormat = "HH:MM:SS";
    // index for AMPM
    private int ampm;

    /**
     * Year text saved when the year field gains focus, put back by focusLost when the year reads
     * 1000.
     */
    private String yearContent;
    /**
     * Field code: 1 month, 2 day, 3 year, 4 hour, 5 minute, 6 second, 7 AM/PM; set by focusGained
     * and again by getCurrentFocus before each step.
     */
    protected int currentFocus = 0;
    /**
     * Month names by 0-based index; showNumericMonths(false) restores them and getDateAsString
     * prints them.
     */
    private static String[] months = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov",
            "Dec" };
    /**
     * Written by keyPressed, flipped and reset by actionPerformed; only the month case of
     * increment and decrement reads it.
     */
    private boolean keyEvent = false;

    /**
     * Shows both the date group and the time group.
     */
    public ProDateTimeComponent() {
        this(true, true);
    }

    /**
     * The flags must be set before init, because setUpGUI reads them when laying out.
     */
    public ProDateTimeComponent(boolean dateNeeded, boolean timeNeeded) {
        this.dateNeeded = dateNeeded;
        this.timeNeeded = timeNeeded;
        // init must run before the listener calls below, since it creates the fields they attach
        // to; the events fired during init reach no DateTimeChangeListener because none can be
        // added yet.
        init();
        monthField.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent ae) {
                fireMonthChangedEvent();
            }
        });
        // An action event on a JTextField comes from the Enter key, so typing digits alone fires
        // no day event here.
        dayTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                fireDayChangedEvent();
            }
        });
        yearTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                fireYearChangedEvent();
            }
        });
        hourTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                fireHourChangedEvent();
            }
        });
        minuteTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                fireMinuteChangedEvent();
            }
        });
        secondTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                fireSecondChangedEvent();
            }
        });
    }

    // MonthChangedEvent
    private void fireMonthChangedEvent() {
        // Walks listenerList from the end in steps of two, so the most recently added
        // DateTimeChangeListener is called first; each call shares one new event whose source is
        // this panel. The other fire methods below repeat this with a different callback.
        DateTimeChangeEvent e = new DateTimeChangeEvent(this);
        Object[] listeners = listenerList.getListenerList();
        // Each listener occupies two elements - the first is the listener
        // class and the second is the listener instance
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateTimeChangeListener.class) {
                ((DateTimeChangeListener) listeners[i + 1]).monthChanged(e);
            }
        }
    }

    // DayChangedEvent
    private void fireDayChangedEvent() {
        DateTimeChangeEvent e = new DateTimeChangeEvent(this);
        Object[] listeners = listenerList.getListenerList();
        // Each listener occupies two elements - the first is the listener
        // class and the second is the listener instance
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateTimeChangeListener.class) {
                ((DateTimeChangeListener) listeners[i + 1]).dayChanged(e);
            }
        }
    }

    // YearChangedEvent
    private void fireYearChangedEvent() {
        DateTimeChangeEvent e = new DateTimeChangeEvent(this);
        Object[] listeners = listenerList.getListenerList();
        // Each listener occupies two elements - the first is the listener
        // class and the second is the listener instance
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateTimeChangeListener.class) {
                ((DateTimeChangeListener) listeners[i + 1]).yearChanged(e);
            }
        }
    }

    // HourChangedEvent
    private void fireHourChangedEvent() {
        DateTimeChangeEvent e = new DateTimeChangeEvent(this);
        Object[] listeners = listenerList.getListenerList();
        // Each listener occupies two elements - the first is the listener
        // class and the second is the listener instance
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateTimeChangeListener.class) {
                ((DateTimeChangeListener) listeners[i + 1]).hourChanged(e);
            }
        }
    }

    // MinuteFieldChangedEvent
    private void fireMinuteChangedEvent() {
        DateTimeChangeEvent e = new DateTimeChangeEvent(this);
        Object[] listeners = listenerList.getListenerList();
        // Each listener occupies two elements - the first is the listener
        // class and the second is the listener instance
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateTimeChangeListener.class) {
                ((DateTimeChangeListener) listeners[i + 1]).minuteChanged(e);
            }
        }
    }

    // SecondChangedEvent
    private void fireSecondChangedEvent() {
        DateTimeChangeEvent e = new DateTimeChangeEvent(this);
        Object[] listeners = listenerList.getListenerList();
        // Each listener occupies two elements - the first is the listener
        // class and the second is the listener instance
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateTimeChangeListener.class) {
                ((DateTimeChangeListener) listeners[i + 1]).secondChanged(e);
            }
        }
    }

    // AMPMChangedEvent
    private void fireAMPMChangedEvent() {
        // Reached only from setAMPM(int), which every AM/PM text change in this class goes
        // through.
        DateTimeChangeEvent e = new DateTimeChangeEvent(this);
        Object[] listeners = listenerList.getListenerList();
        // Each listener occupies two elements - the first is the listener
        // class and the second is the listener instance
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateTimeChangeListener.class) {
                ((DateTimeChangeListener) listeners[i + 1]).ampmChanged(e);
            }
        }
    }

    // Add Listener
    public void addDateTimeChangeListener(DateTimeChangeListener listener) {
        // Registered under DateTimeChangeListener.class, the key the fire methods compare against;
        // adding the same listener twice gets it called twice per event.
        listenerList.add(DateTimeChangeListener.class, listener);
    }

    // Remove Listener
    public void removeDateTimeChangeListener(DateTimeChangeListener listener) {
        // Removes one matching registration per call.
        listenerList.remove(DateTimeChangeListener.class, listener);
    }

    private void init() {
        // Order matters: fields must exist before setUpGUI adds them, setUpProperties calls
        // setBackground, which reaches every child, and initializeThisComponent writes into the
        // finished fields last.
        initVariables();
        setUpGUI();
        setUpProperties();
        setUpConnections();
        initializeThisComponent();
    }

    private void initializeThisComponent() {
        // The AM/PM view is still on at this point, so Calendar.HOUR (0 to 11) fits setHour's 12
        // hour range, and a 0 is shown as 12.
        cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        ampm = cal.get(Calendar.AM_PM);
        // Year is set before month and day, but none of these setters cross-checks the others, so
        // the order does not change the result.
        setYear(year);
        setMonth(month);
        setDay(day);
        setHour(hour);
        setMinute(minute);
        setSecond(second);
        setAMPM(ampm);
    }

    private void setTimePreferredSize() {
        // Size for the time-only layout, wider when the AM/PM field is shown; used by
        // setDateDisplay(false).
        if (isAMPMFieldDisplayed) {
            setPreferredSize(new Dimension(115, 25));
            setMinimumSize(new Dimension(125, 25));
        } else {
            setPreferredSize(new Dimension(90, 25));
            setMinimumSize(new Dimension(100, 25));
        }

    }

    private void setDatePreferredSize() {
        // Size for the date-only layout; used by setTimeDisplay(false).
        setPreferredSize(new Dimension(90, 25));
        setMinimumSize(new Dimension(90, 25));
    }

    private void setComponentPreferredSize() {
        // Size with both groups shown; used at startup and when a hidden group is shown again.
        setPreferredSize(new Dimension(250, 25));
        setMinimumSize(new Dimension(250, 25));
    }

    private void setUpProperties() {
        setComponentPreferredSize();

        dayTextField.setHorizontalAlignment(JTextField.LEFT);

        commaLabel.setHorizontalAlignment(SwingConstants.LEFT);
        commaLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        commaLabel.setText(",");
        yearTextField.setHorizontalAlignment(JTextField.LEFT);

        adjustLabel.setHorizontalAlignment(SwingConstants.LEFT);
        adjustLabel.setHorizontalTextPosition(SwingConstants.RIGHT);

        hourTextField.setHorizontalAlignment(JTextField.LEFT);

        colonLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        colonLabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
        colonLabel1.setText(":");
        minuteTextField.setHorizontalAlignment(JTextField.LEFT);

        colonLabel2.setHorizontalAlignment(SwingConstants.LEFT);
        colonLabel2.setHorizontalTextPosition(SwingConstants.RIGHT);
        colonLabel2.setText(":");
        secondTextField.setHorizontalAlignment(JTextField.LEFT);

        changePanel.setMaximumSize(new Dimension(30, 30));

        // The action commands are the only way actionPerformed tells the two buttons apart.
        incrementButton.setActionCommand("increment");

        decrementButton.setActionCommand("decrement");

        AMPMTextField.setHorizontalAlignment(JTextField.LEFT);

        colonLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        colonLabel3.setHorizontalTextPosition(SwingConstants.RIGHT);
        colonLabel3.setText(":");

        // Focus order wraps from the AM/PM field back to the month spinner; setDateDisplay and
        // setAMPMTimeView rewire these links when fields are hidden.
        AMPMTextField.setNextFocusableComponent(monthField);
        AMPMTextField.setEditable(false);

        // The overridden setBackground and setForeground pass the color on to every date and time
        // field.
        setBackground(java.awt.Color.white);
        setForeground(java.awt.Color.black);
        // getInsets is read before the bevel border is set on the next line, so the children get
        // empty borders sized to the panel's earlier insets.
        setDefaultBorder(new EmptyBorder(getInsets()));
        setBorder(new BevelBorder(BevelBorder.LOWERED));
    }

    private void setDefaultBorder(Border border) {
        // Runs only from setUpProperties, after initVariables has created every field used here.
        if (dayTextField != null || yearTextField != null || hourTextField != null || AMPMTextField != null
                || secondTextField != null || monthField != null) {
            dayTextField.setBorder(border);
            yearTextField.setBorder(border);
            hourTextField.setBorder(border);
            AMPMTextField.setBorder(border);
            secondTextField.setBorder(border);
            minuteTextField.setBorder(border);
            monthField.setBorder(border);
        }
    }

    private void initVariables() {
        // The bounds given here are only starting ranges; later code narrows the day to the month
        // and switches the hour between views.
        dayTextField = new WholeNumberField(1, 31);

        commaLabel = new JLabel();
        yearTextField = new ProIntegerTextField();
        yearTextField.setMaximumValue("9999");
        yearTextField.setMinimumValue("1000");

        adjustLabel = new JLabel();

        hourTextField = new WholeNumberField(1, 12);

        colonLabel1 = new JLabel();

        minuteTextField = new WholeNumberField(0, 59);
        colonLabel2 = new JLabel();

        secondTextField = new WholeNumberField(0, 59);

        changePanel = new JPanel();
        incrementButton = new MyBasicButton(SwingConstants.NORTH);
        decrementButton = new MyBasicButton(SwingConstants.SOUTH);

        // Two columns fit the AM and PM text.
        AMPMTextField = new JTextField(2);
        colonLabel3 = new JLabel();
        monthField = new StringSpinner(15, "", months);

        monthField.setAdjustVariable(true);
        dayTextField.setColumns(1);
        yearTextField.setColumns(2);
        hourTextField.setColumns(1);
        minuteTextField.setColumns(1);
        secondTextField.setColumns(1);
    }

    // GUI Design GridBagLayout
    private void setUpGUI() {
        // Apply GridBagLayout
        setLayout(new GridBagLayout());
        // Each group is added only when its flag is set; the button panel is always added.
        if (dateNeeded) {
            addDateComponents(parseFormat(dateFormat, "date"));
        }
        if (timeNeeded) {
            addTimeComponents(parseFormat(timeFormat, "time"));
        }
        addIncrementDecrementButtons();
    }

    private void setUpConnections() {
        // One DateTimeListener serves every field: it highlights the focused field and records
        // currentFocus, pads and checks text on focus loss, and turns arrow keys and button
        // presses into increment or decrement.
        DateTimeListener listener = new DateTimeListener();
        monthField.addFocusListener(listener);
        dayTextField.addFocusListener(listener);
        yearTextField.addFocusListener(listener);
        hourTextField.addFocusListener(listener);
        minuteTextField.addFocusListener(listener);
        secondTextField.addFocusListener(listener);
        AMPMTextField.addFocusListener(listener);
        dayTextField.addKeyListener(listener);
        yearTextField.addKeyListener(listener);
        hourTextField.addKeyListener(listener);
        minuteTextField.addKeyListener(listener);
        secondTextField.addKeyListener(listener);
        AMPMTextField.addKeyListener(listener);
        // attach this listener to the month spinner also.
        monthField.addKeyListener(listener);
        incrementButton.addActionListener(listener);
        decrementButton.addActionListener(listener);
    }

    /**
     * Overwrites every field of the shared cons, so no value from an earlier add carries over.
     */
    private void setConstraints(int x, int y, int width, int height, double wtX, double wtY, int anchor, int fill,
            Insets inset, int padX, int padY) {
        cons.gridx = x;
        cons.gridy = y;
        cons.gridwidth = width;
        cons.gridheight = height;
        cons.weightx = wtX;
        cons.weighty = wtY;
        cons.anchor = anchor;
        cons.fill = fill;
        cons.insets = inset;
        cons.ipadx = padX;
        cons.ipady = padY;
    }

    private void addIncrementDecrementButtons() {
        // The button panel gets weight 0.1 in column 12 and fills its cell.
        changePanel.setMinimumSize(new Dimension(2, 5));
        setConstraints(12, 0, 1, 1, 0.1, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(changePanel, cons);

        changePanel.setLayout(new GridBagLayout());
        // Up-Button Constraint
        setConstraints(0, 0, 1, 1, 0.5, 0.5, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        changePanel.add(incrementButton, cons);
        // Down-Button Constraint
        setConstraints(0, 1, 1, 1, 0.5, 0.5, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        changePanel.add(decrementButton, cons);
    }

    // Returns the three format tokens in order. Returns null for an unknown
    // component or repeated tokens, and an empty vector for any other invalid format.
    private Vector parseFormat(String format, String component) {
        // Tokens are split on ':' and then trimmed, so " dd : mmm : yyyy " is accepted.
        StringTokenizer st = new StringTokenizer(format, ":");
        Vector searchString = new Vector();
        if (component.equalsIgnoreCase("date")) {
            searchString.add("MMM");
            searchString.add("DD");
            searchString.add("YYYY");
        } else if (component.equalsIgnoreCase("time")) {
            searchString.add("HH");
            searchString.add("MM");
            searchString.add("SS");
        } else {
            return null;
        }
        // Exactly three tokens are needed; "HH:MM" has two and ends in the empty vector.
        int numberOfTokens = st.countTokens();
        if (numberOfTokens == 3) {
            Vector prop = new Vector();
            int i = 0; // for indexing
            while (st.hasMoreTokens()) {
                String entry = st.nextToken().trim();
                String upperCaseEntry = entry.toUpperCase();
                // Matching is case-insensitive because the entry is upper-cased first; a token
                // outside the three names is dropped, so "HH:XX:SS" leaves two entries and ends in
                // the empty vector.
                int index = searchString.indexOf(upperCaseEntry);
                if (index != -1) {
                    prop.add(upperCaseEntry);
                }

                i++;
            }
            // Example: "ss:hh:mm" returns [SS, HH, MM]; "HH:HH:SS" has three matches but a repeat,
            // so it returns null. Callers treat null and empty the same way.
            if (prop.size() == 3) {
                // Validate for ProperVector i.e each token should be unique
                if (prop.get(0).equals(prop.get(1)) || prop.get(1).equals(prop.get(2))
                        || prop.get(0).equals(prop.get(2))) {
                    return null;
                }
                // Property with 3 unique tokens. Parsed successfully
                return prop;
            }
        }
        // Invalid Format specified
        return new Vector();
    }

    /**
     * Does nothing while the time fields are hidden.
     */
    public void setAMPMTimeView(boolean flag) {
        if (!timeNeeded)
            return;
        // The flag is set before refreshHour runs, so getHour reads the hour text under the new
        // view, and refreshHour converts from there.
        isAMPMFieldDisplayed = flag;
        if (!flag) {
            removeAMPMField();
            // The 24 hour view allows 0 to 23.
            hourTextField.setMinimumValue(0);
            hourTextField.setMaximumValue(23);
            // if AMPM is diabled then the next focusable comp is month
            secondTextField.setNextFocusableComponent(monthField);

        } else {
            addAMPMField();
            hourTextField.setMinimumValue(0);
            hourTextField.setMaximumValue(12);
            secondTextField.setNextFocusableComponent(AMPMTextField);
        }
        // refreshHour rewrites the hour for the new view and, for PM, resets the bounds; updateUI
        // re-lays out after the AM/PM field is added or removed.
        refreshHour();
        updateUI();
    }

    private void refreshHour() {
        // getHour here already uses the new view, so values can be off range: moving from 15 PM
        // into the 12 hour view, getHour sees PM and "15" and returns 27.
        int hour = getHour();
        if (ampm == Calendar.PM) {
            if (!isAMPMFieldDisplayed) {
                hourTextField.setMinimumValue(0);
                hourTextField.setMaximumValue(23);
                // 24 hour view, PM: 03 becomes 15, and 12 (noon) stays 12.
                if (hour < 12) {
                    hour += 12;
                }
                if (hour == 24) {
                    hour = 0;
                }
            } else {
                // 12 hour view, PM: 0 becomes 12 and values above 12 are reduced mod 12, so the 27
                // above becomes 03.
                if (hour == 0) {
                    hour = 12;
                } else if (hour > 12) {
                    hour %= 12;
                }
                hourTextField.setMinimumValue(1);
                hourTextField.setMaximumValue(12);
            }
            prependZeroAndSet(hourTextField, hour);
        } else {
            // AM: the 12 hour view shows midnight 00 as 12, and the 24 hour view shows a midnight
            // 12 as 00; other AM hours are left as they are.
            if (isAMPMFieldDisplayed) {
                if (hour == 0) {
                    hour = 12;
                }
                prependZeroAndSet(hourTextField, hour);
            } else if (hour == 12) {
                prependZeroAndSet(hourTextField, 0);
            }
        }
    }

    private void removeAMPMField() {
        // Container.remove does nothing for a component that is not a child, so hiding an already
        // hidden field changes nothing.
        remove(AMPMTextField);
        remove(colonLabel3);
    }

    private void addAMPMField() {
        // Column 11, just left of the buttons, with its colon at 10.
        setConstraints(11, 0, 1, 1, 0.1, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(AMPMTextField, cons);

        setConstraints(10, 0, 1, 1, 0.05, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(colonLabel3, cons);
    }

    public boolean isAMPMTimeView() {
        return isAMPMFieldDisplayed;
    }

    private void setDateForegroundColor(Color color) {
        // The JPanel constructor installs look-and-feel colors before this class's fields are
        // assigned, so monthField is still null then and the guard skips the children.
        if (monthField != null) {

            monthField.setForegroundColor(color);
            dayTextField.setForeground(color);
            yearTextField.setForeground(color);
            commaLabel.setForeground(color);
        }
    }

    private void setDateBackgroundColor(Color color) {
        if (monthField != null) {
            monthField.setBackgroundColor(color);
            dayTextField.setBackground(color);
            yearTextField.setBackground(color);
            commaLabel.setBackground(color);
        }
    }

    /**
     * Set the Font for the Date Fileds here
     */
    public void setDateFieldFont(Font font) {
        // The font is stored even when the children don't exist yet; once dateFont is non-null,
        // setFont ignores later look-and-feel fonts.
        this.dateFont = font;
        if (monthField != null || dayTextField != null || yearTextField != null || commaLabel != null) {
            monthField.setFont(dateFont);
            dayTextField.setFont(dateFont);
            yearTextField.setFont(dateFont);
            commaLabel.setFont(dateFont);
        }
    }

    public Font getDateFieldFont() {
        return dateFont;
    }

    /**
     * Set the Font for the Time Fileds here
     */
    public void setTimeFieldFont(Font font) {
        // Applied to the three time fields, the AM/PM field and all three colons.
        this.timeFont = font;
        if (hourTextField != null || minuteTextField != null || secondTextField != null || AMPMTextField != null
                || colonLabel1 != null || colonLabel2 != null || colonLabel3 != null) {
            hourTextField.setFont(font);
            minuteTextField.setFont(font);
            secondTextField.setFont(font);
            AMPMTextField.setFont(font);
            colonLabel1.setFont(font);
            colonLabel2.setFont(font);
            colonLabel3.setFont(font);
        }
    }

    public Font getTimeFieldFont() {
        return timeFont;
    }

    private void setTimeForegroundColor(Color color) {
        // Same construction-time guard as the date colors.
        if (hourTextField != null) {

            hourTextField.setForeground(color);
            minuteTextField.setForeground(color);
            secondTextField.setForeground(color);
            AMPMTextField.setForeground(color);
            colonLabel1.setForeground(color);
            colonLabel2.setForeground(color);
            colonLabel3.setForeground(color);
        }
    }

    private void setTimeBackgroundColor(Color color) {
        if (hourTextField != null) {
            hourTextField.setBackground(color);
            minuteTextField.setBackground(color);
            secondTextField.setBackground(color);
            AMPMTextField.setBackground(color);
            colonLabel1.setBackground(color);
            colonLabel2.setBackground(color);
            colonLabel3.setBackground(color);
        }
    }

    /**
     * Sets the background of the increment and decrement buttons.
     * 
     * @param color
     *            the new color of the buttons which are used for editing the fields
     */
    public void setButtonBackgroundColor(Color color) {
        // Kept separate because setBackground does not reach the buttons.
        if (incrementButton != null) {
            incrementButton.setBackground(color);
            decrementButton.setBackground(color);
        }
    }

    public void setBackground(Color color) {
        // focusLost restores a field's color from getBackground, so the color set here is also the
        // one fields return to after the focus highlight.
        super.setBackground(color);
        setDateBackgroundColor(color);
        setTimeBackgroundColor(color);
    }

    public Color getBackground() {
        return super.getBackground();
    }

    public void setForeground(Color color) {
        super.setForeground(color);
        setDateForegroundColor(color);
        setTimeForegroundColor(color);
    }

    public Color getForeground(Color color) {
        return super.getForeground();
    }

    /**
     * Returns without change while the date fields are hidden, so the two groups cannot both be
     * hidden.
     */
    public void setTimeDisplay(boolean flag) {
        if (!dateNeeded)
            return;
        this.timeNeeded = flag;
        if (!flag) {
            removeTimeComponents();
            setDatePreferredSize();
            // Without time fields, focus goes from the year back to the month
            yearTextField.setNextFocusableComponent(monthField);
        } else {
            // Re-adding parses timeFormat again; addTimeComponents also puts back the AM/PM field
            // when the AM/PM view is on.
            addTimeComponents(parseFormat(timeFormat, "time"));
            setComponentPreferredSize();
            // With time fields, focus goes from the year to the hour
            yearTextField.setNextFocusableComponent(hourTextField);
        }
        updateUI();
    }

    private void removeTimeComponents() {
        // Removes every time part, including the AM/PM field and its colon.
        remove(hourTextField);
        remove(minuteTextField);
        remove(secondTextField);
        remove(AMPMTextField);
        remove(colonLabel1);
        remove(colonLabel2);
        remove(colonLabel3);
    }

    private void addTimeComponents(Vector prop) {
        // A null or empty vector from parseFormat adds nothing.
        if (prop == null || prop.size() == 0)
            return;
        // A token's index in prop picks its column: for "SS:HH:MM" seconds go to 5, hours to 7 and
        // minutes to 9, while the two colons stay at 6 and 8 between them.
        int positionOfComponent[] = { 5, 7, 9 };
        // Tiny minimum sizes let GridBagLayout shrink the fields when the panel is narrow.
        hourTextField.setMinimumSize(new Dimension(2, 5));
        minuteTextField.setMinimumSize(new Dimension(2, 5));
        secondTextField.setMinimumSize(new Dimension(2, 5));
        AMPMTextField.setMinimumSize(new Dimension(2, 5));
        int position = prop.indexOf("HH");
        int column = positionOfComponent[position];
        setConstraints(column, 0, 1, 1, 0.1, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(hourTextField, cons);

        setConstraints(6, 0, 1, 1, 0.05, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(colonLabel1, cons);
        position = prop.indexOf("MM");
        column = positionOfComponent[position];
        setConstraints(column, 0, 1, 1, 0.1, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(minuteTextField, cons);

        setConstraints(8, 0, 1, 1, 0.05, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(colonLabel2, cons);
        position = prop.indexOf("SS");
        column = positionOfComponent[position];
        setConstraints(column, 0, 1, 1, 0.1, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(secondTextField, cons);
        // The AM/PM field goes with the time fields only in the AM/PM view.
        if (isAMPMFieldDisplayed)
            addAMPMField();
    }

    public boolean isTimeDisplay() {
        return timeNeeded;
    }

    public void setDateDisplay(boolean flag) {
        // Returns without change while the time fields are hidden, mirroring setTimeDisplay.
        if (!timeNeeded)
            return;
        this.dateNeeded = flag;
        if (!flag) {
            removeDateComponents();
            setTimePreferredSize();
            // With no date fields, focus cycles from the AM/PM field back to the hour.
            AMPMTextField.setNextFocusableComponent(hourTextField);
        } else {
            addDateComponents(parseFormat(dateFormat, "date"));
            setComponentPreferredSize();
            AMPMTextField.setNextFocusableComponent(monthField);
        }
        updateUI();
    }

    private void removeDateComponents() {
        // adjustLabel leaves with the date fields, since addDateComponents adds it.
        remove(monthField);
        remove(dayTextField);
        remove(yearTextField);
        remove(adjustLabel);
    }

    private void addDateComponents(Vector prop) {
        // prop is not checked: it must hold MMM, DD and YYYY, or indexOf returns -1 and the array
        // index fails; every caller passes a parse of an accepted format.
        int positionOfComponent[] = { 0, 1, 2 };

        yearTextField.setMinimumSize(new Dimension(2, 5));
        monthField.setPreferredSize(new Dimension(17, 5));
        monthField.setMinimumSize(new Dimension(12, 5));
        dayTextField.setMinimumSize(new Dimension(2, 5));
        // Example: for "DD:MMM:YYYY" the day goes to column 0, the month to 1 and the year to 2;
        // the weights 0.13, 0.1 and 0.2 give the year the most spare width.
        int position = prop.indexOf("MMM");
        int column = positionOfComponent[position];
        setConstraints(column, 0, 1, 1, 0.13, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(monthField, cons);
        position = prop.indexOf("DD");
        column = positionOfComponent[position];
        setConstraints(column, 0, 1, 1, 0.1, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(dayTextField, cons);
        position = prop.indexOf("YYYY");
        column = positionOfComponent[position];
        setConstraints(column, 0, 1, 1, 0.2, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(yearTextField, cons);
        setConstraints(4, 0, 1, 1, 0.02, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
        add(adjustLabel, cons);
    }

    public boolean isDateDisplay() {
        return dateNeeded;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        // An invalid format is ignored silently and leaves the layout as it was.
        Vector prop = parseFormat(dateFormat, "date");
        if (prop == null || prop.size() == 0) {
            return;
        }
        // Rebuilt from the upper-cased tokens, so "dd:mmm:yyyy" is stored as "DD:MMM:YYYY".
        this.dateFormat = prop.get(0) + ":" + prop.get(1) + ":" + prop.get(2);
        // Remove components and displays the present format
        removeDateComponents();
        addDateComponents(prop);
        updateUI();
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {

        // Same handling as setDateFormat for the HH, MM and SS tokens.
        Vector prop = parseFormat(timeFormat, "time");
        if (prop == null || prop.size() == 0) {
            return;
        }
        this.timeFormat = prop.get(0) + ":" + prop.get(1) + ":" + prop.get(2);

        // Remove components and displays the present format
        removeTimeComponents();
        addTimeComponents(prop);
        updateUI();
    }

    /**
     * Takes the 0-based index, while getMonth returns 1 to 12, so pass getMonth() - 1 to keep the
     * month shown.
     */
    public boolean setMonth(int monthValue) {
        int oldMonthValue = monthField.getValue();
        // Outside 0 to 11 the old value is written back, nothing fires and false is returned.
        if (monthValue < 0 || monthValue > 11) {
            // Re-set the previous value
            monthField.setValue(oldMonthValue);
            return false;
        }
        monthField.setValue(monthValue);
        // Fire Month Changed Event
        fireMonthChangedEvent();
        return true;
    }

    public boolean setYear(int yearValue) {
        // Outside 1000 to 9999 the text is left unchanged and nothing fires.
        if (yearValue < 1000 || yearValue > 9999) {
            return false;
        }
        yearTextField.setText(Integer.toString(yearValue));
        // Fire Year Changed Event
        fireYearChangedEvent();
        return true;
    }

    public boolean setDay(int dayValue) {
        // Only 1 to 31 is checked, not the month's length; the day is written without zero
        // padding.
        if (dayValue < 1 || dayValue > 31) {
            return false;
        }
        dayTextField.setText(Integer.toString(dayValue));
        // Fire Day Changed Event
        fireDayChangedEvent();
        return true;
    }

    public boolean setHour(int hourValue) {
        // 12 hour limit in AMPM view, 23 otherwise
        int maxValue = 12;
        if (!isAMPMFieldDisplayed) {
            maxValue = 23;
        }
        // Only the upper bound is checked. Example: setHour(0) in the AM/PM view shows 12,
        // setHour(7) shows 07, and setHour(13) fails there but succeeds in the 24 hour view; the
        // AM/PM text is never changed here.
        if (hourValue > maxValue) {
            return false;
        }
        if (hourValue == 0 && isAMPMFieldDisplayed) {
            hourValue = maxValue;
        }

        // A value whose decimal text has one character gets a leading zero.
        int len = (hourValue + "").length();
        if (len == 1) {
            hourTextField.setText("0" + hourValue);
        } else {
            hourTextField.setText(Integer.toString(hourValue));
        }
        // Fire Hour Changed Event
        fireHourChangedEvent();
        return true;
    }

    public boolean setMinute(int minuteValue) {
        // Only the upper limit is checked; 5 is shown as 05.
        if (minuteValue > 59) {
            return false;
        }
        int len = (minuteValue + "").length();
        if (len == 1) {
            minuteTextField.setText("0" + minuteValue);
        } else {
            minuteTextField.setText(Integer.toString(minuteValue));
        }
        // Fire Minute Changed Event
        fireMinuteChangedEvent();
        return true;
    }

    public boolean setSecond(int secondsValue) {
        // Same padding and limit as setMinute.
        if (secondsValue > 59) {
            return false;
        }
        int len = (secondsValue + "").length();
        if (len == 1) {
            secondTextField.setText("0" + secondsValue);
        } else {
            secondTextField.setText(Integer.toString(secondsValue));
        }
        // Fire Second Changed Event
        fireSecondChangedEvent();
        return true;
    }

    // e.g DateTimeComponent.setAMPM("AM");
    // This function internally calls the setAMPM(int ampm);
    public boolean setAMPM(String ampmString) {
        // input strings are case-insensitive
        if (ampmString != null) {
            // Surrounding spaces are trimmed; null and any other text print a message to standard
            // error and return false.
            if (ampmString.trim().equalsIgnoreCase("AM")) {
                setAMPM(Calendar.AM);
                return true;
            } else if (ampmString.trim().equalsIgnoreCase("PM")) {
                setAMPM(Calendar.PM);
                return true;
            }
        }
        System.err.println("Specified value " + ampmString + " is invalid");
        return false;
    }

    private boolean setAMPM(int ampm) {
        // The ampm field and the text change together, so refreshHour and focusLost see the same
        // state; any other value returns false without changing or firing anything.
        if (ampm == Calendar.PM) {
            this.ampm = Calendar.PM;
            AMPMTextField.setText("PM");
        } else if (ampm == Calendar.AM) {
            this.ampm = Calendar.AM;
            AMPMTextField.setText("AM");
        } else {
            return false;
        }
        fireAMPMChangedEvent();
        return true;
    }

    public int getMonth() {
        // Adds one to the spinner's 0-based value, giving 1 to 12.
        return monthField.getValue() + 1;
    }

    public int getYear() {
        // Parses the raw text, so an empty or non-numeric year throws NumberFormatException;
        // getDay behaves the same.
        return Integer.parseInt(yearTextField.getText());
    }

    public int getDay() {
        return Integer.parseInt(dayTextField.getText());
    }

    public int getHour() {
        // Converts the displayed hour to 0 to 23: in the AM/PM view 12 AM gives 0, 05 PM gives 17
        // and 12 PM stays 12; in the 24 hour view the text is returned as it is.
        int hour = 0;
        if (isAMPMFieldDisplayed) {
            if (getAMPM().equals("AM") && (hourTextField.getText()).equals("12")) {
                hour = 0;
            } else if (getAMPM().equals("PM") && !(hourTextField.getText()).equals("12")) {
                hour = Integer.parseInt(hourTextField.getText().trim()) + 12;
            } else {
                hour = Integer.parseInt(hourTextField.getText().trim());
            }
            return hour;
        }

        return Integer.parseInt(hourTextField.getText().trim());
    }

    public int getMinute() {
        return Integer.parseInt(minuteTextField.getText().trim());
    }

    public int getSecond() {
        return Integer.parseInt(secondTextField.getText().trim());
    }

    public String getAMPM() {
        return AMPMTextField.getText();
    }

    public Date getDate() {
        // The deprecated Date constructor takes years since 1900 and a 0-based month, and reads
        // the fields in the default time zone.
        Date dt = new Date((getYear() - 1900), (getMonth() - 1), getDay(), getHour(), getMinute(), getSecond());
        return dt;
    }

    private String getDateAsString() {
        // Follows dateFormat's token order, joining with ':', with the month as its name from
        // months and the day and year unpadded.
        String date = "";
        Vector dateVector = parseFormat(dateFormat, "date");
        int vectorLength = dateVector.size();
        for (int i = 0; i < vectorLength; i++) {
            String field = (String) dateVector.elementAt(i);
            if (i > 0 && i < vectorLength) {
                date += ":";
            }
            if (field.equalsIgnoreCase("mmm")) {
                date += months[getMonth() - 1];
            } else if (field.equalsIgnoreCase("dd")) {
                date += getDay();
            } else if (field.equalsIgnoreCase("yyyy")) {
                date += getYear();
            }
        }
        return date;
    }

    public void setDate(Date dt) {
        // cal is never null here because initializeThisComponent creates it.
        cal.setTime(dt);
        setYear(cal.get(Calendar.YEAR));
        setMonth(cal.get(Calendar.MONTH));
        setDay(cal.get(Calendar.DATE));
        // For AM, Calendar.HOUR already equals the 24 hour value, and setHour shows 0 as 12 in the
        // AM/PM view; PM uses HOUR (0 to 11) in that view and HOUR_OF_DAY otherwise, so 3 PM shows
        // 15 in the 24 hour view.
        if (cal.get(Calendar.AM_PM) == Calendar.AM) {
            setHour(cal.get(Calendar.HOUR));
            setAMPM("AM");
        } else {
            if (isAMPMFieldDisplayed) {
                setHour(cal.get(Calendar.HOUR));
                setAMPM("PM");
            } else {
                setHour(cal.get(Calendar.HOUR_OF_DAY));
                setAMPM("PM");
            }
        }
        setMinute(cal.get(Calendar.MINUTE));
        setSecond(cal.get(Calendar.SECOND));
    }

    public long getTimeFromMidNight() {
        // ( ( hours*3600 ) + ( minutes*60 )  + seconds ) * 1000 )
        long time = ((getHour() * 3600) + (getMinute() * 60) + getSecond()) * 1000;
        return time;
    }

    private String getTimeFromMidNightAsString() {
        // Joins the 24 hour value from getHour, the minute and the second in timeFormat order,
        // unpadded, then appends the AM/PM text directly when that view is on.
        String time = "";
        Vector timeVector = parseFormat(timeFormat, "time");
        int vectorLength = timeVector.size();
        for (int i = 0; i < vectorLength; i++) {
            String field = (String) timeVector.elementAt(i);
            if (i > 0 && i < vectorLength) {
                time += ":";
            }
            if (field.equalsIgnoreCase("hh")) {
                time += getHour();
            } else if (field.equalsIgnoreCase("mm")) {
                time += getMinute();
            } else if (field.equalsIgnoreCase("ss")) {
                time += getSecond();
            }
        }
        if (isAMPMFieldDisplayed) {
            time += getAMPM();
        }
        return time;
    }

    public void setTimeFromMidNight(long time) {
        // Time's hour, minute and second getters read the value in the local time zone, as does
        // cal below, so the zone's offset is taken off first: the fields then show the time of
        // day that getTimeFromMidNight gives back.
        Time t = new Time(time - java.util.TimeZone.getDefault().getOffset(time));
        // In the AM/PM view hours 12 to 23 map to 0 to 11, and setHour shows 0 as 12; for example
        // 48,600,000 ms gives hour 13, shown as 01 with PM taken from cal below.
        setHour(isAMPMFieldDisplayed ? t.getHours() % 12 : t.getHours());
        setMinute(t.getMinutes());
        setSecond(t.getSeconds());
        cal.setTime(t);
        setAMPM(cal.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");
    }

    public void setTimeFromEpoc(long time) {
        // Reads every field in the default time zone and picks HOUR or HOUR_OF_DAY by the current
        // view, like setDate.
        cal.setTime(new Date(time));
        setYear(cal.get(Calendar.YEAR));
        setMonth(cal.get(Calendar.MONTH));
        setDay(cal.get(Calendar.DATE));
        setHour(cal.get(isAMPMFieldDisplayed ? Calendar.HOUR : Calendar.HOUR_OF_DAY));
        setMinute(cal.get(Calendar.MINUTE));
        setSecond(cal.get(Calendar.SECOND));
        setAMPM(cal.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");
    }

    public long getTimeFromEpoc() {
        // Same value as getDate().getTime(): milliseconds since the epoch for the displayed local
        // date and time.
        Date dt = new Date((getYear() - 1900), (getMonth() - 1), getDay(), getHour(), getMinute(), getSecond());
        return dt.getTime();
    }

    private boolean checkValid() {
        // A day past the month's end, such as 31 in a 30 day month, or a 0 resets the day to "1"
        // and returns false; focusLost ignores the result.
        int days = getMaximumNoOfDays(getYear(), monthField.getValue() + 1);
        // the day must not exceed the number of days of the selected month
        if (getDay() > days || getDay() == 0) {
            dayTextField.setText(Integer.toString(1));
            return false;
        }
        return true;
    }

    private int getCurrentFocus() {
        // Reads real focus at press time; when none of the six text fields has focus, the month
        // spinner included, it returns 1, the month code.
        if (dayTextField.hasFocus()) {
            return 2;
        } else if (yearTextField.hasFocus()) {
            return 3;
        } else if (hourTextField.hasFocus()) {
            return 4;
        } else if (minuteTextField.hasFocus()) {
            return 5;
        } else if (secondTextField.hasFocus()) {
            return 6;
        } else if (AMPMTextField.hasFocus()) {
            return 7;
        } else {
            return 1;
        }
    }

    private void increment() {
        String temp = null;
        int value = 0;
        switch (currentFocus) {
        case 1: {
            // keyEvent is true here only for a button press not started by an arrow key, and only
            // then does this code step the month spinner; either way the day is clamped next.
            if (keyEvent) {
                monthField.setValue(monthField.getValue() + 1);
            }
            // Example: day 31 and a 30 day month set the bounds to 1 to 30 and the day to 30.
            int maxDays = getMaximumNoOfDays(getYear(), getMonth());
            int dayValue = Integer.parseInt(dayTextField.getText());
            // reset the (day field min/max values
            dayTextField.setMinimumValue(1);
            dayTextField.setMaximumValue(maxDays);

            if (dayValue > maxDays) {
                prependZeroAndSet(dayTextField, maxDays);
            }
            break;
        }
        case 2:
            temp = dayTextField.getText();
            if (!temp.equals("")) {
                value = Integer.parseInt(temp);

                prependZeroAndSet(dayTextField, value);
                // Check for Maximum number of days in the present month/year
                if (value == getMaximumNoOfDays(getYear(), getMonth()))
                {
                    // reset day to 1
                    prependZeroAndSet(dayTextField, 1);
                } else {
                    prependZeroAndSet(dayTextField, ++value);
                }
                fireDayChangedEvent();
            }
            break;
        case 3:
            temp = yearTextField.getText();
            if (!temp.equals("")) {
                value = Integer.parseInt(temp);
                value++;
                // setYear refuses 10000 and leaves 9999 shown; the day is still re-clamped because
                // February's length depends on the year, so day 29 moving into a non-leap year
                // becomes 28.
                setYear(value);
                int currentDay = Integer.parseInt(dayTextField.getText());
                int maxDays = getMaximumNoOfDays(getYear(), getMonth());
                // reset the (day field min/max values
                dayTextField.setMinimumValue(1);
                dayTextField.setMaximumValue(maxDays);

                if (currentDay > maxDays) {
                    prependZeroAndSet(dayTextField, maxDays);
                }
            }
            break;
        case 4:
            temp = hourTextField.getText();
            if (!temp.equals("")) {
                value = Integer.parseInt(temp);
                if (isAMPMFieldDisplayed) {
                    // 12 becomes 01 by way of 0; the AM/PM text is left as it is, even when
                    // passing 12.
                    if (value == 12) {
                        value = 0;
                    }
                    prependZeroAndSet(hourTextField, ++value);
                } else {
                    // The 24 hour view wraps 23 to 00. The new hour, value + 1, sets AM or PM.
                    if (value == 23) {
                        value = -1;
                    }
                    // Example: 11 gives 12 and PM, and 23 gives 00 and AM.
                    setAMPM(value >= 11 ? Calendar.PM : Calendar.AM);
                    prependZeroAndSet(hourTextField, ++value);
                }

                fireHourChangedEvent();
            }
            break;
        case 5:
            temp = minuteTextField.getText();
            if (!temp.equals("")) {
                value = Integer.parseInt(temp);
                // 59 wraps to 0; setMinute pads it and fires the minute event.
                value = (value + 1) % 60;
                setMinute(value);
            }
            break;
        case 6:
            temp = secondTextField.getText();
            if (!temp.equals("")) {
                value = Integer.parseInt(temp);
                // The pre-increment runs before %, so 59 becomes 60 and then 00.
                prependZeroAndSet(secondTextField, ++value % 60);
                fireSecondChangedEvent();
            }
            break;
        case 7:
            String ampmText = AMPMTextField.getText();
            // Only the AM/PM text flips; the hour text stays, so getHour's result moves by 12.
            if (ampmText.equalsIgnoreCase("am")) {
                setAMPM(Calendar.PM);
            } else if (ampmText.equalsIgnoreCase("pm")) {
                setAMPM(Calendar.AM);
            }
            break;
        }
    }

    private void decrement() {
        String temp = null;
        int value = 0;
        switch (currentFocus) {
        case 1: {
            // Mirrors increment's month case, stepping the spinner back one when keyEvent is true.
            if (keyEvent) {
                monthField.setValue(monthField.getValue() - 1);
            }
            int maxDays = getMaximumNoOfDays(getYear(), getMonth());
            int dayValue = Integer.parseInt(dayTextField.getText());
            // reset the (day field min/max values
            dayTextField.setMinimumValue(1);
            dayTextField.setMaximumValue(maxDays);

            if (dayValue > maxDays) {
                prependZeroAndSet(dayTextField, maxDays);
            }
            break;
        }
        case 2:
            temp = dayTextField.getText();
            if (!temp.equals("")) {
                value = Integer.parseInt(temp);
                // Get the maximum no of days in present month/year
                if (value <= 1) {
                    int mon = getMonth();
                    int year = getYear();
                    int max_days = getMaximumNoOfDays(year, mon);
                    prependZeroAndSet(dayTextField, max_days);
                } else {
                    prependZeroAndSet(dayTextField, value - 1);
                }
                fireDayChangedEvent();
            }
            break;
        case 3:
            temp = yearTextField.getText();
            if (!temp.equals("")) {
                value = Integer.parseInt(temp);
                value--;
                setYear(value);
                int currentDay = Integer.parseInt(dayTextField.getText());
                int maxDays = getMaximumNoOfDays(getYear(), getMonth());
                // reset the (day field min/max values
                dayTextField.setMinimumValue(1);
                dayTextField.setMaximumValue(maxDays);

                if (currentDay > maxDays) {
                    prependZeroAndSet(dayTextField, maxDays);
                }
            }
            break;
        case 4:
            temp = hourTextField.getText();
            if (!temp.equals("")) {
                value = Integer.parseInt(temp);
                if (isAMPMFieldDisplayed) {
                    // In the AM/PM view 01 goes to 12 through 13 - 1, without flipping AM/PM.
                    if (value <= 1) {
                        value = 13;
                    }
                    prependZeroAndSet(hourTextField, value - 1);
                } else {
                    // The 24 hour view wraps 0 to 23. The new hour, value - 1, sets AM or PM.
                    if (value < 1) {
                        value = 24;
                    }
                    // Example: 00 gives 23 and PM, 12 gives 11 and AM, and 13 gives 12 and PM.
                    setAMPM(value <= 12 ? Calendar.AM : Calendar.PM);
                    prependZeroAndSet(hourTextField, value - 1);
                }

                fireHourChangedEvent();
            }
            break;
        case 5:
            temp = minuteTextField.getText();
            if (!temp.equals("")) {
                value = Integer.parseInt(temp);
                // 00 wraps to 59 through 60 - 1; the second case below works the same way.
                if (value == 0) {
                    value = 60;
                }
                prependZeroAndSet(minuteTextField, value - 1);
                fireMinuteChangedEvent();
            }
            break;
        case 6:
            temp = secondTextField.getText();
            if (!temp.equals("")) {
                value = Integer.parseInt(temp);
                if (value == 0) {
                    value = 60;
                }
                prependZeroAndSet(secondTextField, value - 1);
                fireSecondChangedEvent();
            }
            break;
        case 7:
            String ampmText = AMPMTextField.getText();
            // Flips AM and PM exactly as increment does.
            if (ampmText.equalsIgnoreCase("am")) {
                setAMPM(Calendar.PM);
            } else if (ampmText.equalsIgnoreCase("pm")) {
                setAMPM(Calendar.AM);
            }
        }
    }

    // Inner class for differnt event handling
    public class DateTimeListener implements KeyListener, FocusListener, ActionListener {
        /**
         * Both buttons, and the arrow keys through doClick, end here; the press steps whichever
         * field getCurrentFocus reports.
         */
        public void actionPerformed(ActionEvent ae) {
            String command = ae.getActionCommand();
            // The flip inverts what keyPressed left: an arrow key sets keyEvent true before
            // doClick, so the step runs with false, while a press with no arrow key starts from
            // false and runs with true.
            keyEvent = !keyEvent;
            if (command.equals("increment")) {
                currentFocus = getCurrentFocus();
                increment();
            } else if (command.equals("decrement")) {
                currentFocus = getCurrentFocus();
                decrement();
            }
            // Cleared after every press, so the next one starts from false.
            keyEvent = false;
        }

        public void focusGained(FocusEvent fe) {
            // Highlights the focused field; focusLost puts back the panel background.
            Color color = new Color(204, 204, 255);
            Component component = (Component) fe.getSource();
            component.setBackground(color);
            if (component == monthField) {
                currentFocus = 1;
            } else if (component == dayTextField) {
                currentFocus = 2;
            } else if (component == yearTextField) {
                currentFocus = 3;
                // Saved so focusLost can restore it when the year reads 1000.
                yearContent = yearTextField.getText();
            } else if (component == hourTextField) {
                currentFocus = 4;
            } else if (component == minuteTextField) {
                currentFocus = 5;
            } else if (component == secondTextField) {
                currentFocus = 6;
            } else if (component == AMPMTextField) {
                currentFocus = 7;
            }
        }

        public void focusLost(FocusEvent fe) {
            JComponent source = (JComponent) fe.getSource();
            if (source == dayTextField) {
                // An empty day takes today's day of month, a single digit gets a leading zero, and
                // checkValid then resets a day past the month's end to 1.
                int count = dayTextField.getText().length();
                if (count == 0) {
                    setDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                }
                count = dayTextField.getText().length();
                if (count == 1) {
                    dayTextField.setText("0" + dayTextField.getText());
                }
                checkValid();
            } else if (source == yearTextField || source == monthField) {
                // Leaving the month or year re-clamps the day to the month's length; 31 after
                // moving to a 30 day month becomes 30, written unpadded.
                int maxDays = getMaximumNoOfDays(getYear(), getMonth());
                int dayValue = Integer.parseInt(dayTextField.getText());
                // reset the (day field min/max values
                dayTextField.setMinimumValue(1);
                dayTextField.setMaximumValue(maxDays);

                if (dayValue > maxDays) {
                    dayTextField.setText(maxDays + "");
                }
                // restore the year shown when the field gained focus
                int year = Integer.parseInt(yearTextField.getText());
                // Only an exact 1000, the minimum set on the year field, triggers the restore.
                if (year == 1000) {
                    yearTextField.setText(yearContent);
                }

            } else if (source == hourTextField) {
                // An empty hour takes the current hour in the form the view uses, and a single
                // digit is padded.
                int count = hourTextField.getText().length();
                if (count == 0) {
                    setHour((Calendar.getInstance().get(isAMPMFieldDisplayed ? Calendar.HOUR : Calendar.HOUR_OF_DAY)));
                }
                count = hourTextField.getText().length();
                if (count == 1) {
                    hourTextField.setText("0" + hourTextField.getText());
                }

                int hour = getHour();
                // 24 hour view: AM/PM follows the hour, with 12 to 23 as PM and 0 to 11 as AM.
                // AM/PM view: "00" read as AM gives getHour 0 and is shown as 12.
                if (!isAMPMFieldDisplayed) {
                    if (hour >= 12) {
                        setAMPM(Calendar.PM);
                    } else if (hour < 12) {
                        setAMPM(Calendar.AM);
                    }
                } else {
                    if (hour == 0) {
                        hour = 12;
                        hourTextField.setText(hour + "");
                    }
                }
            } else if (source == minuteTextField) {
                // Minutes and seconds get the same fill-and-pad rule as the hour, using the
                // current minute or second.
                int count = minuteTextField.getText().length();
                if (count == 0) {
                    setMinute((Calendar.getInstance().get(Calendar.MINUTE)));
                }
                count = minuteTextField.getText().length();
                if (count == 1) {
                    minuteTextField.setText("0" + minuteTextField.getText());
                }
            } else if (source == secondTextField) {
                int count = secondTextField.getText().length();
                if (count == 0) {
                    setSecond((Calendar.getInstance().get(Calendar.SECOND)));
                }
                count = secondTextField.getText().length();
                if (count == 1) {
                    secondTextField.setText("0" + secondTextField.getText());
                }
            } else if (source == AMPMTextField) {
                // Typable only after setEditable(true); text other than am or pm, in any case, is
                // replaced from the stored ampm, and valid text is rewritten in upper case through
                // setAMPM, which fires the AM/PM event.
                String newValue = AMPMTextField.getText();
                // If the value is other than AM or PM, restore the previous one
                if (!newValue.equalsIgnoreCase("am") && !newValue.equalsIgnoreCase("pm")) {
                    setAMPM(ampm);
                } else {
                    if (newValue.equalsIgnoreCase("am")) {
                        setAMPM(Calendar.AM);
                    } else {
                        setAMPM(Calendar.PM);
                    }
                }
            }
            // Undoes the highlight from focusGained for every source.
            source.setBackground(getBackground());
        }

        public void keyPressed(KeyEvent ke) {
            // True only for the up and down arrows; any other key clears it.
            keyEvent = ke.getKeyCode() == KeyEvent.VK_UP || ke.getKeyCode() == KeyEvent.VK_DOWN;
            if (ke.getKeyCode() == KeyEvent.VK_UP) {
                // doClick runs actionPerformed synchronously, with keyEvent already true for the
                // arrow keys.
                incrementButton.doClick();
            } else if (ke.getKeyCode() == KeyEvent.VK_DOWN) {
                decrementButton.doClick();
            }
        }

        public void keyReleased(KeyEvent ke) {
        }

        public void keyTyped(KeyEvent ke) {
        }
    }

    /**
     * Takes a 1-based month, as getMonth returns, and returns 0 for any other number. February: a
     * year divisible by 100 is a leap year only if also divisible by 400; otherwise divisibility
     * by 4 decides.
     */
    private int getMaximumNoOfDays(int year, int mon) {
        int maximumNoOfDays = 0;
        switch (mon) {
        case 1:
            maximumNoOfDays = 31;
            break;
        case 2:
            if ((year % 100) == 0) {
                if ((year % 400) == 0) {
                    maximumNoOfDays = 29;
                } else {
                    maximumNoOfDays = 28;
                }
            } else if ((year % 4) == 0) {
                maximumNoOfDays = 29;
            } else {
                maximumNoOfDays = 28;
            }
            break;
        case 3:
            maximumNoOfDays = 31;
            break;
        case 4:
            maximumNoOfDays = 30;
            break;
        case 5:
            maximumNoOfDays = 31;
            break;
        case 6:
            maximumNoOfDays = 30;
            break;
        case 7:
            maximumNoOfDays = 31;
            break;
        case 8:
            maximumNoOfDays = 31;
            break;
        case 9:
            maximumNoOfDays = 30;
            break;
        case 10:
            maximumNoOfDays = 31;
            break;
        case 11:
            maximumNoOfDays = 30;
            break;
        case 12:
            maximumNoOfDays = 31;
            break;
        }
        return maximumNoOfDays;
    }

    /**
     * Pads single digits, so 7 becomes 07; 10 and above are written as they are.
     */
    private void prependZeroAndSet(JTextField tf, int value) {
        if (value < 10) {
            tf.setText("0" + value);
        } else {
            tf.setText("" + value);
        }
    }

    /**
     * The month spinner is not touched; only setEnabled reaches it. Turning editing on also makes
     * the AM/PM field typable, whose text focusLost then checks.
     */
    public void setEditable(boolean arg) {
        dayTextField.setEditable(arg);
        yearTextField.setEditable(arg);
        hourTextField.setEditable(arg);
        minuteTextField.setEditable(arg);
        secondTextField.setEditable(arg);
        AMPMTextField.setEditable(arg);
        incrementButton.setEnabled(arg);
        decrementButton.setEnabled(arg);
    }

    public void setEnabled(boolean b) {
        // Passes the state to the buttons, the month spinner and every text field.
        super.setEnabled(b);
        incrementButton.setEnabled(b);
        decrementButton.setEnabled(b);
        monthField.setEnabled(b);
        dayTextField.setEnabled(b);
        yearTextField.setEnabled(b);
        hourTextField.setEnabled(b);
        minuteTextField.setEnabled(b);
        secondTextField.setEnabled(b);
        AMPMTextField.setEnabled(b);
    }

    public void setFont(Font font) {
        super.setFont(font);
        // The look and feel's default is taken once; each updateUI sets it again, which would
        // replace the caller's fonts.
        if (font instanceof javax.swing.plaf.UIResource && dateFont != null)
            return;
        // Any other font goes to both groups and becomes the stored dateFont and timeFont.
        setDateFieldFont(font);
        setTimeFieldFont(font);
    }

    public String toString() {
        // Date part, a space, then the time part, each in its configured order; at 09:05:07 in the
        // 24 hour view the time part reads 9:5:7, because the values are unpadded ints.
        return getDateAsString() + " " + getTimeFromMidNightAsString();
    }

    public void showNumericMonths(boolean flag) {
        // Swaps only the labels the spinner shows; getMonth still returns 1 to 12 either way.
        String[] numericMonths = { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" };
        if (flag) {
            monthField.setNameArray(numericMonths);
        } else {
            monthField.setNameArray(months);
        }
        if (cal == null) {
            cal = Calendar.getInstance();
        }
        // setMonth then shows cal's month, from construction or the last setDate, setTimeFromEpoc
        // or setTimeFromMidNight, rather than the one on screen, and fires a month event.
        int month = cal.get(Calendar.MONTH);
        setMonth(month);
    }

}

/*
 * Class ProDateTimeComponent enables the user to select/enter
 * month/year/date/hr/minute/second/ampm information. It also provides
 * the facilty of incrementing the selected fields by clicking
 * up and down arrows, and switching from the 12 hr to 24 hr mode.
 */
