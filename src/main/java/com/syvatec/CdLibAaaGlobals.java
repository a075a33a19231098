package com.syvatec;

import android.app.Activity;
import android.content.Context;

public class CdLibAaaGlobals {

	//  Global variable to hold "this" when in the main thread in the MainActivity class
	private static Activity privateActivityMainThis = null;
	
	/**
	 * Call from the main activity's onCreate before any other helper here; until then the getters
	 * return null.
	 */
	public static void staticSetGlobalMainActivityThis(Activity activityMain) {
		privateActivityMainThis = activityMain;
	}
	
	public static Activity staticGetGlobalMainActivityThis() {
		return (privateActivityMainThis);
	}
	
	public static Context staticGetApplicationContext() {
		Context context = null;
		// Returns null when no activity has been set, and every caller passes that straight on.
		if (privateActivityMainThis != null) {
			context = privateActivityMainThis.getApplicationContext();
		}
		return (context);
	}
}
