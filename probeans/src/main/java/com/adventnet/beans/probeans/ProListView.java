package com.adventnet.beans.probeans;

import com.adventnet.beans.probeans.renderer.ProListViewTableHeaderRenderer;
import com.adventnet.dmp.model.ModelException;
import com.adventnet.dmp.model.table.RCTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.table.JTableHeader;

/**
 * The <code>ProListView</code> is a JavaBeans component which presents data in a tabular form 
 * and lets the user navigate through the data pages. The look of the <code>ProListView</code> 
 * can be configured by setting the property values.
 * 
 * <p> The <code>ProListView</code> exposes many of its properties as JavaBeans settable properties. Users can extend the <code>
 * ProListView</code> to create their own versions by subclassing, or use it as a subcomponent embedded within another 
 * component.
 */

public class ProListView extends JPanel implements ProListViewConstants {

	protected JPanel topPanel = null;
	protected JPanel browsePanel = null;
	protected JPanel tablePanel = null;
	private static ResourceBundle bundle;
	protected ProTotalComponent totalComponent = null;
	protected ProRangeComponent rangeComponent = null;
	protected ProPageLengthComponent pageLengthComponent = null;
	protected ProButtonGroup buttonGroup = null;
	protected JLabel panelLabel = null;
	protected JScrollPane tableScrollPane = null;
	protected ProTable proTable = null;
	protected ProListViewController controller = null;
	protected RCTableModel listViewTableModel = null;
	protected ProListViewSortHeaderListener sortHeaderListener = null;
	protected ProListViewTableHeaderRenderer tableHeaderRenderer = null;
	protected boolean sortingEnabled = false;
	protected Color browsePanelBackground = null;
	protected Color browsePanelForeground = null;
	protected Font browsePanelFont = null;
	/**
	 * The only browse button counts that setBrowseButtonCount accepts.
	 */
	public static final int TWO = 2;
	public static final int FOUR = 4;
	protected int browseButtonCount = FOUR;
	protected boolean pauseButtonVisible = false;
	protected boolean pauseButtonState;
	protected JButton pauseButton = null;
	protected Icon pauseNormalIcon = null;
	protected Icon resumeNormalIcon = null;
	protected Icon pauseMouseoverIcon = null;
	protected Icon resumeMouseoverIcon = null;
	private String pauseButtonToolTipText;
	private String resumeButtonToolTipText;
	/**
	 * 0 places the browse panel above the table, 1 below it.
	 */
	protected int browsePanelPosition = 0;
	protected boolean showBrowsePanel = true;
	/**
	 * Next free grid column in the browse panel for addComponent.
	 */
	private int positionToAddComponent = 0;
	private JButton hideButton = null;
	private JLabel hideAdjustLabel = null;
	private boolean dropBrowsePanel = false;
	private GridBagConstraints cons = new GridBagConstraints();
	private Insets inset;
	private Graphics2D graph = null;

	/**
	 * Creates a <code a>ProListView</code> with a default table model.
	 * 
	 */
	public ProListView() {
		// null selects the default table model.
		this(null);
	}

    /**
	 * Creates a <code a>ProListView</code> with a given table model.
     * @param model to be used initially
	 */

	public ProListView(RCTableModel model) {
		// check for null model
        if(model == null){ 
            listViewTableModel = new ProListViewDefaultTableModel();
        }else{
             listViewTableModel = model;
        }
		init();
	}
    
    /**
	 * Creates a <code a>ProListView</code> with a given table model and a resource bundle.
     * @param model to be used initially , bundle to be used initially
     * @see java.util.ResourceBundle
	 */
    public ProListView(RCTableModel model, ResourceBundle bundle) {
        // The model is set up first; the bundle then re-reads strings that were first built
        // without it.
        this(model);
		setResourceBundle(bundle);
	}

	/**
	 * Sets the resource bundle for the <code>ProListView</code>.
	 * @param bundle the resource bundle for the <code>ProListView</code>.
	 */
	public void setResourceBundle(ResourceBundle bundle) {
		// The bundle field is static, so this replaces the bundle for every ProListView and for
		// the static getString, not only for this instance.
		this.bundle = bundle;
		// Re-reads the localized strings once the new bundle is in place. The three sub-components
		// are refreshed as well, so their labels follow the same bundle.
		setUpProperties();
		totalComponent.setUpProperties();
		rangeComponent.setUpProperties();
		pageLengthComponent.setUpProperties();
	}

	/**
	 * Returns the resource bundle for the <code>ProListView</code>.
	 * @return ResourceBundle for the <code>ProListView</code>.
	 */
	public ResourceBundle getResourceBundle() {
		return bundle;
	}

	/**
	 * Returns the value for the key.
	 * @param key the key in the resource bundle.
	 * @return the value for the key in the resource bundle, or the trimmed key if there is none.
	 */
	public static String getString(String key ){

		String ret = null;
		// With no bundle, no entry or an empty entry, the key itself is returned, trimmed. For
		// example, " Next Page " with no entry gives "Next Page". The key must not be null.
		if (bundle != null) {
			try {
				ret = bundle.getString(key);
			}
			catch (MissingResourceException mre) {}
		}
			if(ret != null && !ret.equals("") ) {
				return ret;
			}
			else {
				return key.trim();		
			}
	}
	/**
	 * Enables or disables every direct child of the browse panel, plus the pause button.
	 */
	void setBrowsePanelEnabled( boolean bool ){
		if (browsePanel != null){
			Component[] comp = browsePanel.getComponents();
			for (int i = 0 ; i < comp.length ; i++){
				if (comp[i] != null){
					comp[i].setEnabled(bool);
				}
			}
			// The pause button is handled on its own because it sits in the browse panel only
			// while shown, yet its enabled state must still follow the panel.
			if (pauseButton != null){
				pauseButton.setEnabled(bool);
			}
		}
	}	

	/**
	 * Initializes the <code>ProListView</code> to be in default mode.
	 */

	private void init() {
		listViewTableModel.addTableModelListener(controller);
		// The order of these steps matters. Components are created first. Icons then go on the
		// created buttons, and the pause look is taken from those icons. Only after that are
		// layout, properties, sizes, colors, fonts and borders applied to the existing components.
		initVariables();
		initIcons();
		// pauseButtonState starts false, so the button first shows the pause icons. The tooltip
		// fields are still unset at this point; setUpProperties sets the tooltip afterwards.
		setPauseButtonSettings();
		setUpGUI();
		setUpProperties();
		setUpConnections();
		initPreferredSize();
		initColors();
		initFonts();
		initBorders();
		setSortingEnabled(true);
		// The controller has to exist before setPageLengths below, because addPageLength writes to
		// controller fields.
		this.controller = new ProListViewController(this);
		// Default page lengths offered in the combo box.
		int pgLen[] = {5, 10, 15};
		setPageLengths(pgLen);
		// An empty model starts with every browse control disabled; a model with rows starts with
		// them enabled.
		int size = listViewTableModel.getRowCount();
		if(size > 0){
			setBrowsePanelEnabled(true);
		}else{
			setBrowsePanelEnabled(false);
		}
	}
	private ImageIcon getImage( String imagePath ){
		// Images are looked up relative to this class's package. A missing image is reported on
		// stderr and null is returned, so the caller gets a button without that icon rather than
		// an exception.
		ImageIcon icon = Utility.getImage(ProListView.class.getResource(imagePath));
		if (icon == null){
			System.err.println("Image \"" + imagePath + "\" not found." );
		}
		return icon;
	}

	/**
	 * Creates the icons for the navigation, pause and resume buttons.
	 */
	private void initIcons() {

		ImageIcon firstButtonIcon = getImage ("first_normal.png");
		ImageIcon firstButtonDisabledIcon = getImage ("first_disabled.png");
		ImageIcon firstButtonMouseOverIcon = getImage ("first_mouseover.png");
		ImageIcon lastButtonIcon = getImage ("last_normal.png");
		ImageIcon lastButtonDisabledIcon = getImage ("last_disabled.png");
		ImageIcon lastButtonMouseOverIcon = getImage ("last_mouseover.png");
		ImageIcon previousButtonIcon = getImage ("previous_normal.png");
		ImageIcon previousButtonDisabledIcon = getImage ("previous_disabled.png");
		ImageIcon previousButtonMouseOverIcon = getImage ("previous_mouseover.png");		
		ImageIcon nextButtonIcon = getImage ("next_normal.png");
		ImageIcon nextButtonDisabledIcon = getImage ("next_disabled.png");
		ImageIcon nextButtonMouseOverIcon = getImage ("next_mouseover.png");		
		ImageIcon pauseIcon =getImage ("pause.png");
		ImageIcon pauseMouseOverIcon = getImage ("pause_mouseover.png");
		ImageIcon resumeIcon = getImage ("resume.png");
		ImageIcon resumeMouseOverIcon = getImage ("resume_mouseover.png");		

		setFirstButtonIcon(firstButtonIcon);
		setFirstButtonMouseOverIcon(firstButtonMouseOverIcon);
		setFirstButtonDisabledIcon(firstButtonDisabledIcon);
		setPreviousButtonIcon(previousButtonIcon);
		setPreviousButtonMouseOverIcon(previousButtonMouseOverIcon);
		setPreviousButtonDisabledIcon(previousButtonDisabledIcon);
		setNextButtonIcon(nextButtonIcon);
		setNextButtonMouseOverIcon(nextButtonMouseOverIcon);
		setNextButtonDisabledIcon(nextButtonDisabledIcon);
		setLastButtonIcon(lastButtonIcon);
		setLastButtonMouseOverIcon(lastButtonMouseOverIcon);
		setLastButtonDisabledIcon(lastButtonDisabledIcon);
		setPauseButtonIcon(pauseIcon);
		setPauseButtonMouseOverIcon(pauseMouseOverIcon);
		setResumeButtonIcon(resumeIcon);
		setResumeButtonMouseOverIcon(resumeMouseOverIcon);
	}
	/**
	 * Initialize the border for the <code>ProListView</code> panels.
     * @see javax.swing.border.Border
	 */
	private void initBorders() {
		Border etchedBorder = new EtchedBorder(EtchedBorder.RAISED);
		this.setBorder(etchedBorder);
		setBrowsePanelBorder(etchedBorder);
		setTablePanelBorder(etchedBorder);
	}
	/**
	 * Initialize the fonts for the <code>ProListView</code> components.
     * @see java.awt.Font
	 */
	private void initFonts() {

		// Keeps the current font family but forces plain style at size 12.
		Font font = new java.awt.Font(this.getFont().getName(), Font.PLAIN, 12);
		this.setFont(font);
		setBrowsePanelFont(font);
	}

