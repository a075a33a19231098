/*
 * Drives MainActivity through Robolectric: launch, clicks on the head and corner buttons, the
 * options menu, and stop/restart. Each step checks which raw sound the latest MediaPlayer plays
 * and which toasts appear. Clicks made while a sound plays are ignored, so most steps first call
 * endSound to run the current clip out. The static phrase flags and toast counts persist across
 * steps. The package's install time is fixed so that the About text's date can be predicted.
 */
package com.telnoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.example.telnoto.R;

import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final int CLIP_MILLISECONDS = 300;
	/**
	 * Set as the package's lastUpdateTime. The About box shows it formatted with the device date
	 * format.
	 */
	private static final long LAST_UPDATE_TIME = 1375000000000L;

	private ShadowMediaPlayer lastPlayer;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void startActivity() {
		// Robolectric plays no audio: its MediaPlayer stand-in must be told each clip's length.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(CLIP_MILLISECONDS, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = shadow);
		// CdLibVersionInformation formats this lastUpdateTime with DateFormat.getDateFormat, so
		// the About text can be rebuilt in the test.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
			.getInternalMutablePackageInfo("com.example.telnoto").lastUpdateTime = LAST_UPDATE_TIME;
		// setup() runs create, start and resume, so the launch sound and toasts are already under
		// way.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private void endSound() {
		// 301 ms passes the 300 ms clip length, so the current sound completes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MILLISECONDS + 1));
	}

	private void assertPlaying(int iResourceId) {
		assertEquals(iResourceId, lastPlayer.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer.getState());
	}

	/**
	 * iTimes is how many toasts the action added to the count iToastsBefore, and the latest toast
	 * must carry stringText.
	 */
	private void assertToasted(String stringText, int iTimes, int iToastsBefore) {
		assertEquals(iToastsBefore + iTimes, ShadowToast.shownToastCount());
		assertEquals(stringText, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startShowsViewsAndPlaysLaunchPhrase() {
		int[] iaViewIds = {R.id.image_view_hippie_head, R.id.buttonHippieTopLeft, R.id.buttonHippieTopRight,
		                   R.id.buttonBottomLeft, R.id.buttonBottomRight, R.id.textViewCopyright};
		for (int iViewId : iaViewIds) {
			assertEquals(View.VISIBLE, activity.findViewById(iViewId).getVisibility());
		}
		assertPlaying(R.raw.hhead);
		// Launch adds two toasts, the latest carrying the head phrase.
		assertToasted(CdHippieArrayOfPhrases.clHippiePhraseHippieHead.stringHippiePhrase, 2, 0);
	}

	@Test
	public void peaceSignToastsUnusedAdviceAndIgnoresClicksWhileSpeaking() {
		// Without this the launch sound is still playing and the click would be ignored.
		endSound();
		activity.findViewById(R.id.buttonBottomRight).performClick();

		String stringToasted = ShadowToast.getTextOfLatestToast();
		int iMatched = 0;
		for (CdHippiePhrase clPhrase : CdHippieArrayOfPhrases.claHippiePhrase) {
			if (clPhrase.stringHippiePhrase.equals(stringToasted)) {
				assertTrue(clPhrase.boolHippiePhraseHasBeenUsed);
				assertPlaying(clPhrase.iResourceIdHippiePhrase);
				iMatched++;
			}
		}
		// Exactly one phrase's text matches the toast. Its flag is set and its sound is the one
		// playing, and the count of 3 is launch's two plus one.
		assertEquals(1, iMatched);
		assertEquals(3, ShadowToast.shownToastCount());

		// A second click while the advice still plays must create no player, add no toast and mark
		// no phrase.
		int iUsed = countUsedPhrases();
		ShadowMediaPlayer playerSpeaking = lastPlayer;
		activity.findViewById(R.id.buttonBottomRight).performClick();
		assertSame(playerSpeaking, lastPlayer);
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(iUsed, countUsedPhrases());
	}

	private static int countUsedPhrases() {
		int iUsed = 0;
		for (CdHippiePhrase clPhrase : CdHippieArrayOfPhrases.claHippiePhrase) {
			iUsed += clPhrase.boolHippiePhraseHasBeenUsed ? 1 : 0;
		}
		return iUsed;
	}

	@Test
	public void cornersAndHeadToastTheirPhrases() {
		int[] iaViewIds = {R.id.buttonHippieTopLeft, R.id.buttonHippieTopRight, R.id.image_view_hippie_head,
		                   R.id.buttonBottomLeft};
		CdHippiePhrase[] claPhrases = {CdHippieArrayOfPhrases.clHippiePhraseSoFarOut,
		                               CdHippieArrayOfPhrases.clHippiePhraseAdviceFree,
		                               CdHippieArrayOfPhrases.clHippiePhraseHippieHead,
		                               CdHippieArrayOfPhrases.clHippiePhraseStopWar};
		// The head and bottom-left clicks each add two toasts. The top corners add one.
		int[] iaTimes = {1, 1, 2, 2};
		for (int iIndex = 0; iIndex < iaViewIds.length; iIndex++) {
			// Silences the previous click's sound so that this click is not ignored.
			endSound();
			int iToastsBefore = ShadowToast.shownToastCount();
			activity.findViewById(iaViewIds[iIndex]).performClick();
			assertPlaying(claPhrases[iIndex].iResourceIdHippiePhrase);
			assertToasted(claPhrases[iIndex].stringHippiePhrase, iaTimes[iIndex], iToastsBefore);
		}
	}

	@Test
	public void menuShowsHelpContributionAndAboutBoxes() {
		endSound();
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		String[] straTitles = {"Help", "Contribution", "About"};
		String[] straDialogTitles = {"Help for Hippie", "Hippie", "Hippie"};
		String[] straTexts = {"Click on the peace sign", "This program is entirely FREE!",
		                      "Version 1.0 - " + DateFormat.getDateFormat(activity).format(new Date(LAST_UPDATE_TIME))};
		int[] iaSounds = {R.raw.where_granny, R.raw.hey_change, R.raw.i_can_into_it};
		assertEquals(3, menu.size());
		for (int iIndex = 0; iIndex < menu.size(); iIndex++) {
			assertEquals(straTitles[iIndex], menu.getItem(iIndex).getTitle().toString());
			// Selected once when silent and once while its own sound still plays.
			for (int iTry = 0; iTry < 2; iTry++) {
				AlertDialog dialogBefore = ShadowAlertDialog.getLatestAlertDialog();
				activity.onOptionsItemSelected(menu.getItem(iIndex));
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				// A new dialog appears on each selection, even on the second try while the sound
				// plays.
				assertNotSame(dialogBefore, dialog);
				assertTrue(dialog.isShowing());
				assertEquals(straDialogTitles[iIndex], shadowOf(dialog).getTitle().toString());
				String stringText = ((TextView) shadowOf(dialog).getView()).getText().toString();
				assertTrue(stringText, stringText.contains(straTexts[iIndex]));
				// On both tries the latest player is playing this item's sound.
				assertPlaying(iaSounds[iIndex]);
				dialog.dismiss();
			}
			// Finishes the item's sound so the next item starts from silence.
			endSound();
		}
	}

	@Test
	public void stopPlaysKeepFaithAndRestartPlaysRightOn() {
		endSound();
		// Pausing and then stopping plays keep_faith.
		controller.pause().stop();
		assertPlaying(R.raw.keep_faith);
		// Runs keep_faith out so that the restart's right_on is not refused.
		endSound();
		controller.restart();
		assertPlaying(R.raw.right_on);
	}
}
