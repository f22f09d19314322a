/*
 * Gathers integer codes and pattern arrays for fill, line, symbol, alignment, rotation and
 * direction settings in one class. The pixel and dash arrays are the very array objects held by
 * the JCFillStyle and JCLineStyle fields they are assigned from, not copies. Values repeat across
 * groups (1 is TOP, SOLID, DOT, CENTER, DEG_90, ROTATE_90, EAST and VERTICAL), so a code only has
 * meaning alongside the setting it is passed to.
 */
package com.adventnet.beans.charts;

import com.klg.jclass.chart.JCFillStyle;
import com.klg.jclass.chart.JCLineStyle;

public final class AdventNetChartConstants
{
    /**
     * Position codes; the values 3 to 5 are not defined in this group.
     */
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int BOTTOM_LEFT = 6;
    public static final int TOP_LEFT = 7;
    public static final int BOTTOM_RIGHT = 8;
    public static final int TOP_RIGHT = 9;
    /**
     * Fill pattern codes run from 2 to 13, and each of PER_25 through CROSS_HATCHED has a matching
     * pixel array below.
     */
    public static final int PER_25 = 2;
    public static final int PER_50 = 3;
    public static final int PER_75 = 4;
    public static final int HORIZ_STRIPE = 5;
    public static final int VERT_STRIPE = 6;
    public static final int STRIPE_45 = 7;
    public static final int STRIPE_135 = 8;
    public static final int DIAG_HATCHED = 9;
    public static final int CROSS_HATCHED = 10;
    public static final int CUSTOM_FILL = 11;
    public static final int CUSTOM_STACK = 12;
    public static final int CUSTOM_PAINT = 13;
    
    /**
     * Same array object as the JCFillStyle field, so changing an element here changes it there
     * too.
     */
    public static final String[] PER_25_PIXELS = JCFillStyle.PER_25_PIXELS;
    
    public static final String[] PER_50_PIXELS = JCFillStyle.PER_50_PIXELS;
    
    public static final String[] PER_75_PIXELS = JCFillStyle.PER_75_PIXELS;
    
    public static final String[] HORIZ_STRIPE_PIXELS = JCFillStyle.HORIZ_STRIPE_PIXELS;
    
    public static final String[] VERT_STRIPE_PIXELS = JCFillStyle.VERT_STRIPE_PIXELS;
    
    public static final String[] STRIPE_45_PIXELS = JCFillStyle.STRIPE_45_PIXELS;
    
    public static final String[] STRIPE_135_PIXELS = JCFillStyle.STRIPE_135_PIXELS;
    
    public static final String[] DIAG_HATCHED_PIXELS = JCFillStyle.DIAG_HATCHED_PIXELS;
    
    public static final String[] CROSS_HATCHED_PIXELS = JCFillStyle.CROSS_HATCHED_PIXELS;
    
    /**
     * Line pattern codes run from 0 to 6; LONG_DASH through DASH_DOT each have a dash array and a
     * separate legend dash array below.
     */
    public static final int NONE = 0;
    public static final int SOLID = 1;
    public static final int LONG_DASH = 2;
    public static final int SHORT_DASH = 3;
    public static final int LSL_DASH = 4;
    public static final int DASH_DOT = 5;
    public static final int CUSTOM = 6;
    
    public static final float[] LONG_DASH_ARRAY = JCLineStyle.LONG_DASH_ARRAY;
    
    public static final float[] SHORT_DASH_ARRAY = JCLineStyle.SHORT_DASH_ARRAY;
    
    public static final float[] LSL_DASH_ARRAY = JCLineStyle.LSL_DASH_ARRAY;
    
    public static final float[] DASH_DOT_ARRAY = JCLineStyle.DASH_DOT_ARRAY;
    
    public static final float[] LEGEND_LONG_DASH_ARRAY = JCLineStyle.LEGEND_LONG_DASH_ARRAY;
    
    public static final float[] LEGEND_SHORT_DASH_ARRAY = JCLineStyle.LEGEND_SHORT_DASH_ARRAY;
    
    public static final float[] LEGEND_LSL_DASH_ARRAY = JCLineStyle.LEGEND_LSL_DASH_ARRAY;
    
    public static final float[] LEGEND_DASH_DOT_ARRAY = JCLineStyle.LEGEND_DASH_DOT_ARRAY;
    /**
     * Symbol shape codes run from 1 to 11; LAST is 10, equal to SQUARE, so OTHER lies beyond it.
     */
    public static final int DOT = 1;
    public static final int BOX = 2;
    public static final int TRIANGLE = 3;
    public static final int DIAMOND = 4;
    public static final int STAR = 5;
    public static final int VERT_LINE = 6;
    public static final int HORIZ_LINE = 7;
    public static final int CROSS = 8;
    public static final int CIRCLE = 9;
    public static final int SQUARE = 10;
    public static final int OTHER = 11;
    public static final int LAST = 10;
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    /**
     * The DEG_ and ROTATE_ codes share the values 0 to 3 one for one.
     */
    public static final int DEG_0 = 0;
    public static final int DEG_90 = 1;
    public static final int DEG_180 = 2;
    public static final int DEG_270 = 3;
    public static final int ROTATE_NONE = 0;
    public static final int ROTATE_90 = 1;
    public static final int ROTATE_180 = 2;
    public static final int ROTATE_270 = 3;
    /**
     * North-south sits in bits 4 and 5 and east-west in bits 0 and 1, so a corner is the sum of
     * two sides: NORTHEAST 17 is 16 plus 1. Masking 17 with NORTHSOUTH_MASK (240) gives 16, which
     * is NORTH, and masking it with EASTWEST_MASK (15) gives 1, which is EAST.
     */
    public static final int NORTH = 16;
    public static final int SOUTH = 32;
    public static final int EAST = 1;
    public static final int WEST = 2;
    public static final int NORTHEAST = 17;
    public static final int NORTHWEST = 18;
    public static final int SOUTHEAST = 33;
    public static final int SOUTHWEST = 34;
    public static final int NORTHSOUTH_MASK = 240;
    public static final int EASTWEST_MASK = 15;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int IMAGE = 2;
    public static final int IMAGE_OUTLINED = 3;
    public static final int CUSTOM_SYMBOL = 4;
    public static final int CUSTOM_ALL = 5;
    public static final int BOX_PLAIN = 6;
    public static final int LINE = 7;
}