	/**
	 * Sets the background and foreground colors for the <code>ProListView</code>components.
     * @see java.awt.Color
	 */
	private void initColors() {
        // Light grey shared by the panel, the browse panel and the table header.
        Color backGroundColor = new Color(204,204,204);
		this.setBackground(backGroundColor);
		this.setForeground(Color.black);
		setBrowsePanelBackground(backGroundColor);
		setBrowsePanelForeground(Color.black);
		setProTableBackground(Color.white);
		setProTableForeground(Color.black);
		setProTableHeaderBackground(backGroundColor);
		setProTableHeaderForeground(Color.black);
	}
	/**
	 * Sets the preferred size for the <code>ProListView</code>components.
     * @see java.awt.Dimension
	 */
	private void initPreferredSize() {
		// Preferred widths of the browse panel parts, all 30 high.
		buttonGroup.setPreferredSize(new Dimension(100,30));
		rangeComponent.setPreferredSize(new Dimension(150,30));
		totalComponent.setPreferredSize(new Dimension(70,30));
		pageLengthComponent.setPreferredSize(new Dimension(130,30));		

	}

	/**
	 * Sets preferences and default values for the <code>ProListView</code> properties.
	 */
	private  void setUpProperties() {

		pauseButtonToolTipText=getString("Pause Updates");
		resumeButtonToolTipText=getString("Resume Updates");
		// This runs again on every bundle change, so these fixed sizes and settings are reapplied
		// each time.
		this.setPreferredSize(new Dimension(550,350));
		browsePanel.setPreferredSize(new Dimension(500,30));
		panelLabel.setHorizontalAlignment(JLabel.CENTER);
		
		
		buttonGroup. setFirstButtonToolTip (getString("First Page"));
		buttonGroup.setPreviousButtonToolTip (getString("Previous Page"));
		buttonGroup.setNextButtonToolTip (getString("Next Page"));
		buttonGroup.setLastButtonToolTip (getString("Last Page"));
		pauseButton.setToolTipText (getString("Pause Updates"));
		pauseButton.setBorderPainted(false);
		pauseButton.setPreferredSize(new Dimension(35,25));
		pauseButton.setContentAreaFilled(false);
		pauseButton.setFocusPainted(false);
		proTable.setHeaderHeight(25);
	}

	/**
	 * Creates the <code>ProListView</code> components. 
     * @see com.adventnet.beans.probeans.ProButtonGroup
     * @see com.adventnet.beans.probeans.ProRangeComponent
	 */
	private void initVariables() {
		topPanel = new JPanel();
		browsePanel = new JPanel();
		tablePanel = new JPanel();
		// Creates the components of the browse panel.  
		totalComponent=new ProTotalComponent();
		rangeComponent=new ProRangeComponent();
		pageLengthComponent=new ProPageLengthComponent();
		buttonGroup=new ProButtonGroup();
		panelLabel=new JLabel();
		tableScrollPane=new JScrollPane();
		//List view Table model is initialized while creation 
		proTable=new ProTable(this.listViewTableModel);
		pauseButton=new JButton();
		hideButton = new JButton (getImage("tab_close_normal.png"));
		hideButton.setRolloverIcon (getImage ("tab_close_mouseover.png"));
		hideAdjustLabel = new JLabel();
	}
	/**
	 * Lays out all the user level components. 
	 */
	private void setUpGUI() {
		
		this.setLayout(new GridBagLayout());
		inset = new Insets(0,0,0,0);
		topPanel.setLayout( new GridBagLayout());
		hideButton.setPreferredSize(new Dimension (8,34));
		hideButton.setMinimumSize(new Dimension (8,34));
		hideButton.setBorderPainted (false);
		hideButton.setFocusPainted (false);
		hideButton.setContentAreaFilled(false);
		// Column 0 holds the hide button with weightx 0, so it keeps its narrow preferred width.
		// Column 1 holds the browse panel and takes the horizontal space.
		setConstraints (GridBagConstraints.BOTH, 0, 0, 1, 1,0,1);
		topPanel.add (hideButton,cons);
		setConstraints (GridBagConstraints.BOTH, 1, 0, 1, 1,0.97,1);
		topPanel.add(browsePanel, cons);  
		// Sets the default position of the BrowsePanel
		setBrowsePanelPosition(0);
		browsePanel.setLayout(new GridBagLayout());
		// Grid columns 0 to 4 of the browse panel hold the label, total, range, page length and
		// button group, in that order.
		addPanelLabel(0);
		addTotalComponent(1);
		addRangeComponent(2);
		addPageLengthComponent(3);
		addButtonGroup(4);
		// Components appended through addComponent start at column 5, after the five built-in
		// parts.
		positionToAddComponent=5;
		// Table Panel Contains the Header and Table.
		tablePanel.setLayout(new BorderLayout(5,5));
		// The table is not the viewport's own view (tablePanel is), so JTable does not install its
		// header as the scroll pane's column header. The header is added to the panel's north by
		// hand, and so it scrolls together with the rows.
		tablePanel.add(proTable.getTableHeader(),BorderLayout.NORTH);
		tablePanel.add(proTable,BorderLayout.CENTER);
		tableScrollPane.getViewport().add(tablePanel);
	}
	/**
	 * Changes the browse panel position between top (0) and bottom (1). 
	 */
	private void changeBrowsePanelPosition(){
	
		// Toggles between 0 and 1; any stored value other than 0 becomes 0.
		if (browsePanelPosition == 0){
			browsePanelPosition = 1;
		}else{	
			browsePanelPosition = 0;
		}
		setBrowsePanelPosition(browsePanelPosition);
	}

	/**
	 * Brings the browse panel in its correct position.
	 */
	private void addBrowsePanel(int position){
		
		// Swaps the empty label in column 1 back out for the browse panel.
		topPanel.remove(hideAdjustLabel);
		setConstraints (GridBagConstraints.BOTH, 1, 0, 1, 1,1,0.0);
		topPanel.add (browsePanel,cons);
	}
	/**
	 * Re-locates the <code>ProTotalComponent</code> in the browse panel.
	 */
	private void addTotalComponent(int position){
		
		setConstraints (GridBagConstraints.BOTH, position, 0, 1, 1,0.25,1);
		browsePanel.add(totalComponent,cons);
	}
	/**
	 * Re-locates the <code>ProRangeComponent</code> in the browse panel.
	 */
	private void addRangeComponent(int position){
		
		setConstraints (GridBagConstraints.BOTH,position , 0, 1, 1, 0.3, 1);
		browsePanel.add(rangeComponent,cons);
	}
	/**
	 * Re-locates the <code>ProPageLengthComponent</code> in the browse panel.
	 */
	private void addPageLengthComponent(int position){
		
		setConstraints (GridBagConstraints.BOTH, position, 0, 1, 1,0.1,1);
		browsePanel.add (pageLengthComponent,cons);
	}
	/**
	 * Re-locates the <code>ProButtonGroup</code> in the browse panel.
	 */
	private void addButtonGroup(int position){
		// Keeps the group's preferred width and fixes its height at 25.
		buttonGroup.setPreferredSize(new Dimension((int)buttonGroup.
                getPreferredSize().getWidth(),25));
		setConstraints (GridBagConstraints.BOTH, position, 0, 1, 1,0.25,1);
		browsePanel.add (buttonGroup,cons);
	}

	/**
	 * Re-locates the <code>JLabel</code> in the browse panel.
	 */
	private void addPanelLabel(int position){
		
		setConstraints (GridBagConstraints.BOTH, position, 0, 1, 1,0.1,1);
		browsePanel.add (panelLabel,cons);
	}

	
	/**
	 * Toggles the browse panel when the hide button is clicked. 
	 */
	private void setUpConnections() {

		// Each click on the hide button toggles the browse panel.
		hideButton.addMouseListener(new MouseAdapter() {
			public void mouseClicked (MouseEvent me) {
				setShowBrowsePanel(!showBrowsePanel);
			}
		});
	}
	/**
	 * Sets the shared constraints for the given cell, size, weights and fill.
	 * The anchor is always centered, the insets are the shared insets and there is no padding.
	 * @param fill the fill of the component
	 * @param x the grid column
	 * @param y the grid row
	 * @param w the grid width
	 * @param h the grid height
	 * @param weightx the horizontal weight
	 * @param weighty the vertical weight
	 * @see java.awt.GridBagConstraints
	 */
	private void setConstraints(int fill, int x, int y, int w, int h,double weightx,double weighty) {
		cons.gridx = x;
		cons.gridy = y;
		cons.gridwidth = w;
		cons.gridheight = h;
		cons.weightx = weightx;
		cons.weighty = weighty;
		cons.anchor = GridBagConstraints.CENTER;
		cons.fill = fill;
		// GridBagLayout copies the constraints when a component is added. That lets this one
		// shared cons object be refilled and reused for every add without changing components
		// added earlier.
		cons.insets = inset;
		cons.ipadx = 0;
		cons.ipady = 0;
	}
	/**
	 * Sets the icon for the listview.
	 * @param icon to be set for the listview
	 */
	public void setListViewIcon(Icon icon) {
		panelLabel.setIcon(icon);
	}
	/**
	 * Returns the icon for the list view.
	 * @return the icon for the list view
	 */
	public Icon getListViewIcon() {
		return panelLabel.getIcon();
	}

