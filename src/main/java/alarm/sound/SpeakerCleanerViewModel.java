/*
 * Drives a tone test: togglePlayback either stops a run or starts one with sound, vibration and a
 * ten-second timer, and stopPlayback undoes what the start set up. The two share active, player,
 * hideJob, streamType and savedVolume, so stopPlayback restores the stream volume recorded by the
 * latest start. Observers read playing to learn whether a run is on and toggled to learn how it
 * ended: TRUE after the timer, FALSE after a manual stop. selectIndex picks the output route that
 * the next start uses.
 */
package alarm.sound;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.cleanup.ScanStore;
import app.flow.AppUtils;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SpeakerCleanerViewModel extends ViewModel {

    /**
     * True from a start until stopPlayback or a failed headset check; it decides whether the next
     * toggle stops or starts.
     */
    public boolean active;
    public Job hideJob;
    public MediaPlayer player;
    /**
     * Volume of streamType read just before it is raised to the maximum; stopPlayback puts it
     * back.
     */
    public int savedVolume;
    public final Lazy audioManagerLazy = LazyKt.lazy(SystemServiceInitializer.AUDIO_MANAGER);
    public final Lazy vibratorLazy = LazyKt.lazy(SystemServiceInitializer.VIBRATOR);
    public int streamType = AudioManager.STREAM_MUSIC;
    public final MutableLiveData playing = new MutableLiveData();
    public final MutableLiveData toggled = new MutableLiveData();
    /**
     * 0 sends the tone to the loudspeaker on the music stream; any other value needs a wired
     * headset and uses the voice-call stream.
     */
    public int selectedIndex;
    public final MutableLiveData selectionData = new MutableLiveData();

    /**
     * Cancels the timer first so it cannot fire later, then restores the volume, stops and
     * releases the player, and ends vibration. Any exception is caught and its failure result is
     * dropped, so the steps after the one that threw are skipped and the method returns normally.
     */
    public final void stopPlayback() {
        try {
            Job job = hideJob;
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            getAudioManager().setStreamVolume(streamType, savedVolume, 0);
            MediaPlayer mediaPlayer = player;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            MediaPlayer mediaPlayer2 = player;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
            // Cleared so that a later stop skips the player it has already released.
            player = null;
            Lazy lazy = vibratorLazy;
            ((Vibrator) lazy.getValue()).cancel();
            active = false;
            playing.setValue(Boolean.FALSE);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    public final AudioManager getAudioManager() {
        return (AudioManager) audioManagerLazy.getValue();
    }

    public final void togglePlayback() {
        if (active) {
            stopPlayback();
            toggled.setValue(Boolean.FALSE);
            return;
        }
        active = true;
        boolean useSpeaker = selectedIndex == 0;
        if (useSpeaker) {
            streamType = AudioManager.STREAM_MUSIC;
            savedVolume = getAudioManager().getStreamVolume(streamType);
            getAudioManager().setStreamVolume(streamType, getAudioManager().getStreamMaxVolume(streamType), 0);
            getAudioManager().setSpeakerphoneOn(true);
            // Mode 0 is AudioManager.MODE_NORMAL.
            getAudioManager().setMode(0);
        } else if (!getAudioManager().isWiredHeadsetOn()) {
            // Without a headset the start is abandoned before any volume or mode change, and
            // active is reset so the next toggle tries again.
            AppUtils.showToast(AppUtils.getLocalizedString(2131952404));
            active = false;
            return;
        } else {
            streamType = AudioManager.STREAM_VOICE_CALL;
            savedVolume = getAudioManager().getStreamVolume(streamType);
            getAudioManager().setStreamVolume(streamType, getAudioManager().getStreamMaxVolume(streamType), 0);
            getAudioManager().setSpeakerphoneOn(false);
            getAudioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
        Object playResult;
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(ScanStore.getAppContext(), 2131886088);
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            mediaPlayer.setVolume(1.0f, 1.0f);
            player = mediaPlayer;
            mediaPlayer.start();
            playResult = Unit.INSTANCE;
        } catch (Throwable error) {
            playResult = ResultKt.createFailure(error);
        }
        // A failed create or start only shows a message; vibration, the playing flag and the timer
        // still go ahead.
        if (playResult instanceof Result.Failure) {
            AppUtils.showToast(AppUtils.getLocalizedString(2131952713));
        }
        ((Vibrator) vibratorLazy.getValue()).vibrate(new long[]{0, 500, 500}, 0);
        playing.setValue(Boolean.TRUE);
        // Any earlier timer is cancelled so that only one HideAfterDelay can end the run.
        Job job = hideJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        hideJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new HideAfterDelay(this, null));
    }

    public final void selectIndex(int index) {
        selectedIndex = index;
        selectionData.setValue(index);
    }

    /** The tone runs behind the rewarded ad slot: with no ad to show it starts at once. */
    public final void showRewardAndExecute() {
        togglePlayback();
    }
}
