/*
 * Tests the static phrase table's picker and lookups. The picker hands out every index from 1 to
 * length-1 once in any order, then returns 0. That marks entry 0 used and clears every other flag.
 * Lookups past the end fall back to entry 0's text with resource id -1.
 */
package com.telnoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CdHippieArrayOfPhrasesTest {

	private static final int PHRASE_COUNT = CdHippieArrayOfPhrases.claHippiePhrase.length;

	@Test
	public void pickerGivesEveryEntryButZeroOnceThenStartsOverWithZero() {
		// The flags are static and shared across tests in the same JVM, so they are cleared first.
		for (CdHippiePhrase clPhrase : CdHippieArrayOfPhrases.claHippiePhrase) {
			clPhrase.boolHippiePhraseHasBeenUsed = false;
		}
		Set<Integer> setPicked = new HashSet<>();
		// For example, with 5 phrases, four picks give 1, 2, 3 and 4 in some order, and the fifth
		// call returns 0.
		for (int iPick = 1; iPick < PHRASE_COUNT; iPick++) {
			int iPhrase = CdHippieArrayOfPhrases.staticGetHippieRandomNumber();
			// add returns false on a repeat, so a duplicate index fails here.
			assertTrue("repeated " + iPhrase, iPhrase > 0 && setPicked.add(iPhrase));
		}
		assertEquals(0, CdHippieArrayOfPhrases.staticGetHippieRandomNumber());
		assertTrue(CdHippieArrayOfPhrases.claHippiePhrase[0].boolHippiePhraseHasBeenUsed);
		for (int iIndex = 1; iIndex < PHRASE_COUNT; iIndex++) {
			assertFalse(CdHippieArrayOfPhrases.claHippiePhrase[iIndex].boolHippiePhraseHasBeenUsed);
		}
	}

	@Test
	public void indexPastTheEndGivesEntryZerosTextAndNoSound() {
		// An index equal to the length yields entry 0's text but -1 for the sound, while the last
		// valid index yields its own resource id.
		assertEquals(CdHippieArrayOfPhrases.claHippiePhrase[0].stringHippiePhrase,
		             CdHippieArrayOfPhrases.staticStringGetHippiePhrase(PHRASE_COUNT));
		assertEquals(-1, CdHippieArrayOfPhrases.staticGetHippiePhraseResourceId(PHRASE_COUNT));
		assertEquals(CdHippieArrayOfPhrases.claHippiePhrase[PHRASE_COUNT - 1].iResourceIdHippiePhrase,
		             CdHippieArrayOfPhrases.staticGetHippiePhraseResourceId(PHRASE_COUNT - 1));
	}
}