	/**
	 * Sets the data for the <code>ProListView</code> through an <code>RCTableModel</code>.
	 * @param model
	 * @exception ModelException if model passed is <code>null</code>
	 * @see com.adventnet.dmp.model.ModelException
	 * @see com.adventnet.dmp.model.table.RCTableModel
	 */
	public void setListViewModel(RCTableModel model)throws ModelException {
		if(model == null){
			throw new ModelException("Model cannot be null");
		}
		else{
			// Registration and the table's model change only when a different model is passed.
			// Passing the same model still updates the enabled state below.
			if(this.listViewTableModel != model) {
				this.listViewTableModel = model;
				controller.registerForModelUpdates(listViewTableModel);
				proTable.setModel(model);
			}
		}
		// A non-empty model enables the browse controls and is refreshed; an empty one disables
		// them.
		if(model.getItemCount() > 0){
			setBrowsePanelEnabled(true);
			model.refresh();
		}else{
			setBrowsePanelEnabled(false);
		}
	}
	/**
	 * Returns the current data set for the <code>ProListView</code> through an <code>RCTableModel</code>.
	 * @return currently bound model
	 * @see com.adventnet.dmp.model.table.RCTableModel
	 */
	public RCTableModel getListViewModel() {
		return listViewTableModel;
	}
	/**
	 * Enables sorting of <code>ProListView</code> data by clicking on the headers.
	 * @param sortingEnable  is the boolean value to enable or disable the sorting
     */
	public void setSortingEnabled(boolean sortingEnable) {
		sortingEnabled = sortingEnable;
		JTableHeader header = proTable.getTableHeader();
		if(sortingEnabled) {
			if(header != null) {
				// The header listener and its renderer are built once and reused on later enable
				// calls.
				if(sortHeaderListener == null) {
					ImageIcon iconUp = getImage ("datasortdownicon.png");
					ImageIcon iconDown = getImage ("datasortup.png");
					ImageIcon viewIconUp = getImage ("viewsortdown.png");
					ImageIcon viewIconDown = getImage ("viewsortup.png"); 
					if(tableHeaderRenderer == null) {

						tableHeaderRenderer =
						new ProListViewTableHeaderRenderer( viewIconUp, viewIconDown, iconUp, iconDown );
					}
					sortHeaderListener = new ProListViewSortHeaderListener(tableHeaderRenderer);
				}
				// Removed first, so enabling again does not register them twice.
				header.removeMouseListener(sortHeaderListener);
				proTable.getColumnModel().removeColumnModelListener(sortHeaderListener);
				header.addMouseListener(sortHeaderListener);
				proTable.getColumnModel().addColumnModelListener(sortHeaderListener);
			}
			else {
				// Without a table header there is nothing to click, so sorting stays off.
				sortingEnabled = false;
			}
		}
		else {
			if(sortHeaderListener != null && proTable.getTableHeader() != null) {
				header.removeMouseListener(sortHeaderListener);
			}
		}
	}
	/**
	 * Checks whether sorting is enabled on the <code>ProListView</code> data.
	 * @return <true> if sorting is enabled; <false> otherwise
	 */
	public boolean isSortingEnabled() {
		return sortingEnabled;
	}

	/**
	 * Adds a component at the end of the <code>ProListView</code> browse panel.
	 * @param component to be added to the browse panel 
	 * @exception IllegalArgumentException if the component is <code>null</code>.
	 * @see javax.swing.JComponent
	 */
	public void addComponent(JComponent component) throws IllegalArgumentException {
		
		if(component != null)  {
			// VERTICAL fill with weightx 0 keeps each appended component at its preferred width
			// while it stretches to the panel height.
			setConstraints(GridBagConstraints.VERTICAL, positionToAddComponent, 0, 1, 1, 0, 1);
			positionToAddComponent++;
			browsePanel.add(component, cons);
		}
		else {
			throw new IllegalArgumentException("component cannot be null.Unable to add component.");
		}
	}	
	/**
	 * Removes the user defined components from the browse panel.
	 * @param component to be removed from the browse panel
	 * @exception IllegalArgumentException if the component is <code>null</code>
	 * @see javax.swing.JComponent
	 */
	public void removeComponent(JComponent component) throws IllegalArgumentException {
		if(component == null)  {
			throw new IllegalArgumentException("component cannot be null.Unable to remove component.");
		}
		else{
			positionToAddComponent--;
			browsePanel.remove(component);
		}
	}
	/**
	 * Sets pause button visibility to true or false. 
	 * <p><strong>Note:</strong><br> If <code>pauseButtonVisible</code> is <code>true</code>, the pause button is shown in the browse panel.
	 * @param pauseButtonVisible whether the button is visible or not visible
	 */
	public void setPauseButtonVisible(boolean pauseButtonVisible) {
		
		// Nothing is added or removed unless the visibility actually flips; updateUI runs either
		// way.
		if(this.pauseButtonVisible != pauseButtonVisible){
			this.pauseButtonVisible = pauseButtonVisible;
			if(pauseButtonVisible){
				try{
					// The pause button goes through addComponent, so it takes the next free column
					// after any components already appended.
					addComponent(pauseButton);
				}catch(IllegalArgumentException exception){
					System.err.println("unable to add pause button in browse panel.Reason:pause button is null.");
				}
			}else{
				removeComponent(pauseButton);
			}
		}   
		updateUI();
	}	
	/**
	 * Checks for the visibility of pause button in the browse panel.
	 * @return <true> if pause button is visible; <false> otherwise
	 */
	public boolean isPauseButtonVisible() {
		return pauseButtonVisible;
	}
	/**
	 * Returns the current state of the pause button in the browse panel.
	 * @return the state of the pause button
	 */
	public boolean getPauseButtonState(){
		return this.pauseButtonState; 
	}
	/**
	 * Sets correct settings according to the state of the pause button available in the browse panel.
	 */
	public void setPauseButtonState(boolean state){
		
		// State changes are ignored while the pause button is hidden. true shows the resume icons
		// and tooltip, false the pause ones.
		if(this.pauseButtonVisible && this.pauseButtonState != state){
			if(state){
				setResumeButtonSettings();
			}else{
				setPauseButtonSettings();
			}
			this.pauseButtonState=state;
		}
	}
	/**
	 * Sets settings for the pause button in the browse panel.
	 */
	private void setPauseButtonSettings(){
		pauseButton.setIcon(getPauseButtonIcon());
		pauseButton.setRolloverIcon(getPauseButtonMouseOverIcon());
		pauseButton.setToolTipText(getPauseButtonToolTipText());
	}	
	/**
	 * Sets settings for the resume button in the browse panel.
	 */
	private void setResumeButtonSettings(){
		pauseButton.setIcon(getResumeButtonIcon());
		pauseButton.setRolloverIcon(getResumeButtonMouseOverIcon());
		pauseButton.setToolTipText(getResumeButtonToolTipText());
	}

	/**
	 * Returns tooltip text for the resume button.
	 * @return tooltip text for resume button.
	 */
	private String getResumeButtonToolTipText(){
		return this.resumeButtonToolTipText;
	}
	/**
	 * Sets tooltip text for the resume button.
	 * @param toolTipText string to be set as the tooltip for resume button
     */
	private void setResumeButtonToolTipText(String toolTipText){
		this.resumeButtonToolTipText=toolTipText;
	}
	/**
	 * Returns tooltip text for the pause button.
	 * @return tooltip text for pause button.
	 */
	private String getPauseButtonToolTipText() {
		return pauseButtonToolTipText;
	}
	/**
	 * Sets the tooltip text for the pause button in the browsePanel.
	 * @param toolTipText string to be set as the tooltip for pause button
     */
	private void setPauseButtonToolTipText(String toolTipText){
		pauseButtonToolTipText=toolTipText;
	}
	/**
	 * Returns an int array of current page length values.
	 * @return an integer array of page length values
	 */
	public int[] getPageLengths() {
		return pageLengthComponent.getAllItems();
	}
	/**
	 * Sets the pagelength for the <code>ProListView PageLength</code> combo box.
	 * @param pageLengths an integer array of page length values
	 */
	public void setPageLengths(int[] pageLengths) {
		// Existing items are dropped first. If a value is not positive, the
		// IllegalArgumentException stops the loop and the values before it stay added. A null
		// array throws NullPointerException.
		clearPageLength();
		addPageLengths(pageLengths);
	}
	/**
	 * Passes the given setting on to the controller to update the PageLength combo box.
     * @param enable is the boolean property.
     */
	public void enablePageLengthAddition(boolean enable) {
		this.controller.updatePageLengthCombo(enable);
	}
	/**
	 * Adds a pageLength at the end of the <code>ProListView</code>pageLengthComboBox.
	 * @param pageLength to be added to the <code>ProListView</code>pageLengthComboBox
	 * @exception IllegalArgumentException if the pageLength is not greater than zero
	 */
	public void addPageLength(int pageLength) throws IllegalArgumentException {
		// Zero and negative lengths are rejected.
		if(pageLength > 0){
			// The controller flag is true only while the item is being added to the combo box, and
			// is cleared straight after.
			controller.doNotPlaceRequest = true;
			controller.userAddedPageLengths.add(new Integer(pageLength));
			this.pageLengthComponent.addItem(pageLength);
			controller.doNotPlaceRequest = false;
		}
		else{
			throw new IllegalArgumentException("pageLength cannot be less than zero.Unable to add pageLength.  "+pageLength);
		}
	}
	/**
	 * Removes a pageLength.
	 * @param pageLength to be removed from the <code>ProListView</code>pageLengthComboBox
	 * @exception IllegalArgumentException if the pageLength is not greater than zero
	 */
	public void removePageLength(int pageLength) throws IllegalArgumentException {
		// Zero and negative lengths are rejected.
		if(pageLength > 0){
			this.pageLengthComponent.removeItem(pageLength);
			controller.userAddedPageLengths.remove(new Integer(pageLength));
			
		}
		else{	
			throw new IllegalArgumentException("pageLength cannot be less than zero.Unable to remove pageLength  "+pageLength);
		}
	}
	/**
	 * Sets the border for the <code>ProListView</code> table panel.
	 * @param border the <code>Border</code> value of the table panel to be set as the border for the <code>ProListView</code> table panel
	 * @see javax.swing.border.Border
	 */
	public void setTablePanelBorder(Border border) {
		tablePanel.setBorder(border);
	}
	/**
	 * Gets the border of the <code>ProListView</code> table panel.
	 * @return the border type for the <code>ProListView</code> table panel
	 * @see javax.swing.border.Border
	 */
	public Border getTablePanelBorder() {
		return tablePanel.getBorder();
	}
	
