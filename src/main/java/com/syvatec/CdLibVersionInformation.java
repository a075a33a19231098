package com.syvatec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;

import java.util.Date;

public class CdLibVersionInformation {

	/**
	 * The versionName of the app's manifest, or null if the package can't be read.
	 */
	public static String staticGetVersionName() {
		PackageInfo packageInfo = staticGetPackageInfo();
		return (packageInfo == null ? null : packageInfo.versionName);
	}

	/**
	 * The date the app was last installed or updated, in the device's date format.
	 */
	public static String staticGetVersionDate() {
		PackageInfo packageInfo = staticGetPackageInfo();
		// lastUpdateTime is in milliseconds since the epoch, as Date expects, and the date is
		// formatted in the device's locale format.
		return (packageInfo == null ? null : DateFormat.getDateFormat(CdLibAaaGlobals.staticGetApplicationContext())
		                                               .format(new Date(packageInfo.lastUpdateTime)));
	}

	/**
	 * Looks up this app's own package with no flags. A package that can't be found yields null, so
	 * both getters return null instead of throwing.
	 */
	private static PackageInfo staticGetPackageInfo() {
		Context context = CdLibAaaGlobals.staticGetApplicationContext();
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e) {
			// Not found - keep packageInfo null.
		}
		return (packageInfo);
	}
}
