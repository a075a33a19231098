/*
 * Holds the pool of spoken phrases that the advice button draws from, plus four fixed phrases used
 * by other buttons. Each pool entry pairs its text with a raw sound resource id and carries a used
 * flag, which makes the pool shared, mutable state. staticGetHippieRandomNumber reads and writes
 * those flags and returns an index. Callers use that index to look up the text and resource,
 * either directly in claHippiePhrase or through the two lookup methods.
 */
package com.telnoto;

import com.example.telnoto.R;

import java.util.Random;

public class CdHippieArrayOfPhrases {

	//  NOTE:  All resources used here must have unique names
	//         such as "groovy", "cool", etc.
	public static  CdHippiePhrase[] claHippiePhrase =
		{
		 new CdHippiePhrase("Groovy! I can dig it!",
		                    R.raw.groovy),
		 new CdHippiePhrase("Cool! I can dig it!",
		                    R.raw.cool),
		 new CdHippiePhrase("Don't be late for the love in!",
		                    R.raw.dont_love_in),
		 new CdHippiePhrase("Don't be so uptight!",
		                    R.raw.dont_uptight),
		 new CdHippiePhrase("Don't forget to make the scene!",
		                    R.raw.dont_scene),
		 new CdHippiePhrase("Don't forget your love beads!",
		                    R.raw.dont_love_beads),
		 new CdHippiePhrase("Don't trust anyone over 30!",
		                    R.raw.dont_over_30),
		 new CdHippiePhrase("Far out!",
		                    R.raw.far_out),
		 new CdHippiePhrase("Get real, man!",
		                    R.raw.get_real),
		 new CdHippiePhrase("Heavy!",
		                    R.raw.heavy),
		 new CdHippiePhrase("Hey man, can you spare some change?",
		                    R.raw.hey_change),
		 new CdHippiePhrase("How do you make the display sparkle and bend llike that?",
		                    R.raw.how_sparkle),
		 new CdHippiePhrase("I can really get into it!",
		                    R.raw.i_can_into_it),
		 new CdHippiePhrase("I can't really get into it!",
		                    R.raw.i_cant_into_it),
		 new CdHippiePhrase("I gotta split!",
		                    R.raw.i_gotta_split),
		 new CdHippiePhrase("I need some bread!",
		                    R.raw.i_need_bread),
		 new CdHippiePhrase("I need some new threads?",
		                    R.raw.i_need_threads),
		 new CdHippiePhrase("I'm getting groovy vibes about it!",
		                    R.raw.im_vibes),
		 new CdHippiePhrase("It's not my bag, man!",
		                    R.raw.its_not_bag),
		 new CdHippiePhrase("It's where it's at!",
		                    R.raw.its_where),
		 new CdHippiePhrase("Keep the faith, baby!",
		                    R.raw.keep_faith),
		 new CdHippiePhrase("Let's rap about that!",
		                    R.raw.lets_rap),
		 new CdHippiePhrase("Liberate it!",
		                    R.raw.liberate_it),
		 new CdHippiePhrase("Make love not war!",
		                    R.raw.make_love),
		 new CdHippiePhrase("Outa sight!",
		                    R.raw.outa_sight),
		 new CdHippiePhrase("Right on!",
		                    R.raw.right_on),
		 new CdHippiePhrase("Stop the war machine!",
		                    R.raw.stop_war_machine),
		 new CdHippiePhrase("That's really bogus, man!" ,
		                    R.raw.thats_bogus),
		 new CdHippiePhrase("That's really out of it!" ,
		                    R.raw.thats_out_of_it),
		 new CdHippiePhrase("Watch out for dem pigs!",
		                    R.raw.watch_dem_pigs),
		 new CdHippiePhrase("Wait, I think I'm havin' a flash-back!",
		                    R.raw.wait_flash_back),
		 new CdHippiePhrase("Wait, I think I'm trippin' out!",
		                    R.raw.wait_trippin),
		 new CdHippiePhrase("We can all crash at my old lady's pad!",
		                    R.raw.we_crash),
		 new CdHippiePhrase("What a blast!",
		                    R.raw.whata_blast),
		 new CdHippiePhrase("What a cop out!",
		                    R.raw.whata_cop_out),
		 new CdHippiePhrase("What a drag!",
		                    R.raw.whata_drag),
		 new CdHippiePhrase("What a gas!",
		                	R.raw.whata_gas),
		 new CdHippiePhrase("What a put down!",
		                    R.raw.whata_put_down),
		 new CdHippiePhrase("What a turn off!",
		                    R.raw.whata_turn_off),
		 new CdHippiePhrase("What a turn on!",
		                    R.raw.whata_turn_on),
		 new CdHippiePhrase("Where did I put my Granny Glasses?",
		                    R.raw.where_granny),
		 new CdHippiePhrase("You gotta get it together, man!",
		                    R.raw.you_get_it_together),
		 new CdHippiePhrase("You call this a computer? Where are the punch card reader and the tape drives?",
		                    R.raw.you_call_computer),
		 new CdHippiePhrase("You gotta do your own thing!",
		                    R.raw.you_gotta_do),
		 new CdHippiePhrase("You're blowing my mind!",
		                    R.raw.youre_blowin_my_mind),
		 new CdHippiePhrase("You're freakin' me out, man!",
		                    R.raw.youre_freakin_me)
		};

