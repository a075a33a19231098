/*
 * Shows the app's three information dialogs: about, help and contribution. Each one puts its
 * message in a TextView made on the activity stored in CdLibAaaGlobals, picks an icon id, and
 * shows a cancellable AlertDialog with that view and an OK button. staticSetGlobalMainActivityThis
 * must be called before any of these methods, because the stored activity supplies both the view
 * context and the app-name title.
 */
package com.syvatec;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.TextView;

public class CdLibAboutBox {
	
	private static String stringAboutBoxStandardText = 
		"   (c) 2013 Jane Q. Developer.\n"
		+ "   All rights reserved.\n\n"
		+ "   Please visit my website:\n"
		+ "   www.hippie-app.example/app/pha.htm\n\n"
		+ "   Or e-mail me at:    author@hippie-app.example\n"
	;
	
	/**
	 * A negative iRIdIcon selects the launcher icon; any other value goes to setIcon unchanged.
	 * The version line from CdLibVersionInformation is placed ahead of the standard text.
	 */
	public static void staticShowAboutBox(int iRIdIcon) {

		Activity activity = CdLibAaaGlobals.staticGetGlobalMainActivityThis();
		TextView textViewWidget;

		SpannableString stringSpannableString =
			new SpannableString("\n    Version "
			                    + CdLibVersionInformation.staticGetVersionName()
			                    + " - "
			                    + CdLibVersionInformation.staticGetVersionDate()
			                    + "\n\n"
			                    + stringAboutBoxStandardText
			                   );

		textViewWidget = new TextView(activity);
		textViewWidget.setText(stringSpannableString);
		// Linkify scans the text already in the view, so it must run after setText; it makes web
		// and e-mail addresses tappable.
		Linkify.addLinks(textViewWidget,Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);

		int iIconResource = iRIdIcon;
		if (iRIdIcon < 0) {
			iIconResource = R.drawable.ic_launcher;
		}
		
		// The OK button has a null listener, so tapping it only dismisses the dialog.
		new AlertDialog.Builder(activity)
			.setTitle(activity.getString(R.string.app_name))
			.setCancelable(true)
			.setIcon(iIconResource)
			.setPositiveButton("OK", null)
			.setView(textViewWidget)
			.show();
	}
	
	/**
	 * Shows the caller's text as plain, unlinked text after a blank line, under the title "Help
	 * for " plus the app name. The icon rule is the same as in the about box.
	 */
	public static void staticShowHelpBox(int iRIdIcon, String stringHelpBoxText) {
		
		Activity activity = CdLibAaaGlobals.staticGetGlobalMainActivityThis();
		TextView textViewWidget;
		
		textViewWidget = new TextView(activity);
		textViewWidget.setText("\n" + stringHelpBoxText);
		
		int iIconResource = iRIdIcon;
		if (iRIdIcon < 0) {
			iIconResource = R.drawable.ic_launcher;
		}
		
		new AlertDialog.Builder(activity)
			.setTitle("Help for " + activity.getString(R.string.app_name))
			.setCancelable(true)
			.setIcon(iIconResource)
			.setPositiveButton("OK", null)
			.setView(textViewWidget)
			.show();
	}

	private static String stringContributionBoxStandardText =
			"   This program is entirely FREE!\n\n"
			+ "   However, if you enjoy it, I hope you would\n"
			+ "   consider contributing a small amount\n"
			+ "   to help defray development costs at:\n"
			+ "   www.hippie-app.example/app/phac.htm\n\n"
			+ "   Your support is very welcome.\n"
			+ "   Please help me make this work.\n\n"
			+ "   Thank you very much,\n"
			+ "                   Jane Q. Developer\n\n"
			+ "   Please tell your friends about this app.\n\n"
	;
	
	public static void staticShowContributionBox(int iRIdIcon) {
		
		Activity activity = CdLibAaaGlobals.staticGetGlobalMainActivityThis();
		TextView textViewWidget;
		
		SpannableString  stringSpannableString = new SpannableString("\n"
		                                                             + stringContributionBoxStandardText
		                                                            );
		
        textViewWidget = new TextView(activity);
		textViewWidget.setText(stringSpannableString);
		// Unlike the about box, this uses Linkify.ALL, so every pattern Linkify knows becomes
		// tappable, not just web and e-mail addresses.
		Linkify.addLinks(textViewWidget,Linkify.ALL);
		
		int iIconResource = iRIdIcon;
		if (iRIdIcon < 0) {
			iIconResource = R.drawable.ic_launcher;
		}
		
		new AlertDialog.Builder(activity)
			.setTitle(activity.getString(R.string.app_name))
			.setCancelable(true)
			.setIcon(iIconResource)
			.setPositiveButton("OK", null)
			.setView(textViewWidget)
			.show();
	}
}