	/**
	 * Sets the border for the <code>ProListView</code>  panel.
	 * @param border to be set for the <code>ProListView</code> panel
	 * @see javax.swing.border.Border
	 */
	public void setBrowsePanelBorder(Border border) {
		// Applies to topPanel, so the border encloses the hide button as well as the browse panel.
		topPanel.setBorder(border);
	}
	/**
	 * Gets the border of the <code>ProListView</code> panel.
	 * @return the border type for the <code>ProListView</code>  panel
	 * @see javax.swing.border.Border
	 */
	public Border getBrowsePanelBorder() {
		return topPanel.getBorder();
	}
	/**
	 * Returns whether the browse panel is visible currently.
	 * @return <true> If visible; <false> otherwise
	 */
	public boolean isBrowsePanelVisible(){
		// Hiding the panel, with the hide button or setBrowsePanelVisible(false), takes it out of
		// topPanel.
		if(browsePanel != null){
			return browsePanel.getParent() == topPanel;
		}else{
			return false;
		}
	}
	/**
	 * Sets the browse panel visibility to true or false.
	 * <p><strong>Note:</strong><br> If <code>visible</code> is <code>true</code>, the browse panel is shown.
	 * @param visible make the panel visible or not visible
	 */
	public void setBrowsePanelVisible(boolean visible){
		// Through the hide button's state, so the button and this setter stay in step.
		setShowBrowsePanel(visible);
	}	
	/**
	 * Returns the current position of the <code>ProListView</code> browse panel.
	 * @return current position of the <code>ProListView</code> browse panel
	 */	
	public int getBrowsePanelPosition() {
		return browsePanelPosition;
	}
	/**
	 * Sets the position of the Browse Panel in the <code>ProListView</code>.
	 * @param browsePanelPosition 0 to place the browse panel above the table, 1 to place it below; other values are ignored
	 */	
	public void setBrowsePanelPosition(int browsePanelPosition){
		
		// Values other than 0 and 1 are ignored, and nothing is relaid out.
		if(browsePanelPosition == 0 || 
				browsePanelPosition == 1) {
			this.remove(topPanel);
			// Both children are removed before they are re-added, so a repeated call does not add
			// them twice and the new grid rows take effect.
			this.remove(tableScrollPane);
			if(browsePanelPosition == 1){
				// For bottom placement topPanel goes to row 1 and the table to row 0. topPanel has
				// weighty 0, so all extra height goes to the table in either placement.
				setConstraints(GridBagConstraints.BOTH, 0, 1, 1, 1, 1, 0);
				this.add(topPanel,cons);
				setConstraints(GridBagConstraints.BOTH, 0, 0, 1, 1, 1, 0.9);
				this.add(tableScrollPane,cons);
			}else{	                
				setConstraints(GridBagConstraints.BOTH, 0, 0, 1, 1, 1, 0);
				this.add(topPanel,cons);
				setConstraints(GridBagConstraints.BOTH, 0, 1, 1, 1, 1, 0.9);
				this.add(tableScrollPane,cons);
			}
			this.browsePanelPosition= browsePanelPosition;
			this.updateUI();
		}
	}
	
	/**
	 * Returns the <code>Font</code> of the browse panel.
	 * @return the <code>Font</code> of the browse panel
	 * @see java.awt.Font
	 */
	public Font getBrowsePanelFont() {
		return browsePanelFont;
	}
	/**
	 * Sets the <code>Font</code> of the browse panel.
	 * @param font to be set as the font for the browse panel
	 * @see java.awt.Font
	 */
	public void setBrowsePanelFont(Font font) {
		// Fonts are compared by reference, so an equal but distinct Font is still applied to every
		// part.
		if(this.browsePanelFont != font){
			this.browsePanelFont = font;
			this.browsePanel.setFont(browsePanelFont);
			this.panelLabel.setFont(browsePanelFont);
			this.totalComponent.setTotalComponentFont(browsePanelFont);
			this.pageLengthComponent.setPageLengthComponentFont(browsePanelFont);
			this.rangeComponent.setRangeComponentFont(browsePanelFont);
			this.buttonGroup.setButtonGroupFont(browsePanelFont);
		}
	}
	/**
	 * Sets the button count to either two or four.
	 * @param buttonCount	no. of navigation buttons in the browse panel
	 */
	public void setBrowseButtonCount(int buttonCount) {
		// Only 2 or 4 are accepted, and only when they differ from the current count; anything
		// else is ignored.
		if(this.browseButtonCount != buttonCount && (buttonCount == FOUR || buttonCount == TWO)) {
			this.browseButtonCount = buttonCount;
			if (buttonCount == TWO){
				getButtonGroup().addBasicButtons();
			}else if ((buttonCount == FOUR)){
				getButtonGroup().addExtraButtons();
			}
		}
	}
	/**
	 * Returns the buttonCount of the browsePanel of the <code>ProListView</code>.
	 * @return the buttonCount for the ProListView browse panel
	 */
	public int getBrowseButtonCount() {
		return browseButtonCount;
	}
	/**
	 * Returns the browse panel of the <code>ProListView</code>.
	 * @return the browse panel of the <code>ProListView</code>
	 */
	public JPanel getBrowsePanel(){
		return browsePanel;
	}
	/**
	 * Gets the range for the text on the ListView.
	 * @return text of the range
	 */
	public String getToFieldText() {
		return rangeComponent.getToFieldName();
	}
	/**
	 * Sets the range for the text on the ListView.
	 * @param toField is the String value
	 */
	public void setToFieldText(String toField) {
		rangeComponent.setToFieldName(toField);
	}
	/**
	 * Gets the fromfield set to the range for the text.
	 * @return text for fromfield of the range
	 */
	public String getFromFieldText() {
		return rangeComponent.getFromFieldName();
	}
	/**
	 * Sets the fromField of the range for the text on the ListView.
	 * @param fromField is the String field value
	 */
	public void setFromFieldText(String fromField) {
		rangeComponent.setFromFieldName(fromField);
	}

	/**
	 * Gets the text for the total.
	 * @return text for total field of the range
	 */
	public String getTotalFieldText() {
		return totalComponent.getTotalFieldName();
	}
	/**
	 * Sets the text for the total on the ListView.
	 * @param total the text for the total field
	 */
	public void setTotalFieldText(String total) {
		totalComponent.setTotalFieldName(total);
	}

	/**
	 * Returns current title on the <code>ProListView</code>.
	 * @return currently set title
     */
	public String getListViewTitle() {
		return panelLabel.getText();
	}
	/**
	 * Sets the title for the <code>ProListView</code>.
	 * @param title to be set for the <code>ProListView</code>
     */
	public void setListViewTitle(String title) {
		panelLabel.setText(title);
	}
	/**
	 * Returns <code>ProListViewSortHeaderListener</code> of the <code>ProListView</code> table header.
	 * @return <code>ProListViewSortHeaderListener</code> of the <code>ProListView</code> table header
     * @see com.adventnet.beans.probeans.ProListViewSortHeaderListener
	 */
	protected ProListViewSortHeaderListener getSortHeaderListener() {
		return sortHeaderListener;
	}
	/**
	 * Returns <code>ProListViewTableHeaderRenderer</code> of the <code>ProListView</code> table header.
	 * @return <code>ProListViewTableHeaderRenderer</code> of the <code>ProListView</code> table header
     * @see com.adventnet.beans.probeans.renderer.ProListViewTableHeaderRenderer 
	 */
	public ProListViewTableHeaderRenderer getSortHeaderRenderer() {
		return tableHeaderRenderer;
	}

	/**
	 * Returns the button group of the <code>ProListView</code> browse panel.
	 * @return the button group
     * @see com.adventnet.beans.probeans.ProButtonGroup
	 */
	public ProButtonGroup getButtonGroup(){
		return buttonGroup;
	}

