package com.telnoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.syvatec.CdLibAaaGlobals;
import com.syvatec.CdLibAboutBox;
import com.syvatec.CdLibMediaPlayerSmall;
import com.syvatec.CdLibToast;
import com.syvatec.R;

/**
 * Each click plays a sound, and text is toasted only when that sound actually starts.
 */
public class MainActivity extends Activity {

	private static String stringAboutBoxHelpText = "    Click on the peace sign in the lower right\n"
			+ "    corner repeatedly to hear Hippie's advice.\n\n"
			+ "    Also click on any of the other corner\n"
			+ "    buttons or the center Hippie image\n"
			+ "    for other messages.\n\n"
			+ "    Note: the Hippie is NOT really psychic.\n"
			+ "    This is for entertainment purposes only.\n";


	CdLibMediaPlayerSmall clLibMediaPlayerSmall;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Store this activity before making the player or toasts, because both get their context
		// from CdLibAaaGlobals.
		setContentView(R.layout.activity_main);
		
		//  Save this for global access.
		CdLibAaaGlobals.staticSetGlobalMainActivityThis(this);

		// Create the player before any sound plays. onRestart and onStop use it and assume it is
		// not null.
		clLibMediaPlayerSmall = new CdLibMediaPlayerSmall();
			
		//  Initialize with the playing of the hhead advice!
		if (clLibMediaPlayerSmall.playMediaFileUsingResourceId(CdHippieArrayOfPhrases
		                                                       .clHippiePhraseHippieHead
		                                                       .iResourceIdHippiePhrase)) {
			// The long toast cancels any earlier one. The following no-cancel call queues a copy,
			// so the text stays up about twice as long.
			CdLibToast.staticMakeToastLong(CdHippieArrayOfPhrases
			                               .clHippiePhraseHippieHead
			                               .stringHippiePhrase);
			//  Show the same toast a second time to keep it on screen longer.
			CdLibToast.staticMakeToastLongNoCancel(CdHippieArrayOfPhrases
			                               .clHippiePhraseHippieHead
			                               .stringHippiePhrase);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		
		//  Give a selected message when app restarted.
		clLibMediaPlayerSmall.playMediaFileUsingResourceId(com.example.telnoto.R.raw.right_on);
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		//  Give a selected message when app stopped.
		clLibMediaPlayerSmall.playMediaFileUsingResourceId(com.example.telnoto.R.raw.keep_faith);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * These click handlers play a fixed Hippie phrase and toast its text.
	 */
	public void onClickHippieTopLeft(View view) {

		if (clLibMediaPlayerSmall.playMediaFileUsingResourceId(CdHippieArrayOfPhrases
		                                                       .clHippiePhraseSoFarOut
		                                                       .iResourceIdHippiePhrase)) {
			CdLibToast.staticMakeToastLong(CdHippieArrayOfPhrases
			                               .clHippiePhraseSoFarOut
			                               .stringHippiePhrase);
		}	
	}

	public void onClickHippieTopRight(View view) {
		if (clLibMediaPlayerSmall.playMediaFileUsingResourceId(CdHippieArrayOfPhrases
		                                                       .clHippiePhraseAdviceFree
		                                                       .iResourceIdHippiePhrase)) {
			CdLibToast.staticMakeToastLong(CdHippieArrayOfPhrases
									       .clHippiePhraseAdviceFree
									       .stringHippiePhrase);
		}
	}

	public void onClickHippieHead(View view) {
		if (clLibMediaPlayerSmall.playMediaFileUsingResourceId(CdHippieArrayOfPhrases
		                                                       .clHippiePhraseHippieHead
		                                                       .iResourceIdHippiePhrase)) {
			CdLibToast.staticMakeToastLong(CdHippieArrayOfPhrases
			                               .clHippiePhraseHippieHead
			                               .stringHippiePhrase);
		    //  Show the same toast a second time to keep it on screen longer.
			CdLibToast.staticMakeToastLongNoCancel(CdHippieArrayOfPhrases
			                               .clHippiePhraseHippieHead
			                               .stringHippiePhrase);
		}
	}

	public void onClickHippieNotPsychic(View view) {
		if (clLibMediaPlayerSmall.playMediaFileUsingResourceId(CdHippieArrayOfPhrases
		                                                       .clHippiePhraseStopWar
		                                                       .iResourceIdHippiePhrase)) {
			CdLibToast.staticMakeToastLong(CdHippieArrayOfPhrases
										   .clHippiePhraseStopWar
										   .stringHippiePhrase);
		    //  Show the same toast a second time to keep it on screen longer.
			CdLibToast.staticMakeToastLongNoCancel(CdHippieArrayOfPhrases
			                               .clHippiePhraseStopWar
			                               .stringHippiePhrase);
		}
	}

	/**
	 * This is the main event to dispatch Hippie advice due to a click on the peace sign!
	 */
	public void onClickHippieAdvice(View view) {

		// Checked before picking a phrase, so a click during playback does not mark a phrase as
		// used without saying it.
		if (clLibMediaPlayerSmall.isMediaFilePlaying() == false) {
			// Marks the picked phrase as used even if playback then fails to start.
			int iPhrase = CdHippieArrayOfPhrases.staticGetHippieRandomNumber();
			if (clLibMediaPlayerSmall.playMediaFileUsingResourceId(CdHippieArrayOfPhrases
			                                                       .claHippiePhrase[iPhrase]
			                                                       .iResourceIdHippiePhrase)) {
				CdLibToast.staticMakeToastLong(CdHippieArrayOfPhrases
										       .claHippiePhrase[iPhrase]
										       .stringHippiePhrase);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		boolean boolResult = true;

		// These ids come from the app's R class, while the layout and menu come from the library's
		// R, which is imported.
		if (item.getItemId() == com.example.telnoto.R.id.help) {
			CdLibAboutBox.staticShowHelpBox(com.example.telnoto.R.drawable.peacesign_small_png,
											stringAboutBoxHelpText);
			// The dialog is shown first. The sound is refused if one is already playing, but the
			// dialog still appears.
			clLibMediaPlayerSmall.playMediaFileUsingResourceId(com.example.telnoto.R.raw.where_granny);
		}
		else if (item.getItemId() == com.example.telnoto.R.id.contribution) {
			CdLibAboutBox.staticShowContributionBox(com.example.telnoto.R.drawable.peacesign_small_png);
			clLibMediaPlayerSmall.playMediaFileUsingResourceId(com.example.telnoto.R.raw.hey_change);
		}
		else if (item.getItemId() == com.example.telnoto.R.id.about) {
			CdLibAboutBox.staticShowAboutBox(com.example.telnoto.R.drawable.peacesign_small_png);
			clLibMediaPlayerSmall.playMediaFileUsingResourceId(com.example.telnoto.R.raw.i_can_into_it);
		}
		else {
			//  Not handled here - let super() handle this one.
			boolResult = super.onOptionsItemSelected(item);
		}
		return (boolResult);
	}
}
