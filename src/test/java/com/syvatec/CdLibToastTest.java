/*
 * Tests CdLibToast's cancel rule. The long and short calls cancel the toast shown before them. The
 * no-cancel call leaves the earlier toast alone, yet its own toast is still the one that the next
 * cancelling call removes.
 */
package com.syvatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CdLibToastTest {

	@Before
	public void setUp() {
		// A main activity is registered with CdLibAaaGlobals before any toast is made.
		CdLibAaaGlobals.staticSetGlobalMainActivityThis(Robolectric.buildActivity(Activity.class).create().get());
	}

	@Test
	public void longAndShortToastsCancelTheOneBeforeAndNoCancelLeavesIt() {
		CdLibToast.staticMakeToastLong("first");
		Toast toastFirst = ShadowToast.getLatestToast();
		CdLibToast.staticMakeToastLongNoCancel("second");
		Toast toastSecond = ShadowToast.getLatestToast();
		// NoCancel did not cancel "first", though "second" kept the long duration.
		assertFalse(shadowOf(toastFirst).isCancelled());
		assertEquals(Toast.LENGTH_LONG, toastSecond.getDuration());

		CdLibToast.staticMakeToastShort("third");
		Toast toastThird = ShadowToast.getLatestToast();
		// The toast from the NoCancel call is still tracked, so the short call cancels it.
		assertTrue(shadowOf(toastSecond).isCancelled());
		assertEquals(Toast.LENGTH_SHORT, toastThird.getDuration());
		assertEquals("third", ShadowToast.getTextOfLatestToast());

		CdLibToast.staticMakeToastLong("fourth");
		// The chain continues: each cancelling call removes the toast of the call just before it.
		assertTrue(shadowOf(toastThird).isCancelled());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertEquals("fourth", ShadowToast.getTextOfLatestToast());
	}
}