	/**
	 * Returns the <code>PageLength</code> component of  the browse panel.
	 * @return <code>PageLength</code> component
     * @see com.adventnet.beans.probeans.ProPageLengthComponent
	 */
	public ProPageLengthComponent getPageLengthComponent() {
		return pageLengthComponent;
	}
	/**
	 * Returns the <code>Total</code> component of  the browse panel.
	 * @return <code>Total</code> component
     * @see com.adventnet.beans.probeans.ProTotalComponent
	 */
	public ProTotalComponent getTotalComponent() {
		return totalComponent;
	}
	/**
	 * Returns the <code>Range</code> component of the browse panel.
	 * @return rangeComponent
     * @see com.adventnet.beans.probeans.ProRangeComponent
	 */
	public ProRangeComponent getRangeComponent() {
		return rangeComponent;
	}
	//-------------Component Management functions ----------------------//
	/**
	 * Sets the foreground color to  the specified components.
	 * @param foreground color to be set as the foreground color and the foreground [] should contain the color for the following components in order
     * <p>1. browse panel
     * <p>2. listview table
     * <p>3. table header
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setComponentForeground(Color[] foreground) {
		if(foreground == null || foreground.length != 3 ){
			System.err.println("Specify a valid color.");
			return;
		}
		// Array order is browse panel, table, table header.
		setBrowsePanelForeground(foreground[0]);
		setProTableForeground(foreground[1]);
		setProTableHeaderForeground(foreground[2]);
	}
	/**
	 * Returns the color array of the components in the order
     * <p>1. Browse panel,
     * <p>2. table
     * <p>3. table header
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public Color[] getComponentForeground() {
		return new Color[] { getBrowsePanelForeground(),
							 getProTableForeground(),
							 getProTableHeaderForeground()
					};
	}
	/**
	 * Sets the foreground color to the specified component.
	 * @param componentType value for the component type for which the color is to be set
	 * @param color foreground color to be set for the component
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setComponentForeground(int componentType,Color color) {
		if(color == null){
			System.err.println("Specify a valid color.");
			return;
		}
			switch(componentType){
				
				case BROWSE_PANEL : setBrowsePanelForeground(color); break;
				case TABLE : setProTableForeground(color); break;
				case TABLE_HEADER : setProTableHeaderForeground(color); break;
				default : System.err.println("Please specify the valid component type");
									
			}
	}
	/**
	 * Returns the color of the specified component. 
	 * @param componentType is the type of the component for which the color has to be returned 
	 */
	public Color getComponentForeground(int componentType) {
		
			switch(componentType){
				
				case BROWSE_PANEL : return getBrowsePanelForeground();
				case TABLE : return getProTableForeground();
				case TABLE_HEADER : return getProTableHeaderForeground();
				default : System.err.println("Please specify the valid componet type");
						  return null; 
			}
	}
	/**
	 * Sets the background color to  the specified components.
	 * @param backGround color to be set as the background color and the background[] should have the  color for the following components in order
     * <p>1. browse panel
     * <p>2. listview table
     * <p>3. table header
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setComponentBackground(Color[] backGround) {
		if(backGround == null || backGround.length != 3 ){
			System.err.println("Specify a valid color.");
			return;
		}
		// Array order is browse panel, table, table header.
		setBrowsePanelBackground(backGround[0]);
		setProTableBackground(backGround[1]);
		setProTableHeaderBackground(backGround[2]);
		
	}
	/**
	 * Returns the color array of the components in the order
     * <p>1. Browse panel,
     * <p>2. table
     * <p>3. table header
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public Color[] getComponentBackground() {
		
		return new Color[] { getBrowsePanelBackground(),
							 getProTableBackground(),
							 getProTableHeaderBackground()
					};
	}
	/**
	 * Sets the background color to the specified component.
	 * @param componentType is the type of the component
	 * @param color is the for the specified color
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setComponentBackground(int componentType,Color color) {
		if(color == null){
			System.err.println("Specify a valid color.");
			return;
		}
		switch(componentType){
			
			case TABLE : setProTableBackground(color); break;
			case TABLE_HEADER : setProTableHeaderBackground(color); break;
			case BROWSE_PANEL : setBrowsePanelBackground(color); break;
			default : System.err.println("Please specify the valid componet type");
			
		}
	}
	/**
	 * Returns the color of the specified component.
	 * @param componentType value for the component
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public Color getComponentBackground(int componentType) {
		
			switch(componentType){
				
				case BROWSE_PANEL : return getBrowsePanelBackground();
				case TABLE : return getProTableBackground();
				case TABLE_HEADER : return getProTableHeaderBackground();
				default : System.err.println("Please specify the valid componet type");
						  return null; 
				
			}
	}
	/**
	 * Sets  icon for the specified buttons.
	 * @param icon to be set for the ProButtonGroup buttons. They should contain the buttons in the following order
     * <p>1. First button
     * <p>2. Last button
     * <p>3. previous button
     * <p>4. next button
     * <p>5. Pause button
     * <p>6. Resume button
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setNavigationButtonIcon(Icon[] icon) {
		if(icon == null || icon.length != 6){
			System.err.println ("Icon is null");
			return;
		}
		// Array order is first, last, previous, next, pause, resume, which is unlike the numeric
		// codes used by the single-button setters.
		setFirstButtonIcon(icon[0]);
		setLastButtonIcon(icon[1]);
		setPreviousButtonIcon(icon[2]);
		setNextButtonIcon(icon[3]);
		setPauseButtonIcon(icon[4]);
		setResumeButtonIcon(icon[5]);
		
	}	
	/**
	 * Returns the icon array of different buttons
     * <p>1. First button
     * <p>2. Last button
     * <p>3. previous button
     * <p>4. next button
     * <p>5. Pause button
     * <p>6. Resume button
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public Icon[] getNavigationButtonIcon() {

		return new Icon[] { getFirstButtonIcon(),
							getLastButtonIcon(),
							getPreviousButtonIcon(),
							getNextButtonIcon(),
			  			    getPauseButtonIcon(),
			  				getResumeButtonIcon()
					};
	}
	/**
	 * Sets the icon to the specified button.
	 * @param navButtonType value that denotes the button
	 * @param icon to be set for the ProButtonGroup button
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setNavigationButtonIcon(int navButtonType, Icon icon) {
		if(icon == null){
			System.err.println ("Icon is null");
		}
		switch (navButtonType){
			
			case NEXT_BUTTON : setNextButtonIcon(icon); break;
			case PREVIOUS_BUTTON : setPreviousButtonIcon(icon); break;
			case FIRST_BUTTON : setFirstButtonIcon(icon); break;
			case LAST_BUTTON : setLastButtonIcon(icon); break;
			case PAUSE_BUTTON : setPauseButtonIcon(icon); break;
			case RESUME_BUTTON : setResumeButtonIcon(icon); break;
			default : System.err.println("Please specify the valid button type");
			
		}

	}
	/**
	 * Returns icon of the specified button
	 * @param navButtonType is the value that denotes the button
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public Icon getNavigationButtonIcon(int navButtonType){
		
		switch (navButtonType){
			
			case NEXT_BUTTON : return getNextButtonIcon(); 
			case PREVIOUS_BUTTON : return getPreviousButtonIcon(); 
			case FIRST_BUTTON : return getFirstButtonIcon(); 
			case LAST_BUTTON : return getLastButtonIcon(); 
			case PAUSE_BUTTON : return getPauseButtonIcon(); 
			case RESUME_BUTTON : return getResumeButtonIcon(); 
			default : System.err.println("Please specify the valid button type");return null;
			
		}

	}
	/**
	 * Sets the icons for the different disabled buttons
	 * @param icon the icons to be set for the buttons in the following order
     * <p>1. First button
     * <p>2. Last button
     * <p>3. previous button
     * <p>4. next button
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setNavigationButtonDisabledIcon(Icon[] icon) {
		if(icon == null || icon.length != 4){
			System.err.println ("Icon is null");
			return;
		}
		// Array order is first, last, previous, next.
		setFirstButtonDisabledIcon(icon[0]); 
		setLastButtonDisabledIcon (icon[1]);
		setPreviousButtonDisabledIcon(icon[2]);
		setNextButtonDisabledIcon (icon[3]);
		
	}
	/**
	 * Returns icon array of different disabled buttons.
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
    public Icon[] getNavigationButtonDisabledIcon() {

		return new Icon[]{ getFirstButtonDisabledIcon(),
						   getLastButtonDisabledIcon(),
						   getPreviousButtonDisabledIcon(),
						   getNextButtonDisabledIcon()
				 };
	}
	/**
	 * Sets icon for the specified disabled button.
	 * @param navButtonType indicates the disabled button for which the icon has to be set
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */		
	public void setNavigationButtonDisabledIcon(int navButtonType,Icon icon) {
		if(icon == null){
			System.err.println ("Icon is null");
		}
		switch (navButtonType){
			
			case FIRST_BUTTON : setFirstButtonDisabledIcon(icon); break;
			case LAST_BUTTON : setLastButtonDisabledIcon(icon); break;
			case PREVIOUS_BUTTON : setPreviousButtonDisabledIcon(icon); break;
			case NEXT_BUTTON : setNextButtonDisabledIcon(icon); break;
			default : System.err.println("Please specify the valid button type");
			
		}	

	}
	/**
	 * Returns icon for the specified disabled button.
	 * @param navButtonType is the disabled button for which the icon is to be returned
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */		
	public Icon getNavigationButtonDisabledIcon(int navButtonType){
		
		switch (navButtonType){
			
			case NEXT_BUTTON : return getNextButtonDisabledIcon(); 
			case PREVIOUS_BUTTON : return getPreviousButtonDisabledIcon();
			case FIRST_BUTTON : return getFirstButtonDisabledIcon(); 
			case LAST_BUTTON : return getLastButtonDisabledIcon(); 
			default : System.err.println("Please specify the valid button type");
					  return null;
		}

	}
	/**Sets icon for buttons when the mouse is over the buttons.
	 *@param icon to be set for the mouse over of the ProButttonGroup buttons. They should contain in the following order
     *<p>1. First button
     *<p>2. Last button
     *<p>3. previous button
     *<p>4. next button
     *	<p>5. Pause button
     *<p>6. Resume button
     *@see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setNavigationButtonMouseOverIcon(Icon[] icon) {
		if(icon == null || icon.length != 6){
			System.err.println ("Icon is null");
			return;
		}
		// Array order is first, last, previous, next, pause, resume.
		setFirstButtonMouseOverIcon(icon[0]);
		setLastButtonMouseOverIcon(icon[1]);
		setPreviousButtonMouseOverIcon(icon[2]);
		setNextButtonMouseOverIcon(icon[3]);
		setPauseButtonMouseOverIcon(icon[4]);
		setResumeButtonMouseOverIcon(icon[5]);
		
	}	
	/**
	 * Returns icon array of different mouse over buttons.
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public Icon[] getNavigationButtonMouseOverIcon() {

		return new Icon[] { getFirstButtonMouseOverIcon(),
							getLastButtonMouseOverIcon(),
							getPreviousButtonMouseOverIcon(),
							getNextButtonMouseOverIcon(),
							getPauseButtonMouseOverIcon(),
							getResumeButtonMouseOverIcon()
					};
	}
	/**
	 * Sets icon for mouse over for the specified button.
	 * @param navButtonType indicates the button for which the icon has to be set
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setNavigationButtonMouseOverIcon(int navButtonType,Icon icon) {
		if(icon == null){
			System.err.println ("Icon is null");
		}
		switch (navButtonType){
			
			case FIRST_BUTTON : setFirstButtonMouseOverIcon(icon); break;
			case LAST_BUTTON : setLastButtonMouseOverIcon(icon); break;
			case PREVIOUS_BUTTON : setPreviousButtonMouseOverIcon(icon); break;
			case NEXT_BUTTON : setNextButtonMouseOverIcon(icon); break;
			case PAUSE_BUTTON : setPauseButtonMouseOverIcon(icon); break;
			case RESUME_BUTTON : setResumeButtonMouseOverIcon(icon); break;
			default : System.err.println("Please specify the valid button type");
			
		}

	}
	/**
	 * Returns icon of mouse over for the specified button
	 * @param navButtonType is the button for which the mouse over icon is to be returned
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */		
	public Icon getNavigationButtonMouseOverIcon(int navButtonType) {
		
		switch (navButtonType){
			
			case NEXT_BUTTON : return getNextButtonMouseOverIcon(); 
			case PREVIOUS_BUTTON : return getPreviousButtonMouseOverIcon();
			case FIRST_BUTTON : return getFirstButtonMouseOverIcon(); 
			case LAST_BUTTON : return getLastButtonMouseOverIcon(); 
			case PAUSE_BUTTON : return getPauseButtonMouseOverIcon();
			case RESUME_BUTTON : return getResumeButtonMouseOverIcon();
			default : System.err.println("Please specify the valid button type");
					  return null;
		}

	}

