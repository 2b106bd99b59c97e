/*
 * Runs when MediaPlayer reports the end of the tone. It sets the owner's toggled LiveData to true
 * and then calls stopPlayback, in that order.
 */
package alarm.sound;

import android.media.MediaPlayer;

/** The tone ended by itself: stop as the ten-second timer would. */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    private final SpeakerCleanerViewModel owner;

    public PlaybackCompletionListener(SpeakerCleanerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        owner.toggled.setValue(Boolean.TRUE);
        owner.stopPlayback();
    }
}
