/*
 * Shows toasts on the application context taken from CdLibAaaGlobals, and keeps the newest one in
 * staticToast so the next call can cancel it.
 */
package com.syvatec;

import android.widget.Toast;

public class CdLibToast {
		
	//  Holds the last toast so it can be cancelled before a new one is shown.
	private static Toast staticToast = null;
	
	public static void staticMakeToastLong(String stringText) {
		if (staticToast != null) {
			staticToast.cancel();
		}
		staticMakeToastLongNoCancel(stringText);
	}

	/**
	 * Does not cancel the previous toast, so a second toast with the same text can follow the
	 * first; staticToast then refers to the newer one.
	 */
	public static void staticMakeToastLongNoCancel(String stringText) {
		staticToast = Toast.makeText(CdLibAaaGlobals.staticGetApplicationContext(), stringText,
		                             Toast.LENGTH_LONG);
		staticToast.show();
	}

	public static void staticMakeToastShort(String stringText) {
		if (staticToast != null) {
			staticToast.cancel();
		}
		staticToast = Toast.makeText(CdLibAaaGlobals.staticGetApplicationContext(), stringText,
		                             Toast.LENGTH_SHORT);
		staticToast.show();
	}
}
