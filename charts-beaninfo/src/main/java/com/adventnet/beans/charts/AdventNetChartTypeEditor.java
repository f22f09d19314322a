/*
 * Lets a bean builder show and set an integer chart type as one of three tag names. The mappings
 * are 0 to PLOT, 9 to BAR and 1 to SCATTER_PLOT, in both directions.
 */
package com.adventnet.beans.charts;

import java.beans.PropertyEditorSupport;

public class AdventNetChartTypeEditor extends PropertyEditorSupport {
    
    public String getAsText() {
        
        
        
        // The current value must be a non-null Integer, or this cast throws.
        int  val    = ((Integer) getValue ()).intValue();
        
        
        if(val == 0)    
            return "PLOT";
        else if(val == 9)     
            return "BAR";
        else  if(val == 1)     
            return "SCATTER_PLOT";        

    // Any other integer is shown as an empty string.
    return "";
        
    
    
    }
    
    public String[] getTags() {
        return  new String[] { "PLOT","BAR","SCATTER_PLOT" };
        
    }

/**
 * Text that matches no tag leaves the value unchanged, and a null argument throws
 * NullPointerException.
 */
public  void setAsText(String c){
    
	
	if(c.equals("PLOT"))
	    setValue(new Integer(0));
	
	else if(c.equals("BAR"))
	    setValue(new Integer(9));
	
	else if(c.equals("SCATTER_PLOT"))
	    setValue(new Integer(1));
	
    }
    
}
