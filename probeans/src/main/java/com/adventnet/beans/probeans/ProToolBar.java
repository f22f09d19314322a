/*
 * Lays out a list of ToolBarElement components as a toolbar in an inner GridBagLayout panel that
 * flows horizontally or vertically over up to a set number of rows or columns. Items that don't
 * fit go into an overflow menu, which a toggle button opens. Every add, insert, remove,
 * orientation change or resize runs relayout, which empties the panel and the menu, resets the
 * grid counters and re-adds each element in vector order through addComponentToToolBar. A drag
 * handle (the floater) collapses the bar through its button, or, when dragged, moves the bar out
 * of its parent into a JDialog; closing the dialog puts it back. The nested listeners share drag
 * and docking state through the bar's package-visible fields.
 */
package com.adventnet.beans.probeans;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class ProToolBar extends JPanel implements ActionListener
{
	/**
	 * Inner GridBagLayout panel that holds the items; its current size is the room the overflow
	 * check measures against.
	 */
	private JPanel contentPanel = null;
	private ToolBarFloater floater = null;
	private JToggleButton controller = null;
	private JPanel logoPanel =null;
	private JLabel paddingLabel = null;
	private JLabel crossPaddingLabel = new JLabel();
	private GridBagConstraints cons = new GridBagConstraints();
	private Insets inset = null;
	/**
	 * Row limit for a horizontal bar; a vertical bar uses maximumNumberOfColumns instead, and both
	 * are set from the same constructor or setOrientation argument.
	 */
	private int maximumNumberOfRows = 1;
	private int maximumNumberOfColumns = 1;
	/**
	 * Grid cell of the last placed item. relayout starts the counter along the flow direction at
	 * -1, so the first increment puts the first item at index 0.
	 */
	private int currentNumberOfRows = 0;
	private int currentNumberOfColumns = 0;
	/**
	 * Largest column and row indices used so far; the padding labels go just past them.
	 */
	private int maxGridX = 0;
	private int  maxGridY = 0;
	/**
	 * Uniform item size. relayout takes it from setToolBarElementSize or, in multi-row or
	 * multi-column mode, from the largest minimum size, and otherwise leaves it 0.
	 */
	private int maximumWidth = 0;
	private int maximumHeight = 0;
	/**
	 * Length already used along the current row (horizontal) or column (vertical), compared with
	 * the content panel's size to decide where the next item goes.
	 */
	private int occupiedWidth = 0;
	private int occupiedHeight = 0;
	private int orientation = SwingConstants.HORIZONTAL;
	private boolean logoVisible = false;
	private boolean floatable = true;
	private boolean controllerNeeded = true;
	/**
	 * ToolBarElements in display order; relayout rebuilds the whole bar from this vector alone.
	 */
	private Vector componentVector = new Vector ();
	private Container dockingSource = null;
	private ControllerPopup popupMenu = null;
	private PopupCloseListener popupListener = new PopupCloseListener();
	/**
	 * Takes the content panel's cell while the bar is collapsed.
	 */
	private JLabel collapsedPlaceholder = new JLabel();
	private int toolbarItemWidth = 0;
	private int toolbarItemHeight = 0;
	private boolean toolbarItemSizeSet = false;
	private ResizeListener compListener = new ResizeListener(this);
	private ImageIcon floatingFrameIcon = null;
	/**
	 * Set whenever an element overflows into the menu; the next controller click positions and
	 * shows the menu, then clears it.
	 */
	private  boolean popupMenuCreated = false;
	public static final int SPACE = 0;
	public static final int LINE = 1;
	/**
	 * Lets only the first ancestor move rebuild the layout.
	 */
	boolean firstTime = true;
	DragWindow dragWindow = null;
	JDialog floatingDialog = null;
	boolean isDragging = false;
	/**
	 * Constraints the bar had in a GridBagLayout parent before floating, used to put it back in
	 * the same cell.
	 */
	GridBagConstraints gridCons = null;
	/**
	 * Screen point of the last drag event; the floating dialog opens there.
	 */
	int floatingX = 0;
	int floatingY = 0;

	/**Constructor with all arguments
	 */
	public ProToolBar (String name, int orientation,int maximumNumberOfRows,boolean floatable, boolean logoVisible )
	{
		setName (name);
		// Orientation must be stored before init, because instantiateComponents and
		// layoutComponents branch on it; the floater and logo calls come after init since they
		// touch components init creates.
		setOrientationVariable (orientation, maximumNumberOfRows);
		init ();
		setFloaterVisible (floatable);
		setLogoVisible (logoVisible);
	}
	/**
	 * Constructor with name as arguments
	 */
	public ProToolBar (String name)
	{
		this(name, SwingConstants.HORIZONTAL, 1);
	}
	/**
	 * Constructor with specified oriantation and maximumNumberOfRows

	 */
	public ProToolBar (String name, int orientation, int maximumNumberOfRows)
	{
		this(name, orientation,maximumNumberOfRows, true,false);
	}
	/**
	 * Constructor with specified orientation,of the ProToolBar
	 */
	public ProToolBar (String name, int orientation,int maximumNumberOfRows, boolean floatable)
	{
		this(name,orientation,maximumNumberOfRows, floatable, false);
	}
	private ProToolBar ()
	{
	}
	/**
	 * Collapses or expands the toolbar when the floater button is toggled.
	 */
	public void actionPerformed (ActionEvent ae)
	{
		// Selected means collapse: the content, the overflow button and the drag area are hidden,
		// and a 15x15 placeholder is added in the content panel's own cell, column 1 when
		// horizontal or row 1 when vertical.
		if ( ((JToggleButton)ae.getSource()).isSelected())
		{
			contentPanel.setVisible (false);
			controller.setVisible (false);
			floater.setDragAreaVisible (false);
			collapsedPlaceholder.setPreferredSize (new Dimension (15, 15));
			floater.setPreferredSize ( new Dimension (15,15) );
			if (orientation == SwingConstants.HORIZONTAL)
			{
				setConstraints (1, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
			}
			else
			{
				setConstraints (0, 1, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
			}
			add (collapsedPlaceholder, cons);
		}
		else
		{

			// Expanding calls the resize listener directly, which runs relayout, so the items and
			// the overflow button's visibility are rebuilt before the content panel is shown
			// again.
			remove (collapsedPlaceholder);
			compListener.componentResized (new ComponentEvent (this, 0));
			floater.getButton ().setBackground (Color.green);
			floater.setPreferredSize ( new Dimension (15,15) );
			contentPanel.setVisible (true);
			floater.setDragAreaVisible (true);
			floater.setVisible ( true );
		}
	}
	/**
	 * Adds component to the ProToolBar.
	 * @param element
	 */
	private void addComponentToToolBar (ToolBarElement element)
	{
		// A null element or null component is only reported on System.err and skipped, so the rest
		// of the vector still lays out.
		if (element == null)
		{
			System.err.println ("ToolBarElement is null");
			return;
		}
		JComponent comp = element.getToolBarComponent ();
		if (comp == null)
		{
			System.err.println ("ToolBar Component is \"null\" for the ToolBar Element "+element);
			return;
		}
		if (orientation == SwingConstants.HORIZONTAL)
		{
			// Worked case, one row, panel width 100, items 40 wide: occupiedWidth goes 40, 80,
			// 120. The first two take columns 0 and 1; the third raises the row count to 1, which
			// reaches the limit of 1, so it goes to the overflow menu. A panel width of 0 sends
			// every item to the menu, which is why resize events rerun relayout.
			int barWidth = contentPanel.getSize ().width;
			// With several rows every item counts as maximumWidth, since resizeComponents has
			// given them all that size.
			if (maximumNumberOfRows > 1)
			{
				occupiedWidth += maximumWidth;
			}
			else
			{
				occupiedWidth += comp.getPreferredSize ().width ;
			}
			if (barWidth > occupiedWidth)
			{
				controller.setVisible (false);
				currentNumberOfColumns++;
			}
			else
			{
				// Not enough room, so move to the next row. Once the row limit is reached the
				// element goes to the overflow menu and takes no grid cell; occupiedWidth keeps
				// growing, so every later element overflows too.
				currentNumberOfRows++;
				if (currentNumberOfRows >= maximumNumberOfRows)
				{
					controller.setVisible (controllerNeeded);
					if (popupMenu == null)
					{
						popupMenu = new ControllerPopup (this);
					}
					popupMenuCreated = true;
					popupMenu.addObject (element);
					return;
				}
				else
				{
					controller.setVisible (false);
					// Wrapping: the new row starts at column 0 with this item's width already
					// counted. Example with maximumWidth 30, width 100 and two rows: items 1 to 3
					// take columns 0 to 2 of row 0, and item 4 reaches 120 and starts row 1.
					occupiedWidth = maximumWidth;
					currentNumberOfColumns = 0;
				}
			}
			// cons is shared and filled right before each add. GridBagLayout keeps its own copy of
			// the constraints, so later changes to cons do not move components already added.
			inset = new Insets (1, 1, 1, 1);
			if (maximumNumberOfRows > 1)
			{
				setConstraints (currentNumberOfColumns, currentNumberOfRows, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, inset, 0, 0);
			}
			else
			{
				// In one row the items stretch vertically to the bar's height; with several rows
				// they keep their fixed size.
				setConstraints (currentNumberOfColumns, currentNumberOfRows, 1, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, inset, 0, 0);
			}
			contentPanel.add (comp, cons);
			computeGridXAndGridY ();
			// Padding goes one column past the last item and spans every row, taking the spare
			// width so the items pack toward the start; the cross label fills the row below. After
			// two items in one row the padding sits at column 2 with height 2, and the cross label
			// at row 2 with width 3.
			addPaddingLabel (maxGridX+1, 0, 1, maxGridY+2);
			addCrossPaddingLabel(0, maxGridY+2 , maxGridX+2, 1);

		}
		else
		{
			// Mirrors the horizontal branch with heights, using columns as the wrapping direction
			// and maximumNumberOfColumns as the limit; it keeps whatever the inset field currently
			// holds.
			int barHeight = contentPanel.getSize ().height;
			if (maximumNumberOfColumns > 1)
			{
				occupiedHeight += maximumHeight;
			}
			else
			{
				occupiedHeight += comp.getPreferredSize ().height ;
			}
			if (barHeight > occupiedHeight)
			{
				controller.setVisible (false);
				currentNumberOfRows++;
			}
			else
			{
				currentNumberOfColumns++;
				if (currentNumberOfColumns >= maximumNumberOfColumns)
				{
					controller.setVisible (controllerNeeded);
					if (popupMenu == null)
					{
						popupMenu = new ControllerPopup (this);
					}
					popupMenuCreated = true;
					popupMenu.addObject (element);
					return;
				}
				else
				{
					controller.setVisible (false);
					occupiedHeight = maximumHeight;
					currentNumberOfRows = 0;
				}
			}
			if ( maximumNumberOfColumns > 1)
			{
				setConstraints (currentNumberOfColumns, currentNumberOfRows, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, inset, 0, 0);
			}
			else
			{
				setConstraints (currentNumberOfColumns, currentNumberOfRows, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, inset, 0, 0);
			}
			contentPanel.add (comp, cons);
			computeGridXAndGridY ();
			addPaddingLabel (0, maxGridY+2, maxGridX+2, 1);
			addCrossPaddingLabel(maxGridX+1, 0, 1, maxGridY+2);
		}
	}

	/**
	 * The single crossPaddingLabel is moved, not duplicated: Container.add takes a component out
	 * of its old position, so each call just places it again. It gets the weight across the flow
	 * direction.
	 */
	private void addCrossPaddingLabel(int x, int y, int width,int height)
	{
		if (orientation == SwingConstants.HORIZONTAL)
			setConstraints (x, y, width, height, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, inset, 0, 0);
		else
			setConstraints (x, y, width, height, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, inset, 0, 0);

		contentPanel.add (crossPaddingLabel, cons);

	}

	/**
	 * Same single-instance move as the cross label, but with the weight along the flow direction,
	 * so it takes the spare length.
	 */
	private void addPaddingLabel (int x, int y, int width,int height)
	{
		if (orientation == SwingConstants.HORIZONTAL)
			setConstraints (x, y, width, height, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, inset, 0, 0);
		else
			setConstraints (x, y, width, height, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, inset, 0, 0);
		contentPanel.add (paddingLabel, cons);
	}
	/**
	 * Adds a separator into the ProToolBar.
	 * @param width
	 * @param height
	 *
	 *
	 */
	public void addSeparator (int width, int height)
	{
		// Separators are taken only in single-line mode; in grid mode the call returns without
		// adding anything. Unlike addToolBarElement, no property change is fired.
		if (orientation == SwingConstants.HORIZONTAL)
		{
			if (maximumNumberOfRows > 1)
				return;
		}
		else
		{
			if (maximumNumberOfColumns > 1)
				return;
		}
		ProToolBarSeparator pbs = new ProToolBarSeparator (width, orientation, height);
		addToComponentVector (pbs);
	}
	private void addToComponentVector (ToolBarElement element)
	{
		// Every change goes through relayout, which rebuilds the whole layout from the vector.
		if (componentVector == null)
		{
			componentVector = new Vector ();
		}
		componentVector.add (element);
		relayout ();
	}
	/**
	 * Adds a ToolBarElement to the ProToolBar.
	 * @param element
	 */
	public void addToolBarElement (ToolBarElement element)
	{
		addToComponentVector (element);
		// Listeners receive the element as the new value.
		firePropertyChange ("TOOLBAR_ITEM_ADDED", null, element);
	}
	/**
	 * Adds a Component to the logoPanel.
	 * @param userComp
	 *
	 *
	 */
	public void addUserComponent (JComponent userComp)
	{
		// The logo panel holds one component at a time, so the previous one is removed. When the
		// logo is hidden, the call only reports on System.err.
		if (logoVisible)
		{
			logoPanel.removeAll ();
			logoPanel.add ( userComp, "Center");
		}
		else
		{
			System.err.println ("LogoPanel is not visible ");
		}
	}
	/**
	 * Keeps maxGridX and maxGridY as running maxima of the cell indices; relayout resets both to
	 * 0.
	 */
	private void computeGridXAndGridY ()
	{
		if ( currentNumberOfRows > maxGridY)
		{
			maxGridY = currentNumberOfRows;
		}
		if (currentNumberOfColumns > maxGridX)
		{
			maxGridX = currentNumberOfColumns;
		}
	}
	/**
	 * Takes the largest minimum width and height over all elements. It only raises the current
	 * values, so relayout zeroes them first. Example: minimum sizes 20x16 and 24x12 give 24x16.
	 */
	private void computeMaximumSize ()
	{
		if (componentVector != null)
		{
			int size = componentVector.size ();
			for (int i = 0; i < size ; i++)
			{
				JComponent comp = ((ToolBarElement)componentVector.elementAt (i)).getToolBarComponent ();
				int nextWidth = comp.getMinimumSize ().width;
				int nextHeight = comp.getMinimumSize ().height;
				if (nextWidth > maximumWidth)
				{
					maximumWidth = nextWidth;
				}
				if (nextHeight > maximumHeight)
				{
					maximumHeight = nextHeight;
				}
			}
		}
	}
	/**
	 * Returns the vector of ToolBarElement(s).
	 */
	public Vector getToolBarElements ()
	{
		return componentVector;
	}
	private void init ()
	{
		setLayout (new GridBagLayout ());
		instantiateComponents ();
		layoutComponents ();
		addAncestorListener (new AncestorMoveListener());
		addComponentListener (compListener);
		floater.getDragArea ().addMouseMotionListener (new DragAreaMotionListener (this));
		floater.getDragArea ().addMouseListener (new DragAreaMouseListener (this));
		floater.getButton ().addActionListener (this);
	}
	/**
	 * Inserts the ToolBarElement at the specified position.
	 * @param element
	 * @param index
	 */
	public boolean insertToolBarElement ( ToolBarElement element, int index )
	{
		// Valid indices run from 0 to size inclusive, and size appends. Any index outside that
		// returns false with nothing changed and no event.
		if ( index < 0 )
			return false;
		if ( index > componentVector.size() )
			return false;
		componentVector.insertElementAt ( element, index );
		relayout ();
		firePropertyChange ( "TOOLBAR_ITEM_INSERTED" , null, element );
		return true;
	}
	private void instantiateComponents ()
	{
		floater = new ToolBarFloater ();
		contentPanel = new JPanel ();
		controller = new JToggleButton ();
		logoPanel = new JPanel ();
		paddingLabel = new JLabel ();
		contentPanel.setLayout ( new GridBagLayout ());
		logoPanel.setLayout ( new BorderLayout ());
		// The icon and the click and hover listeners are set up only if controllerNeeded is true
		// here; it is true by default, and setControllerNeeded does not repeat this setup.
		if ( controllerNeeded )
		{

			// The icon is looked up next to this class; if it is missing, the button has no icon
			// and a message goes to System.err.
			URL url = ProToolBar.class.getResource("more.png");
			if (url != null)
			{
				controller.setIcon( Utility.getImage ( url ) );
			}
			else
				System.err.println("Image \"more.png\" is not found");
			if (orientation == SwingConstants.HORIZONTAL)
			{
				controller.setHorizontalAlignment ( SwingConstants.CENTER );
				floater.setPreferredSize ( new Dimension (15,15) );
				floater.setMaximumSize ( new Dimension (15,15) );
				floater.setMinimumSize ( new Dimension (15,15) );
			}
			else
			{
				controller.setHorizontalAlignment ( SwingConstants.RIGHT );
				floater.setPreferredSize ( new Dimension (15,15) );
				floater.setMaximumSize ( new Dimension (15,15) );
				floater.setMinimumSize ( new Dimension (15,15) );
			}
			controller.setFocusPainted ( false );
			controller.setBorderPainted ( false );
			controller.addActionListener ( new ControllerActionListener ());
			controller.addMouseListener ( new ControllerHoverListener(this) );
		}
		// The controller is fixed at 15x15 whether or not it is needed.
		controller.setPreferredSize (new Dimension (15, 15));
		controller.setMaximumSize (new Dimension (15, 15));
		controller.setMinimumSize (new Dimension (15,15));
	}
	/**
	 * Returns the flag value of the controllerNeeded.
	 * @return boolean
	 */
	public boolean isControllerNeeded ()
	{
		return controllerNeeded;
	}
	private void layoutComponents ()
	{
		// Builds the outer grid: floater, content panel, the controller when needed, then the logo
		// panel, along a row when horizontal or down a column when vertical. Only the content
		// panel has weight in the flow direction and fills both ways, so it gets the spare length.
		removeAll ();
		if (orientation == SwingConstants.HORIZONTAL)
		{
			inset = new Insets (0,0,0,5);
			setConstraints (0, 0, 1, 1, 0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, inset, 0, 0 );
			add ( floater, cons );
			inset = new Insets (0,0,0,0);
			setConstraints (1, 0, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset,0,0);
			add ( contentPanel, cons );
			if (controllerNeeded)
			{
				setConstraints (2, 0, 1, 1, 0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, inset, 0, 0);
				add ( controller, cons );
				setConstraints (3, 0, 1, 1, 0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, inset, 0, 0);
				add (logoPanel, cons);
			}
			else
			{
				setConstraints (2, 0, 1, 1, 0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, inset, 0, 0);
				add (logoPanel, cons);
			}
		}
		else
		{
			floater.setOrientation (SwingConstants.VERTICAL);
			inset = new Insets( 0,0,5,0 );
			setConstraints (0, 0, 1, 1, 0.1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, inset, 0, 0 );
			add ( floater, cons );
			inset = new Insets (0,0,0,0);
			setConstraints (0, 1, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset,0,0);
			add ( contentPanel, cons );
			if (controllerNeeded)
			{
				setConstraints (0, 2, 1, 1, 0.1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, inset,0,0);
				add ( controller, cons );
				setConstraints (0, 3, 1, 1, 0.1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, inset,0,0);
				add (logoPanel, cons);
			}
			else
			{
				setConstraints (0, 2, 1, 1, 0.1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, inset,0,0);
				add (logoPanel, cons);
			}
		}
	}
	private void relayout ()
	{
		// The content panel and the overflow menu are emptied and the counters reset before every
		// element is re-added, so the order in componentVector decides placement.
		contentPanel.removeAll ();
		if (popupMenu != null)
			popupMenu.clearPopup ();
		maximumWidth = 0;
		maximumHeight = 0;
		if (orientation == SwingConstants.HORIZONTAL)
		{
			// The counter along the flow direction starts at -1 and the other at 0. In a
			// horizontal bar each fitting item increments the column, so the first lands at column
			// 0, row 0.
			currentNumberOfRows = 0;
		}
		else
		{
			currentNumberOfRows = -1;
		}
		if (orientation == SwingConstants.VERTICAL)
		{
			currentNumberOfColumns = 0;
		}
		else
		{
			currentNumberOfColumns = -1;
		}
		occupiedWidth = 0;
		occupiedHeight = 0;
		maxGridX = 0;
		maxGridY = 0;
		if (orientation == SwingConstants.HORIZONTAL)
		{
			// A size from setToolBarElementSize comes first; otherwise grid mode uses the largest
			// minimum size. Single-line mode without a set size leaves the items at their own
			// sizes.
			if (toolbarItemSizeSet)
			{
				maximumWidth = toolbarItemWidth;
				maximumHeight = toolbarItemHeight;
				resizeComponents ();
			}
			else if (maximumNumberOfRows > 1)
			{
				computeMaximumSize ();
				resizeComponents ();
			}
		}
		else
		{
			if (toolbarItemSizeSet)
			{
				maximumWidth = toolbarItemWidth;
				maximumHeight = toolbarItemHeight;
				resizeComponents ();
			}
			else if (maximumNumberOfColumns > 1)
			{
				computeMaximumSize ();
				resizeComponents ();
			}
		}
		// Shown again only by an element that overflows.
		controller.setVisible (false);
		relayoutContentPanel ();
		// updateComponentTreeUI resets the UI of the whole subtree, then validates and repaints it
		// so the new layout shows.
		SwingUtilities.updateComponentTreeUI (this);
	}
	private void relayoutContentPanel ()
	{
		if (componentVector != null)
		{
			int size = componentVector.size ();
			for (int i = 0; i < size ; i++)
			{
				addComponentToToolBar ((ToolBarElement)componentVector.elementAt (i));
			}
		}
	}
	/**
	 * Removes the ToolBarElement from the ProToolBar.
	 * @param element
	 */
	public boolean removeToolBarElement (ToolBarElement element)
	{
		// Vector.removeElement drops only the first match by equals. An unknown element returns
		// false with no relayout and no event. Listeners get the element as the old value.
		if (componentVector.removeElement (element))
		{
			relayout ();
			firePropertyChange ("TOOLBAR_ITEM_REMOVED", element, null);
			return true;
		}
		return false;
	}
	/**
	 * Gives every element except JSeparator subclasses the same preferred, minimum and maximum
	 * size, so the grid cells come out equal.
	 */
	private void resizeComponents (  )
	{
		if (componentVector != null)
		{
			int size = componentVector.size ();
			Dimension dim = new Dimension (maximumWidth, maximumHeight);
			for (int i = 0; i < size ; i++)
			{
				JComponent comp = ((ToolBarElement)componentVector.elementAt (i)).getToolBarComponent ();
				if (!( comp instanceof JSeparator))
				{
					comp.setPreferredSize (dim);
					comp.setMinimumSize (dim);
					comp.setMaximumSize (dim);
				}
			}
		}
	}
	/**
	 * Overwrites every field of the shared cons object; each add takes its values at that moment.
	 */
	private void setConstraints ( int gx, int gy, int gwidth, int gheight, double weightx, double weighty, int anchor, int fill, Insets insets, int ipadx, int ipady )
	{
		cons.gridx = gx;
		cons.gridy = gy;
		cons.gridwidth = gwidth;
		cons.gridheight = gheight;
		cons.weightx = weightx;
		cons.weighty = weighty;
		cons.anchor = anchor;
		cons.fill = fill;
		cons.insets = insets;
		cons.ipadx = ipadx;
		cons.ipady = ipady;
	}
	/**
	 * Sets the flag for controllerNeeded.
	 * @param controllerNeeded
	 *
	 *
	 */
	public void setControllerNeeded (boolean controllerNeeded )
	{
		// Only relayout runs, so the controller's cell in the outer grid and its setup from
		// construction stay as they are. The flag takes effect through the setVisible calls made
		// on overflow.
		this.controllerNeeded = controllerNeeded;
		relayout ();
	}
	/**
	 * Sets the floaterVisible.
	 * @param floatable
	 *
	 */
	protected void setFloaterVisible (boolean floatable)
	{
		// The flag also decides whether setFloatingFrameIcon is accepted.
		this.floatable = floatable;
		if ( floater != null )
			floater.setVisible ( floatable );
	}

	/**
	 *  Sets the icon for the FloatingFrame
	 *  @param floatingFrameIcon
	 */
	public void setFloatingFrameIcon ( ImageIcon floatingFrameIcon )
	{
		// Ignored when the bar is not floatable.
		if ( floatable )
			this.floatingFrameIcon = floatingFrameIcon;
	}

	/**
	 * Called on every drag event; the floating dialog reads the last value when it is created.
	 */
	private void setFrameLocation (int x, int y)
	{
		this.floatingX = x;
		this.floatingY = y;
	}
	/**
	 * Sets the LogoVisible.
	 * @param logoVisible
	 */
	public void setLogoVisible (boolean logoVisible)
	{
		this.logoVisible = logoVisible;
		logoPanel.setVisible (logoVisible);
	}
	/**
	 * Sets the oreantation.
	 * @param orientation
	 * @param maximumNumberOfRows
	 *
	 *
	 */
	public void setOrientation (int orientation,int  maximumNumberOfRows)
	{
		// The count means rows for a horizontal bar and columns for a vertical one. Unlike
		// setOrientationVariable, this also rebuilds the outer grid and the items.
		this.orientation = orientation;
		if (orientation == SwingConstants.HORIZONTAL)
			controller.setHorizontalAlignment (SwingConstants.CENTER);
		else
			controller.setHorizontalAlignment (SwingConstants.RIGHT);
		if (orientation == SwingConstants.HORIZONTAL)
		{
			this.maximumNumberOfRows = maximumNumberOfRows;
		}
		else
		{
			maximumNumberOfColumns = maximumNumberOfRows;
		}
		floater.setOrientation (orientation);
		layoutComponents ();
		relayout ();
	}
	/**
	 * Function called by the constructoe methods to set the oreantation.
	 * @param orientation
	 * @param maximumNumberOfRows
	 */
	public void setOrientationVariable (int orientation,int  maximumNumberOfRows)
	{
		// Stores the fields only, without any layout; the constructor calls it before the
		// components exist.
		this.orientation = orientation;

		if (orientation == SwingConstants.HORIZONTAL)
		{
			this.maximumNumberOfRows = maximumNumberOfRows;
		}
		else
		{
			maximumNumberOfColumns = maximumNumberOfRows;
		}
	}
	/**
	 * Sets the size of the ToolBarElement to the specified with and height.
	 * @param width
	 * @param height
	 */
	public void setToolBarElementSize ( int width, int height )
	{
		// Stored only; it applies at the next relayout, which comes with the next add, insert,
		// remove, orientation change or resize.
		toolbarItemWidth = width;
		toolbarItemHeight = height;
		toolbarItemSizeSet = true;
	}
	class ControllerActionListener implements ActionListener
	{
		public void actionPerformed (ActionEvent e)
		{
			JPopupMenu overflowMenu = popupMenu.getPopupMenu ();
			// After a new overflow, the first click places and shows the menu relative to the
			// window's position and the bar's width, then clears the flag; the show call below
			// places it again on every click.
			if ( popupMenuCreated )
			{
				if (orientation == SwingConstants.HORIZONTAL )
				{
					overflowMenu.setLocation (SwingUtilities.windowForComponent(controller).getX()+ProToolBar.this.getWidth()-70,  SwingUtilities.windowForComponent(controller).getY()+controller.getHeight()+ 20);
				}
				else
				{
					overflowMenu.setLocation (SwingUtilities.windowForComponent(controller).getX()+ProToolBar.this.getWidth(),  SwingUtilities.windowForComponent(controller).getY()+controller.getHeight()+ 100);
				}
				overflowMenu.setVisible (true);
				popupMenuCreated = false;
			}
			// Taken off first, so repeated clicks leave one registration.
			overflowMenu.removePopupMenuListener (popupListener);
			overflowMenu.addPopupMenuListener (popupListener);
			// The controller's bounds are relative to its parent. Horizontal example: controller
			// at x 200 with width 15 and a menu 120 wide give showX 95, so the menu opens at x
			// 100, 20 pixels below the controller's bottom.
			int controllerX = controller.getX ();
			int controllerY = controller.getY ();
			int controllerW = controller.getWidth ();
			int controllerH = controller.getHeight ();
			int px = controllerX+controllerW;
			int py = controllerY+controllerH ;
			int popupH = overflowMenu.getHeight ();
			int showX = px - overflowMenu.getWidth ();
			int showY = py - popupH;
			if (orientation == SwingConstants.HORIZONTAL )
			{
				overflowMenu.show (SwingUtilities.windowForComponent(controller), showX+5, py + 20 );
			}
			else
			{
				// A vertical bar opens the menu 5 pixels right of the controller, with its bottom
				// 50 pixels below the controller's bottom.
				overflowMenu.show (SwingUtilities.windowForComponent(controller), px+5, showY+50 );
			}
		}

	} // end of ControllerActionListener
	class AncestorMoveListener implements AncestorListener
	{
		public void ancestorAdded (AncestorEvent e){ }

		/**
		 * The first move after construction rebuilds the outer grid and the items; firstTime then
		 * keeps later moves from repeating it.
		 */
		public void ancestorMoved (AncestorEvent e)
		{
			if (firstTime)
			{
				layoutComponents ();
				relayout ();
				firstTime = false;
			}
		}

		public void ancestorRemoved (AncestorEvent e){ }

	}
	static class ResizeListener extends ComponentAdapter
{
	private final ProToolBar toolBar;
	
	ResizeListener(ProToolBar toolBar)
	{
		this.toolBar = toolBar;
	}
	/**
	 * Every resize reruns relayout, so the items are split again between the grid and the overflow
	 * menu for the new size.
	 */
	public void componentResized (ComponentEvent e)
	{
		toolBar.relayout ();
	}

}
/**
 * A JMenu used for its popup menu, which the controller shows; relayout empties it, and
 * overflowing elements are added back one at a time.
 */
static class ControllerPopup extends JMenu
{
	private Vector dataVector = null;
	private final ProToolBar toolBar;
	public ControllerPopup ( ProToolBar toolBar )
	{
		super ();
		this.toolBar = toolBar;
		dataVector = null;
		dataVector = new Vector ();
	}

	/**
	 * Builds menu entries recursively from PopupObject vectors: an entry with sub-elements becomes
	 * a nested JMenu filled by this same method, and the others become plain items. Null vectors
	 * and null entries are skipped.
	 */
	private void addMenuItem (JMenu parentItem, Vector popupObjects)
	{
		if (popupObjects != null )
		{
			int size = popupObjects.size ();
			for (int i = 0; i < size ; i++)
			{
				PopupObject menuObject = (PopupObject)popupObjects.elementAt (i);
				if ( menuObject != null )
				{
					if (menuObject.getSubMenuElements () != null )
					{
						JMenu item = new JMenu ();
						item.addActionListener (menuObject.getPopupAction ());
						if ( menuObject.getPopupText () != null )
						{
							item.setText ( menuObject.getPopupText () );
						}
						item.setIcon (menuObject.getPopupIcon ());
						addMenuItem (item, menuObject.getSubMenuElements ());
						parentItem.add (item);
					}
					else
					{
						JMenuItem item = new JMenuItem ();
						item.addActionListener (menuObject.getPopupAction ());
						if ( menuObject.getPopupText () != null )
						{
							item.setText ( menuObject.getPopupText () );
						}
						item.setIcon (menuObject.getPopupIcon ());
						parentItem.add (item);
					}
				}
			}
		}
	}


	/**
	 * Separators are dropped. A ProToolBarButton with popup data becomes a submenu of that data,
	 * other buttons become one item with the button's action, text and image, and any other
	 * element uses its own action, text and image.
	 */
	public void addObject ( ToolBarElement element)
	{
		JMenuItem item = null;
		JComponent toolBarComp = element.getToolBarComponent ();
		if (toolBarComp instanceof ProToolBarSeparator )
		{
			return;
		}
		if (toolBarComp instanceof ProToolBarButton)
		{
			ProToolBarButton comp = (ProToolBarButton)toolBarComp;
			if (comp.getPopupDataVector () != null)
			{
				JMenu menu = new JMenu ();
				menu.addActionListener (comp.getButtonAction ());
				if (comp.getButtonText () != null )
				{
					menu.setText (comp.getButtonText () );
				}
				menu.setIcon (comp.getButtonImage ());
				addMenuItem (menu, comp.getPopupDataVector ());
				this.add (menu);
			}
			else
			{
				item  = new JMenuItem ();
				item.addActionListener (comp.getButtonAction ());
				if (comp.getButtonText () != null )
				{
					item.setText (comp.getButtonText () );
				}
				item.setIcon (comp.getButtonImage ());
				this.add (item );
			}
		}
		else
		{
			item = new JMenuItem ();
			item.addActionListener ( element.getToolBarComponentAction () );
			if (element.getToolBarComponentText () != null )
			{
				item.setText ( element.getToolBarComponentText () );
			}
			item.setIcon ( element.getToolBarComponentImage () );
			this.add ( item );
		}
	} // end of addObject()
	public void clearPopup ()
	{
		removeAll ();
	}

}

/**
 * Empty window drawn at the pointer during a drag; moveTo makes it visible on its first call.
 */
static class DragWindow extends JWindow
{
  private final ProToolBar toolBar;
  public DragWindow(ProToolBar toolBar)
  {
    super ();
     this.toolBar = toolBar;
  }
  public void moveTo (int x,int y)
  {
    setLocation (x,y);
    setVisible (true);
  }

}

static class FloatingDialogListener extends WindowAdapter
{  
private final ProToolBar toolBar;
  
  FloatingDialogListener(ProToolBar toolBar)
  {
    this.toolBar = toolBar;
  }
  public void windowClosing (WindowEvent we)
  {
    // Docking back: the dialog is hidden, the drag handle is shown again and the overflow button
    // is deselected.
    toolBar.floatingDialog.setVisible (false);
    toolBar.floater.setVisible (true);
    if (toolBar.controller.isSelected ())
    {
      toolBar.controller.setSelected (false);
      toolBar.controller.setBorderPainted (false);
    }
    toolBar.floatingDialog.remove (toolBar);
    // A GridBagLayout parent gets the constraints saved when floating, which restores the old
    // cell; any other parent gets BorderLayout's north or west position, by orientation.
    if ( toolBar.dockingSource.getLayout () instanceof GridBagLayout  )
    {
      toolBar.dockingSource.add (toolBar, toolBar.gridCons);
    }
    else
    {
      if (toolBar.orientation == SwingConstants.HORIZONTAL )
      {
        toolBar.dockingSource.add ( toolBar, BorderLayout.NORTH );
      }
      else
      {
        toolBar.dockingSource.add ( toolBar,BorderLayout.WEST );
      }
    }
    SwingUtilities.updateComponentTreeUI (toolBar.dockingSource);
    // Clearing the dialog lets the next drag create a new floating dialog; this one is released.
    toolBar.floatingDialog.dispose ();
    toolBar.floatingDialog = null;
  }
}

static class DragAreaMouseListener extends MouseAdapter
{
private final ProToolBar toolBar;
  
  DragAreaMouseListener(ProToolBar toolBar)
  {
    this.toolBar = toolBar;
  }
  public void mousePressed (MouseEvent me)
  {
    // Each press resets the drag flag and sizes the drag window to the bar at the handle's screen
    // position; the window stays hidden until the first drag moves it.
    toolBar.isDragging = false;
    if (toolBar.dragWindow ==  null )
    {
      toolBar.dragWindow = new DragWindow(toolBar);
    }
    toolBar.dragWindow.setSize (toolBar.getSize ().width,toolBar.getSize ().height);
    Point p1 = toolBar.floater.getLocationOnScreen ();
    toolBar.dragWindow.setLocation (p1.x,p1.y);
  }

  public void mouseReleased (MouseEvent me)
  {
    // A click without a drag does nothing. When the bar is already floating, only the drag window
    // is hidden.
    if (toolBar.isDragging)
    {
      toolBar.dragWindow.setVisible (false);
      if (toolBar.floatingDialog ==  null )
      {
        // The cast requires the bar's window to be a JFrame.
        toolBar.floatingDialog  = new JDialog ((JFrame)SwingUtilities.windowForComponent(toolBar),toolBar.getName ());
        toolBar.floatingDialog.getContentPane ().setLayout ( new BorderLayout () );
        // The parent is recorded before removal so the dialog listener can put the bar back;
        // GridBagLayout.getConstraints returns a copy, which is kept in gridCons.
        toolBar.dockingSource = toolBar.getParent ();
        if (toolBar.dockingSource.getLayout () instanceof  GridBagLayout)
        {
          GridBagLayout layout = (GridBagLayout)toolBar.dockingSource.getLayout ();
          toolBar.gridCons = layout.getConstraints (toolBar);
        }
        toolBar.dockingSource.remove (toolBar);
        SwingUtilities.updateComponentTreeUI (toolBar.dockingSource.getParent ());
        toolBar.floatingDialog.getContentPane ().add (toolBar, BorderLayout.CENTER );
        // The dialog is 15 pixels wider and 25 taller than the bar and opens at the last drag
        // point.
        toolBar.floatingDialog.setSize ((toolBar.getSize ().width + 15),(toolBar.getSize ().height + 25));
        toolBar.floatingDialog.setLocation (toolBar.floatingX ,toolBar.floatingY);
        toolBar.floatingDialog.setResizable (false);
	toolBar.floatingDialog.addWindowListener (new FloatingDialogListener(toolBar));
	ImageIcon frameIcon = toolBar.floatingFrameIcon  ;
	if (frameIcon != null) toolBar.floatingDialog.setIconImage (frameIcon.getImage ());
        // The drag handle is hidden while floating, so no new drag can start until the dialog
        // closes.
        toolBar.floater.setVisible (false);
        toolBar.floatingDialog.setVisible (true);
      }
    }
  } // end of mouseReleased ()
 
}
static class ControllerHoverListener extends MouseAdapter 
{
private final ProToolBar toolBar;
  
  ControllerHoverListener(ProToolBar toolBar)
  {
    this.toolBar = toolBar;
  }
  /**
   * Paints the controller's border on hover.
   */
  public void mouseEntered ( MouseEvent me )
  {
    if ( toolBar.controller.isEnabled() )
      toolBar.controller.setBorderPainted ( true );
  }
  public void mouseExited ( MouseEvent me )
  {
    if ( toolBar.controller.isEnabled() )
    {
      // A selected controller keeps its border while its menu is open; PopupCloseListener clears
      // it when the menu closes.
      if ( ! toolBar.controller.isSelected() )
        toolBar.controller.setBorderPainted ( false );
    }
  }
}

static class DragAreaMotionListener extends MouseMotionAdapter
{
private final ProToolBar toolBar;
  DragAreaMotionListener(ProToolBar toolBar)
    {
    this.toolBar = toolBar;
  }
    public void mouseDragged (MouseEvent me)
    {
      // Event coordinates are relative to the drag area, so its screen position is added: an area
      // at (300, 40) with an event at (5, 6) gives (305, 46). dragWindow exists because
      // mousePressed, which comes before any drag, created it.
      toolBar.isDragging = true;
      Point p = me.getComponent ().getLocationOnScreen ();
      toolBar.setFrameLocation (p.x + me.getX (), p.y + me.getY ());
      toolBar.dragWindow.moveTo (p.x + me.getX (),p.y +me.getY ());
    }
  
  }

/**
 * Deselects the overflow button and removes its border whenever the menu is cancelled or about to
 * hide.
 */
class PopupCloseListener implements PopupMenuListener
{
	public void popupMenuCanceled (PopupMenuEvent pme)
	{
		controller.setSelected (false);
		controller.setBorderPainted (false);
	}
	public void popupMenuWillBecomeInvisible (PopupMenuEvent pme)
	{
		controller.setSelected (false);
		controller.setBorderPainted (false);
	}
	public void popupMenuWillBecomeVisible (PopupMenuEvent pme)
	{
	}
}

} // end of ProToolBar.java
