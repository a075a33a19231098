package com.syvatec;

import android.media.MediaPlayer;

/**
 * Wraps at most one MediaPlayer at a time; a new sound is refused while one is still playing.
 */
public class CdLibMediaPlayerSmall {

	private MediaPlayer privateMediaPlayer = null;
	
	public CdLibMediaPlayerSmall() {
		// Initially - nothing used.
	}
	
	/**
	 * Returns true only if playback began. It is false if a sound is still playing or the id is
	 * negative.
	 */
	public boolean playMediaFileUsingResourceId(int iResourceId) {

		boolean boolStartedPlaying = false;
		if (isMediaFilePlaying() == false) {
			if (iResourceId >= 0) {
				privateMediaPlayer = MediaPlayer.create(CdLibAaaGlobals.staticGetApplicationContext(), iResourceId);				
				// When playback ends, the player is freed and the field is cleared, so the next
				// call can make a new one.
				privateMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mediaPlayerDoneWithIt) {
						// Release the old MediaPlayer resource:
						privateMediaPlayer.release();
						privateMediaPlayer = null;
					}												
				});
				try {
					privateMediaPlayer.start();
					boolStartedPlaying = true;
				}
				catch (Exception e) {
					// Start failed!  Keep boolStartedPlaying FALSE.
				}
			}
		}
		return(boolStartedPlaying);
	}	
	
	public boolean isMediaFilePlaying() {
		boolean boolIsPlaying = false;
		if (privateMediaPlayer == null) {
			// boolIsPlaying already FALSE.
		}
		else {
			// Found - return its playing status.
			boolIsPlaying = privateMediaPlayer.isPlaying();
		}
		
		return (boolIsPlaying);
	}

	public void destroy() {
		if (privateMediaPlayer == null) {
			//  Not currently playing.
		}
		else {
			// Reset before release stops any sound still playing before the player is freed.
			privateMediaPlayer.reset();
			privateMediaPlayer.release();  //  Free the audio resource.
			privateMediaPlayer = null;  //  Not playing any media files.
		}
	}
	
}
