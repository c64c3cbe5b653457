package com.gallatro.goblinviii;

/**
 * The constants are the a b c d entries as PDF text; the 45-degree multiples use ±1 instead of cos
 * 45° ≈ 0.707, so they also scale by √2. For 90 degrees, (1,0) maps to (0,-1), a clockwise turn in
 * PDF's y-up space.
 */
public class Transformation
{
	/*
	 * Rotation entries (a b c d) of a PDF transformation matrix:
	 *   [ a b 0 ]
	 *   [ c d 0 ]
	 *   [ e f 1 ]
	 */
	
	
	     //!< no transformation
	public static final String DEGREES_0_ROTATION = "1 0 0 1";   
	     //!< 45-degree rotation
	public static final String DEGREES_45_ROTATION = "1 -1 1 1";  
	     //!< 90-degree rotation 
	public static final String DEGREES_90_ROTATION = "0 -1 1 0"; 
	    //!< 135-degree rotation
	public static final String DEGREES_135_ROTATION = "-1 -1 1 -1";
	     //!< 180-degree rotation
	public static final String DEGREES_180_ROTATION ="-1 0 0 -1"; 
	    //!< 225-degree rotation
	public static final String DEGREES_225_ROTATION = "-1 1 -1 -1";
	     //!< 270-degree rotation
	public static final String DEGREES_270_ROTATION ="0 1 -1 0"; 
	    //!< 315-degree rotation
	public static final String DEGREES_315_ROTATION ="1 1 -1 1"; 

}