	/**
     * ToolTip for the buttons MUST be set in array of different button
	 * @param toolTipText is the value that denotes the tooltip text  to be set for the buttons in the following order
     * <p>1. First button
     * <p>2. Last button
     * <p>3. previous button
     * <p>4. next button
     * <p>5. Pause button
     * <p>6. Resume button
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setNavigationButtonToolTipText(String[] toolTipText) {
		if(toolTipText == null || toolTipText.length != 6){
			System.err.println ("Specified value for tooltip is not valid");
			return;
		}
		// Array order is first, last, previous, next, pause, resume.
		buttonGroup.setFirstButtonToolTip(toolTipText[0]);
		buttonGroup.setLastButtonToolTip(toolTipText[1]);
		buttonGroup.setPreviousButtonToolTip(toolTipText[2]);
		buttonGroup.setNextButtonToolTip(toolTipText[3]);
		// The pause and resume tooltips are only stored here. The button shows them the next time
		// its pause or resume look is applied.
		setPauseButtonToolTipText(toolTipText[4]);
		setResumeButtonToolTipText(toolTipText[5]);
		
	}	
	/**
	 * Returns array of tooltip texts of different buttons
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public String[] getNavigationButtonToolTipText() {

		return new String[] { buttonGroup.getFirstButton().getToolTipText(),
						buttonGroup.getLastButton().getToolTipText(),
						buttonGroup.getPreviousButton().getToolTipText(),
						buttonGroup.getNextButton().getToolTipText(),
						getPauseButtonToolTipText(),
						getResumeButtonToolTipText()
					};
	}
	/**
	 * Sets tooltip text the specified button.
	 * @param navButtonType indicates the button for which the tooltip text has to be set
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public void setNavigationButtonToolTipText(int navButtonType,String toolTipText) {
		
		switch (navButtonType){
			
			// Pause and resume are not handled here and fall to the default.
			case FIRST_BUTTON : buttonGroup.setFirstButtonToolTip(toolTipText); break;
			case LAST_BUTTON : buttonGroup.setLastButtonToolTip(toolTipText); break;
			case PREVIOUS_BUTTON : buttonGroup.setPreviousButtonToolTip(toolTipText); break;
			case NEXT_BUTTON : buttonGroup.setNextButtonToolTip(toolTipText); break;
			default : System.err.println("Please specify the valid button type");
			
		}

	}
	/**
	 * Returns tooltip text of the specified button.
	 * @param navButtonType is the button for which the toolTipText has to be returned
     * @see com.adventnet.beans.probeans.ProListViewConstants
	 */
	public String getNavigationButtonToolTipText(int navButtonType) {
		
		switch (navButtonType){
			
			case NEXT_BUTTON : return buttonGroup.getNextButton().getToolTipText(); 
			case PREVIOUS_BUTTON : return buttonGroup.getPreviousButton().getToolTipText();
			case FIRST_BUTTON : return buttonGroup.getFirstButton().getToolTipText(); 
			case LAST_BUTTON : return buttonGroup.getLastButton().getToolTipText(); 
			default : System.err.println("Please specify the valid button type");
					  return null;
		}

	}
	
