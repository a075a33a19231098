/*
 * Holds one phrase's display text, its raw sound resource id, and a used flag that
 * CdHippieArrayOfPhrases sets and clears.
 */
package com.telnoto;

public class CdHippiePhrase {
	
	public String stringHippiePhrase = null;
	public int    iResourceIdHippiePhrase = 0;
	public boolean boolHippiePhraseHasBeenUsed = false;

	public CdHippiePhrase(String stringPhrase,
	                      int iRId) {
		stringHippiePhrase = stringPhrase;
		iResourceIdHippiePhrase = iRId;
	}
}
