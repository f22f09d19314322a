package com.adventnet.beans.charts;

import com.klg.jclass.chart.data.BaseDataSource;
import com.klg.jclass.chart.data.JCDefaultDataSource;

import java.util.Vector;

/**
 * Model is a collection of data points for series.
 * # Default model provides the general template and consists of minimum structure.
 * 
 * # By default, default model constructs data for one series. Constructor provides a way to set the number of 
 * series, {@link #DefaultDataSource(int) DefaultDataSource(int)}.
 *
 * # The length of series data point is initially constructed of minimum size (default is 4 and its incremention is 2).
 *
 * # New data point can be added by calling '<code>addPoint(double X, double Y)</code>' representing default series (0) 
 * or a specific series can be altered by using, '<code>addPoint(int seriesNumber, double X, double Y)</code>'. 
 * 
 * # Series data length can be specified by setting <code>noOfPointsToRemember</code> attribute. Meaning that data "is 
 * not fixed" to that of predefined length. If data size reaches beyond the specified limit, series data will be shunted
 * by subsequent number of location (default is 1).
 */

public class DefaultDataSource extends JCDefaultDataSource {
    
    private int noOfPointsToRemember = 1000;
    private int noOfPointsToErase  = 1;
    private int initialCapacity = 4;
    private int capacityIncrement = 2;
    
    private int numberOfSeries = 1;
    
    private Vector seriesData;
    private boolean doSummation = false;
    
    final boolean DEBUG_ON = false;
    
    /**
     * Creates a model for single series with number of data points to be
     * specified using setNoOfPointsToRemember(int noOfPointsToRemember);
     * Default is 1000.
     */
    public DefaultDataSource(){
        super();
        constructData(numberOfSeries, initialCapacity);
    }
    
    /**
     * Creates a data model with specified number of series with number of data points to be
     * specified using setNoOfPointsToRemember(int noOfPointsToRemember);
     *
     * @param numberOfSeries number of series to be modelled
     */
    public DefaultDataSource(int numberOfSeries){
        super();
        this.numberOfSeries = numberOfSeries;
        constructData(this.numberOfSeries,initialCapacity); 
    }
    
    /**
     * Creates a data model with specified number of series and number of data points to remember.
     * @param numberOfSeries number of series to be modelled
     * @param noOfPointsToRemember final value of the data points to be remembered.
     * 
     */
    public DefaultDataSource(int numberOfSeries, int noOfPointsToRemember){
        super();
        this.noOfPointsToRemember = noOfPointsToRemember;
        this.numberOfSeries = numberOfSeries;
        constructData(this.numberOfSeries, initialCapacity);
    }
    
    /**
     * Creates a data model with specified number of series
     *
     * @param numberOfSeries number of series to be modelled
     * @param capacityIncrement capacity increment size when capacity needs to
     * be incremented
     * @param noOfPointsToRemember final value of the data points to be remembered.
     */
    public DefaultDataSource(int numberOfSeries, int capacityIncrement, int noOfPointsToRemember){
        super();
        this.noOfPointsToRemember = noOfPointsToRemember;
        this.capacityIncrement = capacityIncrement;
        this.numberOfSeries = numberOfSeries;
        
        constructData(this.numberOfSeries, initialCapacity);
    }
    
    /**
     * Creates a data model with specified number of series
     *
     * @param numberOfSeries number of series to be modelled
     * @param initialCapacity initial capacity of the model
     * @param capacityIncrement capacity increment size when capacity needs to
     * be incremented
     * @param noOfPointsToRemember final size of the model.
     */
    public DefaultDataSource(int numberOfSeries, int initialCapacity, int capacityIncrement, int noOfPointsToRemember){
        super();
        this.noOfPointsToRemember = noOfPointsToRemember;
        this.capacityIncrement = capacityIncrement;
        this.initialCapacity = initialCapacity;
        this.numberOfSeries = numberOfSeries;
        constructData(this.numberOfSeries, this.initialCapacity);
    }
    
    /**
     * Creates a data model with specified parameters
     * @param doSummation whether this model keeps maximum, minimum and sum of the values
     */
    public DefaultDataSource(boolean doSummation) {
        super();
        // Must be set before constructData, because each series copies the flag when it is
        // created.
        this.doSummation = doSummation;
        constructData(numberOfSeries, initialCapacity);
    }
    
    public DefaultDataSource(double [][] xValues, double [][] yValues, String [] xNames, String [] yNames, String title){
        super(xValues, yValues, xNames, yNames, title);
        // The series work on the given rows, and live points go after the given ones.
        this.numberOfSeries = yValues.length;
        seriesData = new Vector(numberOfSeries);
        for(int i = 0; i < numberOfSeries; i++){
            SeriesDataSource drawingPoints = new SeriesDataSource(xvalues, yvalues, i, 0, this.doSummation);
            drawingPoints.ydataChange(yvalues[i]);
            seriesData.addElement(drawingPoints);
        }
    }
    
    
    /**
     * Add a new data point to default series (0)
     */
    public void addPoint(double x, double y){
        addPoint(0, x, y);
    }
    