	/**
	 * Clears the <code>ProListView</code> pageLength combo box values.
	 */
	private void clearPageLength() {
		this.pageLengthComponent.clear();
	}
	/**
	 * Adds values to the <code>ProListView</code> pageLength combo box.
	 * @param pageLength the integer array of page length values to be appended to the combo box
	 */
	private void addPageLengths(int[] pageLength) {
		
		for(int i=0; i<pageLength.length; i++) {		
			addPageLength(pageLength[i]);
		}
	}
	/**
	 * Shows the browse panel once it is set to hide.
	 */
	private void showBrowsePanel(){
		setBrowsePanelPosition(browsePanelPosition);
	}
	/**
	 * Hides the browse panel from displaying.
	 */
	private void hideBrowsePanel(){
		
		// The empty label takes column 1 with weighty 0, so topPanel keeps a cell where the browse
		// panel was.
		topPanel.remove(browsePanel);
		setConstraints (GridBagConstraints.BOTH, 1, 0, 1, 1,1,0.0);
		topPanel.add(hideAdjustLabel, cons) ;
	}	
	/**
	 * Returns a boolean value indicating whether to show or hide the browse panel.
	 * @return <true> if the browse panel need to be seen; <false> otherwise
	 */
	private boolean getShowBrowsePanel(){
		return showBrowsePanel;
	}
	/**
	 *  Sets a boolean value as to whether the browse panel has to be shown or not.
	 * @param showPanel is the boolean value to make the panel visible or not visible
	 */
	private void setShowBrowsePanel(boolean showPanel){
		
		// Icons, sizes and layout change only when the flag actually flips.
		if(this.showBrowsePanel != showPanel){
			this.showBrowsePanel=showPanel;
			if (showPanel){
				// The hide button shows the close icons at 8x34 while the panel is shown, and the
				// open icons at 34x8 while it is hidden.
				ImageIcon icon =  getImage ("tab_close_normal.png");
				ImageIcon mouseover =  getImage ("tab_close_mouseover.png"); 
				hideButton.setIcon (icon);
				hideButton.setRolloverIcon (mouseover);
				hideButton.setPreferredSize(new Dimension (8,34));
				hideButton.setMinimumSize(new Dimension (8,34));
				addBrowsePanel(browsePanelPosition);
				
			}else{
				ImageIcon icon = getImage ("tab_open_normal.png");
				ImageIcon mouseover = getImage ("tab_open_mouseover.png"); 
				hideButton.setIcon (icon);
				hideButton.setRolloverIcon (mouseover);
				hideButton.setPreferredSize(new Dimension (34,8));
				hideButton.setMinimumSize(new Dimension (34,8));
				hideBrowsePanel();	
			}
			updateUI();
		}
	}
	/**
	 * Sets the background of the browse panel to the given value.
	 * @param browsePanelBackground the Color value to be set as background of the ProListView browse panel
	 * @see java.awt.Color
	 */
	private void setBrowsePanelBackground(Color browsePanelBackground) {
		
		if(this.browsePanelBackground != browsePanelBackground){
			this.browsePanelBackground=browsePanelBackground;
			this.browsePanel.setBackground(browsePanelBackground);
			this.panelLabel.setBackground(browsePanelBackground);
			this.totalComponent.setBackgroundColor(browsePanelBackground);
			this.rangeComponent.setBackgroundColor(browsePanelBackground);
			this.pageLengthComponent.setBackgroundColor(browsePanelBackground);
			this.buttonGroup.setBackgroundColor(browsePanelBackground);
			this.pauseButton.setBackground(browsePanelBackground);
			// The empty label and topPanel share the browse panel colors, so the strip looks the
			// same while the panel is hidden.
			this.hideAdjustLabel.setBackground(browsePanelBackground);
			topPanel.setBackground (browsePanelBackground);
		}
	}
	/**
	 *  Returns the background color of the browse panel.
	 * @return background color of the browse panel
	 */	
	private Color getBrowsePanelBackground(){
		return browsePanelBackground;
	}	
	/**
	 * Sets the foreground color of the browse panel to the given value.
	 * @param browsePanelForeground the Color value to be set as foreground of the ProListView browse panel
	 * @see java.awt.Color
	 */
	private  void setBrowsePanelForeground(Color browsePanelForeground) {
		if(this.browsePanelForeground != browsePanelForeground){
			this.browsePanelForeground=browsePanelForeground;
			this.browsePanel.setForeground(browsePanelForeground);
			this.panelLabel.setForeground(browsePanelForeground);
			this.totalComponent.setForegroundColor(browsePanelForeground);
			this.rangeComponent.setForegroundColor(browsePanelForeground);
			this.pageLengthComponent.setForegroundColor(browsePanelForeground);
			this.buttonGroup.setForegroundColor(browsePanelForeground);
			this.pauseButton.setForeground(browsePanelForeground);
			this.hideAdjustLabel.setForeground(browsePanelForeground);
			topPanel.setForeground (browsePanelForeground);
		}
	}
	/**
	 * Returns the foreground color of the browse panel.
	 * @return foreground color of the browse panel
	 */
	private Color getBrowsePanelForeground(){
		return browsePanelForeground;
	}
	/**
	 * Sets the background color for the <code>ProListView</code> table.
	 * @param proTableBackground to be set as the background color for the <code>ProListView</code> table
	 * @see java.awt.Color
	 */
	private void setProTableBackground(Color proTableBackground){
		proTable.setBackground(proTableBackground);
		// The scroll pane gets the same color, so the area below the last row matches the table.
		tableScrollPane.setBackground(proTableBackground);
	}
	/**
	 * Returns the background color for the <code>ProListView</code> table.
	 * @return the background color for the <code>ProListView</code> table
	 */
	private Color getProTableBackground(){
		return proTable.getBackground();
	}
	/**
	 * Sets the foreground color for the <code>ProListView</code> table.
	 * @param proTableForeground to be set as the foreground color for the ProListView table
	 * @see java.awt.Color
	 */
	private  void setProTableForeground(Color proTableForeground) {
		proTable.setForeground(proTableForeground);
		tableScrollPane.setForeground(proTableForeground);
	}
	/**
	 * Returns the foreground color of the <code>ProListView</code> table.
	 * @return foreground color of the <code>ProListView</code> table
	 */
	private  Color getProTableForeground() {
		return proTable.getForeground();
	}
	/**
	 * Sets the <code>ProListView</code> table header background color.
	 *@param proTableHeaderBackground to be set as the background color for the <code>ProListView</code> table header
	 * @see java.awt.Color
	 */	
	private  void setProTableHeaderBackground(Color proTableHeaderBackground) {
		proTable.getTableHeader().setBackground(proTableHeaderBackground);
	}
	/**
	 * Returns the <code>ProListView</code> table header background color.
	 * @return table header background color of <code>ProListView</code> table 
	 */	
	private Color getProTableHeaderBackground() {
		return proTable.getTableHeader().getBackground();
	}
	/**
	 * Sets the <code>ProListView</code> table header foreground color.
	 *@param proTableHeaderForeground to be set as the foreground color for the <code>ProListView</code> table header
	 * @see java.awt.Color
	 */
	private void setProTableHeaderForeground(Color proTableHeaderForeground) {
		proTable.getTableHeader().setForeground(proTableHeaderForeground);
	}
	/**
	 * Returns the ProListView table header foreground color.
	 * @return <code>ProListView</code> table header foreground color
	 */	
	private Color getProTableHeaderForeground() {
		return proTable.getTableHeader().getForeground();
	}
	/**
	 * Returns the pause button of the browse panel.
	 * @return the pause button of the ProListView browse panel
	 */
	protected JButton getPauseButton(){
		return pauseButton;
	}
	/**
	 * Sets the combo box of the pageLength component in the <code>ProListView</code> browse panel.
	 * @param pageLengthCmbBox is the combo box for the pageLength component
	 * @see javax.swing.JComboBox
	 */
	private void setPageLengthComboBox(JComboBox pageLengthCmbBox) {
		this.getPageLengthComponent().getComboBox();
	}
	/**
	 * Returns the combo box of the pageLength component in <code>ProListView</code> browse panel.
	 * @return the combo box for the pageLength component
	 */
	protected JComboBox getPageLengthComboBox() {
		return this.getPageLengthComponent().getComboBox();
	}
	/**
	 * Sets the label of the pageLength component in the <code>ProListView</code> browse panel.
	 * @param pageLengthLabel is the label of pageLength component
	 */
	private void setPageLengthLabel(JLabel pageLengthLabel) {
		this.getPageLengthComponent().getComboBox();
	}
	/**
	 * Returns the label of the pageLength component in the <code>ProListView</code> browse panel.
	 * @return the label of pageLength component
	 */
	private JLabel getPageLengthLabel() {
		return this.getPageLengthComponent().getComboLabel();
	}
	/**
	 * Returns the from field of the range component in the <code>ProListView</code> browse panel.
	 * @return fromField of the fromfield value
	 */
	private JTextField getFromField() {
		return rangeComponent.getFromField();
	}
	/**
	 * Returns the to field of the range component in the <code>ProListView</code> browse panel.
	 * @return toField of the toField value
	 */
	private JTextField getToField() {
		return rangeComponent.getToField();
	}
	/**
	 * Sets the <code>ProListView</code> range component from field.
	 * @param fromField is the from field of the range component
	 * @see javax.swing.JTextField
	 */
	private void setFromField(JTextField fromField) {
		rangeComponent.setFromField(fromField);
	}
	/**
	 * Sets the <code>ProListView</code> range component to field.
	 * @param toField is the to field of the range component
	 * @see javax.swing.JTextField
	 */
	private void setToField(JTextField toField) {
		rangeComponent.setToField(toField);
	}
	/**
	 * Sets the <code>ProListView</code> browse panel range component from field label.
	 * @param fromLabel is the from field label of the range component
	 * @see javax.swing.JLabel
	 */
	private void setFromFieldLabel(JLabel fromLabel) {
		rangeComponent.setFromFieldLabel(fromLabel);
	}
	/**
	 * Sets the <code>ProListView</code> browse panel range component to field label.
	 * @param toFieldLabel of the <code>ProListView</code> browse panel range component
	 * @see javax.swing.JLabel
	 */
	private void setToFieldLabel(JLabel toFieldLabel) {
		rangeComponent.setToFieldLabel(toFieldLabel);
	}
	/**
	 * Returns the <code>ProListView</code> browse panel range component from field label
	 * @return from field label of the <code>ProListView</code> browse panel range component
	 * @see javax.swing.JLabel
	 */
	private JLabel getFromFieldLabel() {
		return rangeComponent.getFromFieldLabel();
	}
	/**
	 * Returns the <code>ProListView</code> browse panel range component to field label.
	 * @return toFieldLabel of the range component
	 */
	private JLabel getToFieldLabel() {
		return rangeComponent.getToFieldLabel();
	}
	/**
	 * Returns the <code>ProListView</code> total component total field label.
	 * @return totalFieldLabel for the total component 
	 * @see javax.swing.JLabel
	 */
	private JLabel getTotalFieldLabel() {
		return totalComponent.getTotalFieldLabel();
	}
	/**
	 * Sets the <code>ProListView</code> total component total field label.
	 * @param totalFieldLabel is the total field label of the total component
	 * @see javax.swing.JLabel
	 */
	private void setTotalFieldLabel(JLabel totalFieldLabel) {
		totalComponent.setTotalFieldLabel(totalFieldLabel);
	}
	/**
	 * Returns the <code>ProListView</code> total component total field.
	 * @return total field for the total component 
	 * @see javax.swing.JTextField
	 */
	private JTextField getTotalField() {
		return totalComponent.getTotalField();
	}
	/**
	 * Sets the <code>ProListView</code> total component total field.
	 * @param totalField is the total field value of the total component
	 * @see javax.swing.JTextField
	 */
	private void setTotalField(JTextField totalField) {
		totalComponent.setTotalField(totalField);
	}
	/**
	 * Returns the pause button icon of the <code>ProListView</code> browse panel.
	 * @return the icon for the pause button
	 */
	private Icon getPauseButtonIcon(){
		return this.pauseNormalIcon;
	}
	/**
	 * Sets the <code>ProListView</code> browse panel pause button icon.
	 * @param pauseIcon is the pause button icon
	 */
	private void setPauseButtonIcon(Icon pauseIcon){
		this.pauseNormalIcon=pauseIcon;
	}	
	/**
	 * Returns the mouse over icon for the <code>ProListView</code> pause button of the browse panel.
	 * @return mouse over icon for the pause button
	 */
	private Icon getPauseButtonMouseOverIcon(){
		return this.pauseMouseoverIcon;
	}
	/**
	 * Sets the <code>ProListView</code> browse panel pause button mouse over icon.
	 * @param pauseMouseOverIcon is the mouse over icon for the pause button
	 */
	private void setPauseButtonMouseOverIcon(Icon pauseMouseOverIcon){
		this.pauseMouseoverIcon=pauseMouseOverIcon;
	}
	/**
	 * Returns the  <code>ProListView</code> browse panel resume button icon.
	 * @return resumeIcon is the resume button icon
	 */
	private Icon getResumeButtonIcon(){
		return this.resumeNormalIcon;
	}
	/**
	 * Sets the <code>ProListView</code> browse panel resume button icon
	 * @param resumeIcon is the icon for the resume button
	 */
	private void setResumeButtonIcon(Icon resumeIcon){
		this.resumeNormalIcon=resumeIcon;		
	}
	/**
	 * Returns the  <code>ProListView</code> browse panel resume button mouse over icon
	 * @return resumeMouseOverIcon is the mouseOver icon for the resume button
	 */
	private Icon getResumeButtonMouseOverIcon(){
		return this.resumeMouseoverIcon;
	}
	/**
	 *  Sets the <code>ProListView</code> browse panel resume button mouse over icon
	 * @param resumeMouseOverIcon is the mouseOver icon for the resume button
	 */
	private void setResumeButtonMouseOverIcon(Icon resumeMouseOverIcon){
		this.resumeMouseoverIcon=resumeMouseOverIcon;	
	}
	/* ---------------- private functions for navigation buttons of browse panel ---------------- */

	/**
	 * Sets the first button icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current first button of the browse panel
	 */
	private void setFirstButtonIcon(Icon icon) {
		getButtonGroup().getFirstButton().setIcon(icon);
	}
	
	/**
	 * Sets the previous button icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current previous button of the browse panel
	 */
	private void setPreviousButtonIcon(Icon icon) {
		getButtonGroup().getPreviousButton().setIcon(icon);
	}

	/**
	 * Sets the next button icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current next button of the browse panel
	 */
	private void setNextButtonIcon(Icon icon) {
		getButtonGroup().getNextButton().setIcon(icon);
	}

	/**
	 * Sets the last button icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current last button of the browse panel
	 */
	private void setLastButtonIcon(Icon icon) {
		getButtonGroup().getLastButton().setIcon(icon);
	}
	
