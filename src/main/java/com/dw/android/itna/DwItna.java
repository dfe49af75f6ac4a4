/*
 * Loads a native library and forwards byte reports to one of its functions. The static block tries
 * the bundled library, and init can load one from a given path instead. Either way, the shared
 * isLoaded flag is set by whichever attempt ran last. Both exec overloads lock the class, pass the
 * stored id from setUdbId to the native call, and return an empty array when no library is loaded.
 */
package com.dw.android.itna;

import android.content.Context;
import android.util.Log;

public class DwItna 
{
	//-------------------------------------------------------------------
	// Static initialization: load the native library
	//-------------------------------------------------------------------
    static 
    {
        try
        {
	        	System.loadLibrary("androiditna");      	          
	        	isLoaded = true;
        }
        catch (UnsatisfiedLinkError e)
        {
        		isLoaded = false;
        		Log.e("ipl", "load itna fail, " +  e); 
        		e.printStackTrace();
        }
        
    }
    
	//-------------------------------------------------------------------
	// Method
	//-------------------------------------------------------------------
    public static synchronized byte[] exec(Context context, byte[] report)
    {
	    	// Fills in the defaults: prefix "sdk" and flag 0.
	    	return exec(context, report, "sdk", 0);
    }
    
    public static synchronized byte[] exec(Context context, byte[] report, String prefix, int flag)
    {
	    	// An empty array, not null, is what callers receive when the native call is skipped.
	    	byte[] out = new byte[0];
	    	
	    	if (isLoaded)
	    		out = JavaItnaExec(context, report, prefix, mUdbId, flag);
	    	
	    	return out;
    }
    
    public static boolean init(String soname) 
    {
    	boolean result = true;
	    try 
		{
	        // System.load takes a file path rather than a short library name. A failure here
	        // clears isLoaded even if the static block had succeeded.
	        System.load(soname);
	        isLoaded = true;
	    } 
	    catch (Exception | UnsatisfiedLinkError e) 
	    {
	    	result = false;
	        isLoaded = false;
	    }
	    return result;
    }
    
    //-------------------------------------------------------------------------
    // UdbId
    //-------------------------------------------------------------------------
	public static String getUdbId() 
	{
		return mUdbId;
	}
	
	public static void setUdbId(String udbId) 
	{
		mUdbId = udbId;
	}

	//-------------------------------------------------------------------
	// Native
	//-------------------------------------------------------------------
    private static native byte[] JavaItnaExec(Context context, byte[] in, String prefix, String udbId, int flag);
    
	//-------------------------------------------------------------------
	// Member
	//-------------------------------------------------------------------
    // No initializer here: it would run after the static block and reset the load result
    private static boolean isLoaded;

    /**
     * Starts empty, so exec sends an empty id until setUdbId is called.
     */
    private static String mUdbId = "";
}