    /**
     * Add a new data point to specified series number
     */
    public void addPoint(int seriesNumber, double x, double y){
        ((SeriesDataSource)seriesData.elementAt(seriesNumber)).addXYValue(x,y);
    }
    
    /**
     * Create data items for specified model series.
     *
     */
    
    private void constructData(int numberOfSeries, int arraySize){
        // Replaces all rows and all SeriesDataSource objects, so points added earlier are dropped.
        // Objects returned earlier by getSeriesDataSource keep writing to the old arrays.
        this.xvalues = new double[numberOfSeries][arraySize];
        this.yvalues = new double[numberOfSeries][arraySize];
        seriesData = new Vector(numberOfSeries);
        for(int i = 0; i < numberOfSeries; i++){
            SeriesDataSource drawingPoints = new SeriesDataSource(xvalues, yvalues, i, arraySize, this.doSummation);
            seriesData.addElement(drawingPoints);
        }
    }
    
    public DefaultDataSource getDataSource() {
        return this;
    }
    public int getNoOfPointsToRemember() {
        return noOfPointsToRemember;
    }
    
    public int getNumberOfSeries() {
        return numberOfSeries;
    }
    
    public SeriesDataSource getSeriesDataSource(int seriesNumber) {
        return (SeriesDataSource) seriesData.elementAt(seriesNumber);
    }
    
    public void setNoOfPointsToRemember(int noOfPointsToRemember) {
        // Only checked when a row next needs to grow; rows already longer than this are not
        // shrunk.
        this.noOfPointsToRemember = noOfPointsToRemember;
    }
    
    public void setNumberOfSeries(int numberOfSeries) {
        // Rebuilds every series, which discards all existing points.
        this.numberOfSeries = numberOfSeries;
        constructData(this.numberOfSeries,initialCapacity); 
    }
    
    public void setXSeries(int seriesNumber, double [] xValues){
        super.setXSeries(seriesNumber, xValues);
    }
    
    public void setYSeries(int seriesNumber, double [] yValues){
        super.setYSeries(seriesNumber, yValues);
    }
    
    /**
     * Passes a change notification on to the chart.
     * @param chartEvent type of the change
     * @param series series on which the change was made
     * @param points point argument of the change
     */
    protected void updateChart(int chartEvent, int series, int points) {
        super.updateChart(chartEvent, series, points);
    }
    
    
    /**
     * Holds and updates the data points of one series.
     */
    public class SeriesDataSource{
        
        double [][] xValues, yValues;
        int seriesNumber = 0;
        
        private boolean calculateSummation = false;
        double summation = 0, maxValue = -Double.MAX_VALUE, minValue = Double.MAX_VALUE;
        int currentPointToPlot = 0;
        
        private SeriesDataSource(){}
        
        public SeriesDataSource(double [][] xValues, double [][]yValues, int seriesNumber, int arraySize, boolean calculateSummation){
            this.xValues = xValues;
            this.yValues = yValues;
            this.seriesNumber = seriesNumber;
            // Only the first arraySize slots of this series' row are marked empty. The row belongs
            // to the shared xvalues/yvalues arrays of the outer source.
            for(int j = 0; j < arraySize; j++){
                this.xValues[this.seriesNumber][j] = Double.MAX_VALUE;
                this.yValues[this.seriesNumber][j] = Double.MAX_VALUE;
            }
            this.calculateSummation = calculateSummation;
        }
        
        public void addXYValue(double x, double y){
            // Asks for room for the write index. With the defaults (start 4, increment 2), writing
            // index 4 needs 5 and grows the row to 6. Growth stops at noOfPointsToRemember, after
            // which older points are shifted out.
            boolean fireEvent = ensureCapacity(currentPointToPlot + 1);
            xValues[seriesNumber][currentPointToPlot] = x;
            yValues[seriesNumber][currentPointToPlot] = y;
            fireSeriesDataChangeEvent(fireEvent);
            // Only y values count toward sum, minimum and maximum. Values already shifted out of
            // the row are not subtracted.
            calculateMinMaxAndSum(y);
        }
        
        private void calculateMinMaxAndSum(double lastPoint){
            // Double.MAX_VALUE marks an empty slot, so it never counts toward the totals. Minimum
            // and maximum start past either end, so the first y sets both.
            if (!calculateSummation || lastPoint  == Double.MAX_VALUE) return;
            summation += lastPoint;
            if(minValue > lastPoint ) minValue = lastPoint;
            if(maxValue < lastPoint ) maxValue = lastPoint;
        }
        
        public void clearData(){
            updateChart(5, seriesNumber, 0);
        }
        
        /**
         * Clears the specified series data
         *
         * @param seriesNumber series to be cleared
         */
        public void clearData(int seriesNumber){
            // The parameter shadows the field, so this notifies about the given series rather than
            // this object's own.
            updateChart(5, seriesNumber, 0);
        }
        