	/**
	 * Gets the first button icon of the browse panel.
	 * @return the icon set on the current first button of the browse panel
	 */
	private Icon getFirstButtonIcon() {
		return getButtonGroup().getFirstButton().getIcon();
	}
	
	/**
	 * Gets the previous button icon of the browse panel.
	 * @return the icon set on the current previous button of the browse panel
	 */
	private Icon getPreviousButtonIcon() {
		return getButtonGroup().getPreviousButton().getIcon();
	}

	/**
	 * Gets the next button icon of the browse panel.
	 * @return the icon set on the current next button of the browse panel
	 */
	private Icon getNextButtonIcon() {
		return getButtonGroup().getNextButton().getIcon();
	}

	/**
	 * Gets the last button icon of the browse panel.
	 * @return the icon set on the current last button of the browse panel
	 */
	private Icon getLastButtonIcon() {
		return getButtonGroup().getLastButton().getIcon();
	}
	
	/**
	 * Sets the first button disabled icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current first button of the browse panel
	 */
	private void setFirstButtonDisabledIcon(Icon icon) {
		getButtonGroup().getFirstButton().setDisabledIcon(icon);
	}
	
	/**
	 * Sets the previous button disabled icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current previous button of the browse panel
	 */
	private void setPreviousButtonDisabledIcon(Icon icon) {
		getButtonGroup().getPreviousButton().setDisabledIcon(icon);
	}

	/**
	 * Sets the next button disabled icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current next button of the browse panel
	 */
	private void setNextButtonDisabledIcon(Icon icon) {
		getButtonGroup().getNextButton().setDisabledIcon(icon);
	}

	/**
	 * Sets the last button disabled icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current last button of the browse panel
	 */
	private void setLastButtonDisabledIcon(Icon icon) {
		getButtonGroup().getLastButton().setDisabledIcon(icon);
	}
	
	/**
	 * Gets the first button disabled icon of the browse panel.
	 * @return the icon set on the current first button of the browse panel
	 */
	private Icon getFirstButtonDisabledIcon() {
		return getButtonGroup().getFirstButton().getDisabledIcon();
	}
	
	/**
	 * Gets the previous button disabled icon of the browse panel.
	 * @return the icon set on the current previous button of the browse panel
	 */
	private Icon getPreviousButtonDisabledIcon() {
		return getButtonGroup().getPreviousButton().getDisabledIcon();
	}

	/**
	 * Gets the next button disabled icon of the browse panel.
	 * @return the icon set on the current next button of the browse panel
	 */
	private Icon getNextButtonDisabledIcon() {
		return getButtonGroup().getNextButton().getDisabledIcon();
	}

	/**
	 * Gets the last button disabled icon of the browse panel.
	 * @return the icon set on the current last button of the browse panel
	 */
	private Icon getLastButtonDisabledIcon() {
		return getButtonGroup().getLastButton().getDisabledIcon();
	}
	
	/**
	 * Sets the first button mouseover icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current first button of the browse panel
	 */
	private void setFirstButtonMouseOverIcon(Icon icon) {
		getButtonGroup().getFirstButton().setRolloverIcon(icon);
	}
	
	/**
	 * Sets the previous button mouseover icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current previous button of the browse panel
	 */
	private void setPreviousButtonMouseOverIcon(Icon icon) {
		getButtonGroup().getPreviousButton().setRolloverIcon(icon);
	}

	/**
	 * Sets the next button mouseover icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current next button of the browse panel
	 */
	private void setNextButtonMouseOverIcon(Icon icon) {
		getButtonGroup().getNextButton().setRolloverIcon(icon);
	}

	/**
	 * Sets the last button mouseover icon of the browse panel to the given icon.
	 * @param icon the icon to be set on the current last button of the browse panel
	 */
	private void setLastButtonMouseOverIcon(Icon icon) {
		getButtonGroup().getLastButton().setRolloverIcon(icon);
	}
	
	/**
	 * Gets the first button mouseover icon of the browse panel.
	 * @return the icon set on the current first button of the browse panel
	 */
	private Icon getFirstButtonMouseOverIcon() {
		return getButtonGroup().getFirstButton().getRolloverIcon();

	}
	
	/**
	 * Gets the previous button mouseover icon of the browse panel.
	 * @return the icon set on the current previous button of the browse panel
	 */
	private Icon getPreviousButtonMouseOverIcon() {
		return getButtonGroup().getPreviousButton().getRolloverIcon();
	}

	/**
	 * Gets the next button mouseover icon of the browse panel.
	 * @return the icon set on the current next button of the browse panel
	 */
	private Icon getNextButtonMouseOverIcon() {
		return getButtonGroup().getNextButton().getRolloverIcon();
	}

	/**
	 * Gets the last button mouseover icon of the browse panel.
	 * @return the icon set on the current last button of the browse panel
	 */
	private Icon getLastButtonMouseOverIcon() {
		return getButtonGroup().getLastButton().getRolloverIcon();
	}	

	/**
	 * Returns the <code>ProListView</code> browse panel next button.
	 * @return next button
     * @see javax.swing.JButton 
	 */
	protected JButton getNextButton() {
		return getButtonGroup().getNextButton();
	}

	/**
	 * Sets the <code>ProListView</code> browse panel next button.
	 * @param nextButton the <code>JButton</code> value to be set as the next button of the browse panel
     * @see javax.swing.JButton 
	 */
	private void setNextButton(JButton nextButton) {
		getButtonGroup().setNextButton(nextButton);
	}

	/**
	 * Returns the <code>ProListView</code> browse panel previous button.
	 * @return previous button
     * @see javax.swing.JButton 
	 */
	protected JButton getPreviousButton() {
		return getButtonGroup().getPreviousButton();
	}

	/**
	 * Sets the <code>ProListView</code> browse panel previous button.
	 * @param previousButton the <code>JButton</code> value to be set as the previous button value
     * @see javax.swing.JButton 
	 */
	private void setPreviousButton(JButton previousButton) {
		getButtonGroup().setPreviousButton(previousButton);
	}

	/**
	 * Returns the <code>ProListView</code> browse panel first button.
	 * @return first button of the browse panel
     * @see com.adventnet.beans.probeans.ProButtonGroup
	 */
	protected JButton getFirstButton() {
		return getButtonGroup().getFirstButton();
	}

	/**
	 * Sets the <code>ProListView</code> browse panel first button.
	 * @param firstButton the <code>JButton</code> value to be set as the first button value
     * @see com.adventnet.beans.probeans.ProButtonGroup
	 */
	private void setFirstButton(JButton firstButton) {
		getButtonGroup().setFirstButton(firstButton);
	}

	/**
	 * Returns the <code>ProListView</code> browse panel last  button.
	 * @return last button
     * @see com.adventnet.beans.probeans.ProButtonGroup
	 */
	protected JButton getLastButton() {
		return getButtonGroup().getLastButton();
	}

	/**
	 * Sets the last button of the browse panel.
	 * @param lastButton the <code>JButton</code> value to be set as the last button value
     * @see com.adventnet.beans.probeans.ProButtonGroup
	 */
	private void setLastButton(JButton lastButton) {
		getButtonGroup().setLastButton(lastButton);
	}	

	/**
	 * Sets the <code>ProListView</code> table panel scroll pane. 
	 * @param tableScrollPane is the scroll pane for the table panel 
     * @see javax.swing.JScrollPane
	 */
	private void setTableScrollPane(JScrollPane tableScrollPane) {
		this.tableScrollPane = tableScrollPane;
	}
	
	/**
	 * Returns the <code>ProListView</code> table panel scroll pane.
	 * @return table scroll pane for the table panel
     * @see javax.swing.JScrollPane
	 */
	private JScrollPane getTableScrollPane() {
		return tableScrollPane;
	}

	/**
	 * Sets the table of the <code>ProListView</code>.
	 * @param proTable is the table to be set for the <code>ProListView</code>
     * @see com.adventnet.beans.probeans.ProTable
 	 */
	private void setProTable(ProTable proTable) {
		this.proTable = proTable;
	}

	/**
	 * Returns the table of the <code>ProListView</code>.
	 * @return ProTable returns the table set for the ProListView
     * @see com.adventnet.beans.probeans.ProTable
	 */
	public ProTable getProTable() {
		return proTable;
	}

	/**
	 * Returns the label of the browse panel for the <code>ProListView</code>.
	 * @return labelof the browse panel
     * @see javax.swing.JLabel
 	 */
	private JLabel getPanelLabel() {
		return panelLabel;
	}

	/**
	 * Sets the label for the browse panel of <code>ProListView</code>.
	 * @param panelLabel is the label to be set for the browse panel of the <code>ProListView</code>
     * @see javax.swing.JLabel
	 */
	private void setPanelLabel(JLabel panelLabel) {
		// The new label replaces the old one at column 0 with the same constraints. It is given
		// the current browse panel colors and font so it matches the other parts. A null label
		// throws NullPointerException.
		this.browsePanel.remove(this.panelLabel);
		this.panelLabel = panelLabel;
		panelLabel.setHorizontalAlignment(JLabel.CENTER);
		setConstraints (GridBagConstraints.BOTH, 0, 0, 1, 1,0.1,1);
		panelLabel.setBackground(getBrowsePanelBackground());
		panelLabel.setForeground(getBrowsePanelForeground());
		panelLabel.setFont(getBrowsePanelFont());

		browsePanel.add(panelLabel, cons);
	}

	/**
	 * Deletes PageLength for the given index on the <code>ProListView</code>pageLength combo box.
	 * @param index for the PageLength to be deleted
	 * @return <true> if the PageLength is deleted for the given index; <false> otherwise
	 */
	private boolean deletePageLengthForIndex(int index) {

	    // A negative index returns false without touching the combo box.
	    if(index >= 0) {
	        return pageLengthComponent.removeItemAt(index);
	    }
	    return false;
	}
}
