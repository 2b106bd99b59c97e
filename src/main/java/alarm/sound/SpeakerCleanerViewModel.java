package alarm.sound;

import base.EmptyValue;
import base.ErrorReporter;
import base.Failure;
import base.Lazy;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import androidx.lifecycle.F;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.f0_2;

import app.cleanup.ScanStore;
import app.flow.AppUtils;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineJob;
import coroutines.DispatchersMain;
import coroutines.Job;

public final class SpeakerCleanerViewModel extends f0_2 {

    public boolean active;
    public CoroutineJob hideJob;
    public MediaPlayer player;
    public int savedVolume;
    public final Lazy audioManagerLazy = ErrorReporter.lazy(SystemServiceInitializer.AUDIO_MANAGER);
    public final Lazy vibratorLazy = ErrorReporter.lazy(SystemServiceInitializer.VIBRATOR);
    public int streamType = AudioManager.STREAM_MUSIC;
    public final F playing = new F();
    public final F toggled = new F();
    public int wiredMode;

    public final void stopPlayback() {
        try {
            Job job = hideJob;
            if (job != null) {
                job.cancel(null);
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
            player = null;
            Lazy lazy = vibratorLazy;
            ((Vibrator) lazy.getValue()).cancel();
            active = false;
            playing.f(Boolean.FALSE);
        } catch (Throwable error) {
            ErrorReporter.createFailure(error);
        }
    }

    public final AudioManager getAudioManager() {
        return (AudioManager) audioManagerLazy.getValue();
    }

    public final void togglePlayback() {
        if (active) {
            stopPlayback();
            toggled.f(Boolean.FALSE);
            return;
        }
        active = true;
        boolean useSpeaker = wiredMode == 0;
        if (useSpeaker) {
            streamType = AudioManager.STREAM_MUSIC;
            savedVolume = getAudioManager().getStreamVolume(streamType);
            getAudioManager().setStreamVolume(streamType, getAudioManager().getStreamMaxVolume(streamType), 0);
            getAudioManager().setSpeakerphoneOn(true);
            getAudioManager().setMode(0);
        } else if (!getAudioManager().isWiredHeadsetOn()) {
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
            playResult = EmptyValue.INSTANCE;
        } catch (Throwable error) {
            playResult = ErrorReporter.createFailure(error);
        }
        if (Failure.exceptionOrNull(playResult) != null) {
            AppUtils.showToast(AppUtils.getLocalizedString(2131952713));
        }
        ((Vibrator) vibratorLazy.getValue()).vibrate(new long[]{}, 0);
        playing.f(Boolean.TRUE);
        Job job = hideJob;
        if (job != null) {
            job.cancel(null);
        }
        hideJob = CoroutineBuilders.launch(Z_2.h(this), DispatchersMain.dispatcher, null, new HideAfterDelay(this, null), 2);
    }
}