        /**
         * Ensures whether the given capacity exceeds current length of the series.
         * Length of the series can be controlled by specifying <code>noOfPointsToRemember</code>.
         * important Current data in the series is not fixed to specified length. If reached beyond
         * actual length, values will be shunted. 
         */
        private boolean ensureCapacity(int capacity){
            
            boolean captureIncreased = false;
            int currentLength = xValues[seriesNumber].length;
            
            if (capacity > currentLength ){ // new points > xvalue length
                double [] oldXData = xValues[seriesNumber];
                double [] oldYData = yValues[seriesNumber];
                
                // An increment of zero or less doubles the row length instead.
                int newLength = Math.min((capacityIncrement > 0)? currentLength + capacityIncrement : currentLength * 2, noOfPointsToRemember);
                            
                // Grows only up to noOfPointsToRemember. With the defaults the lengths go 4, 6,
                // …, 1000, and the next request takes the shift branch.
                if( newLength > currentLength ){
                    captureIncreased = true;
                    
                    // XValues construction
                    double [] newXData = new double[newLength];
                    System.arraycopy(oldXData, 0, newXData, 0, currentLength);
                    setXSeries(seriesNumber, newXData);
                    
                    // YValues construction
                    double [] newYData = new double[newLength];
                    System.arraycopy(oldYData, 0, newYData, 0, currentLength);
                    setYSeries(seriesNumber, newYData);
                    
                    // Mark the new slots as empty so they are not plotted
                    for(int C = currentLength; C < newLength; C ++){
                        newXData[C] = Double.MAX_VALUE;
                        newYData[C] = Double.MAX_VALUE;
                    }
                }else{// replace data with new set (Ring)
                    // A row longer than noOfPointsToRemember is first cut to its newest points.
                    if (currentLength > noOfPointsToRemember) {
                        oldXData = java.util.Arrays.copyOfRange(oldXData, currentLength - noOfPointsToRemember, currentLength);
                        oldYData = java.util.Arrays.copyOfRange(oldYData, currentLength - noOfPointsToRemember, currentLength);
                        setXSeries(seriesNumber, oldXData);
                        setYSeries(seriesNumber, oldYData);
                        currentPointToPlot = noOfPointsToRemember;
                    }
                    // Moves everything left by noOfPointsToErase, dropping the oldest points; the row
                    // is noOfPointsToRemember long here. The new point goes to the freed slot.
                    System.arraycopy(oldXData, noOfPointsToErase, oldXData, 0, (noOfPointsToRemember - noOfPointsToErase));
                    System.arraycopy(oldYData, noOfPointsToErase, oldYData, 0, (noOfPointsToRemember - noOfPointsToErase));
                    int removeFrom = (noOfPointsToRemember - noOfPointsToErase);
                    // With the default erase count of 1 this loop runs zero times.
                    for(int rD = noOfPointsToRemember - 1; rD > removeFrom; rD --){
                        oldXData[rD] = Double.MAX_VALUE;
                        oldYData[rD] = Double.MAX_VALUE;
                    }
                    currentPointToPlot -= noOfPointsToErase;
                    captureIncreased = true;
                }
            }
            return captureIncreased;
        }
        
        /**
         * Fire a series change event, by invoking all interested listeners.
         */
        private void fireSeriesDataChangeEvent(boolean captureIncreased)
        {
            updateChart(13, 0, 0);
            // Advances one slot per point. Once the row is full, the shift moves it back, so each
            // new point is written to the last slot.
            currentPointToPlot++;
        }
        
        /**
         * Return the current location at which plotting has been made
         *
         */
        public int getCurrentPlottingPoint(){
            // The index of the last point written, or -1 before any point has been added.
            return currentPointToPlot - 1;
        }
        /**
         * Return the maximum data value.
         */
        public double getMaximumValue(){
            // Totals are only kept if doSummation was true when this series was created.
            if(!calculateSummation) 
                throw new RuntimeException(" \"doSummation\" property is not set.");
            return maxValue;
        }
        
        /**
         * Return the minimum data value.
         */
        public double getMinimumValue(){
            if(!calculateSummation) 
                throw new RuntimeException(" \"doSummation\" property is not set.");
            return minValue;
        }
        
        /**
         * Return summation of data points.
         */
        public double getSummation(){
            if(!calculateSummation)
                throw new RuntimeException(" \"doSummation\" property is not set.");
            return summation;
        }
        
        public double [] getXValues(){
            return DefaultDataSource.this.getXSeries(seriesNumber);
        }
        
        public double [] getYValues(){
            return DefaultDataSource.this.getYSeries(seriesNumber);
        }
    
        
        public void printArray(String label){
            for(int i = 0; i < yValues.length; i++){
                for(int j = 0; j < yValues[i].length; j++){
                    System.err.println(label + "\t\t" +i+":"+j+" at "+ yValues[i][j]);
                }
            }
            for(int i = 0; i < xValues.length; i++){
                for(int j = 0; j < xValues[i].length; j++){
                    System.err.println(label + "\t\t" +i+":"+j+" at "+ xValues[i][j]);
                }
            }
        }
        
        void xdataChange(double [] xvalues) {
            // The next addXYValue writes just past the supplied values.
            this.currentPointToPlot = xvalues.length;
            
        }
        void ydataChange(double [] yvalues)
        {
            this.currentPointToPlot = yvalues.length;
            
        }
    }
}