	//  NOTE:  All resources here must have unique names to avoid problems
	//         in the Android-specific R.class with other resources.
	public static CdHippiePhrase clHippiePhraseSoFarOut =
	                     new CdHippiePhrase("Hey man, I'm so far out\n"
					    				    + " - I'm back in again!",
	                                        R.raw.h1_back_in);

	/**
	 * These single phrases sit outside claHippiePhrase, so the random picker never returns them
	 * and never sets their used flag; MainActivity plays them from fixed buttons and on start-up.
	 */
	public static CdHippiePhrase clHippiePhraseAdviceFree = 
			new CdHippiePhrase("My advice is free.\n"
			                   + "Expenses start if you follow it!",
			                   R.raw.h2_expenses);

	public static CdHippiePhrase clHippiePhraseHippieHead = 
			new CdHippiePhrase("I knew you were going to do that!\n"
                               + "Some say I'm psychic! Can you dig it!\n\n"
								+ "Click on the Peace Sign for my advice!",
			                   R.raw.hhead);
	
	public static CdHippiePhrase clHippiePhraseStopWar = 
			new CdHippiePhrase("Okay, I'm not really psychic.\n"
					            + "It's like the man says:\n"
	                            + "This is just for entertaimnent purposes.",
			                    R.raw.h3_entertaimment);

	/**
	 * Picks a random start index and walks forward, wrapping past the end to 0, until it reaches
	 * an entry whose used flag is clear; it then flags that entry and returns its index. Entry 0
	 * is flagged before the walk, so it is skipped until every other entry has been used. Once the
	 * walk returns to its start with no clear flag, all flags are reset and index 0 is returned.
	 * Each cycle therefore gives every other entry once, in random order, and then entry 0 once.
	 */
	public static int staticGetHippieRandomNumber() {
		Random randomGenerator = new Random();
		int iRandomStart = randomGenerator.nextInt(claHippiePhrase.length);
		int iRandomChoice = iRandomStart;
		
		claHippiePhrase[0].boolHippiePhraseHasBeenUsed = true;
		while (claHippiePhrase[iRandomChoice].boolHippiePhraseHasBeenUsed) {
			//  Find the first free advice:
			iRandomChoice++;
			// Example: if the start is the last index and it is already used, the index wraps to
			// 0, which is always flagged. The walk then moves on to 1 and stops at the first clear
			// flag after that.
			if (iRandomChoice >= claHippiePhrase.length) {
				iRandomChoice = 0; //  Wrap around to start!
			}
			// This test comes after the wrap, so a start of 0 is caught once the walk has gone all
			// the way round. Checking before the wrap would never catch a start of 0.
			if (iRandomChoice == iRandomStart) {
				//  Went all the way around and didn't find a free one! 
				staticClearHippiePhraseUsedFlags();  //  Go clear all used flags.
				iRandomChoice = 0;  //  Use the first one.
				// The break skips the loop test. Index 0 is then flagged below, so it is the only
				// entry marked in the fresh cycle.
				break;
			}
		}
		claHippiePhrase[iRandomChoice].boolHippiePhraseHasBeenUsed = true;  //  Flag it as used!
		return(iRandomChoice);
	}
	
	/**
	 * Clears every entry's used flag to start a new cycle; only the picker calls it, and only when
	 * no clear flag remains.
	 */
	private static void staticClearHippiePhraseUsedFlags() {
		for (int iIndex = 0; iIndex < claHippiePhrase.length; iIndex++) {
			claHippiePhrase[iIndex].boolHippiePhraseHasBeenUsed = false;
		}
	}
	
	/**
	 * Returns the text at iPhrase; an index at or past the end of the pool falls back to the first
	 * entry's text instead of failing.
	 */
	public static String staticStringGetHippiePhrase(int iPhrase) {
		String stringPhrase;
		if (iPhrase < claHippiePhrase.length) {
			stringPhrase = claHippiePhrase[iPhrase].stringHippiePhrase;
		}
		else {
			stringPhrase = claHippiePhrase[0].stringHippiePhrase;
		}
		return(stringPhrase);
	}
	
	/**
	 * Returns the sound resource id at iPhrase, or -1 for an index at or past the end.
	 * playMediaFileUsingResourceId rejects negative ids, so passing it this -1 plays nothing.
	 */
	public static int staticGetHippiePhraseResourceId(int iPhrase) {

		int iResourceId = -1;
		if (iPhrase < claHippiePhrase.length) {
			iResourceId = claHippiePhrase[iPhrase].iResourceIdHippiePhrase;
		}
		return(iResourceId);
	}
}
