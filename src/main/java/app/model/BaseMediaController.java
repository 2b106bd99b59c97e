/*
 * Packs several unrelated roles into one abstract class, switched by the int type given at
 * construction: a bounded queue, a Bundle, a media Window, ad request parameters, a list or a
 * measurement service. The chosen object lives in delegate, and each method casts delegate to the
 * class it needs, so a method works only on an instance built with the matching delegate. Player
 * methods also cast this to PlayerImpl, read its timeline and current index, and end in the
 * abstract seekTo.
 */
package app.model;

import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.LoaderSource;
import loader.SourceLoader;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import util.Hex;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.oc;
import com.google.android.material.textfield.v_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import measurement.MeasurementService;
import measurement.ServiceLogger;
import measurement.ServiceProvider;
import measurement.ServiceScheduler;
import measurement.ServiceSettings;
import measurement.ServiceStore;
import measurement.ServiceUtils;

import ads.RequestParams;

import com.airbnb.lottie.value.Keyframe;
import check.Checks;
import keyframe.KeyframeList;
import androidx.media3.common.util.Util;
import player.PlayerImpl;
import pool.PooledItem;
import time.TimeSource;

public abstract class BaseMediaController implements LoaderFactory, Player, ServiceProvider, KeyframeList {
    /**
     * Fixed at construction; the int constructor picks the delegate from it, and toString relies
     * on it.
     */
    public final int type;
    /**
     * Its runtime class depends on the constructor and type, and methods cast it without checking,
     * so calling one whose cast does not fit this instance's delegate throws ClassCastException.
     */
    public Object delegate;

    /**
     * Wraps the single item in a one-element list, turns each entry into a media source with the
     * player's sourceFactory, and passes the resulting list to setSources; this must be a
     * PlayerImpl or the cast throws.
     */
    public void setMediaItem(MediaItem mediaEntry) {
        ImmutableList items = ImmutableList.of(mediaEntry);
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            MediaItem entry = (MediaItem) items.get(i);
            list.add(player.sourceFactory.createMediaSource(entry));
        }
        player.setSources(list);
    }

    /**
     * Needs the ArrayDeque made for type 1; the queue holds at most 20 items and drops further
     * ones without error, so with 20 queued the 21st is discarded.
     */
    public void enqueue(PooledItem item) {
        ArrayDeque arrayDeque = (ArrayDeque) this.delegate;
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(item);
        }
    }

    public ListenableFuture getResult() {
        return Rc.a.a((v_2) this.delegate);
    }

    public ServiceSettings getSettings() {
        return ((MeasurementService) this.delegate).settings;
    }

    /**
     * The store passes through requireInitialized before it is returned, whereas getSettings hands
     * its field back unchecked; getUtils follows the same pattern.
     */
    public ServiceStore getStore() {
        ServiceStore store = ((MeasurementService) this.delegate).store;
        MeasurementService.requireInitialized(store);
        return store;
    }

    /**
     * Logger and scheduler go through requireActive, not requireInitialized as store and utils do.
     */
    @Override
    public ServiceLogger getLogger() {
        ServiceLogger logger = ((MeasurementService) this.delegate).logger;
        MeasurementService.requireActive(logger);
        return logger;
    }

    public ServiceUtils getUtils() {
        ServiceUtils utils = ((MeasurementService) this.delegate).utils;
        MeasurementService.requireInitialized(utils);
        return utils;
    }

    @Override
    public ServiceScheduler getScheduler() {
        ServiceScheduler scheduler = ((MeasurementService) this.delegate).scheduler;
        MeasurementService.requireActive(scheduler);
        return scheduler;
    }

    public void checkOnScheduler() {
        ServiceScheduler scheduler = ((MeasurementService) this.delegate).scheduler;
        MeasurementService.requireActive(scheduler);
        scheduler.checkOnThread();
    }

    /**
     * Stores the bundle in the request's networkExtras under the AdMobAdapter class name, so a
     * later call with another bundle overwrites that key.
     */
    public BaseMediaController setExtras(Bundle bundle) {
        RequestParams params = (RequestParams) this.delegate;
        // getClass throws NullPointerException when delegate is null, so nothing is stored in that
        // case.
        params.getClass();
        String name = AdMobAdapter.class.getName();
        Bundle extras = params.networkExtras;
        extras.putBundle(name, bundle);
        // When the bundle's _emulatorLiveAds flag is true, the fixed device string added by the
        // type 7 constructor is removed from testDevices; a missing or false flag leaves it in
        // place.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            params.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        return copy();
    }

    @Override
    public List getItems() {
        return (List) this.delegate;
    }

    @Override
    public TimeSource getTimeSource() {
        return ((MeasurementService) this.delegate).timeSource;
    }

    /**
     * Empty when the list has no keyframes or exactly one that reports isStatic; e.g. [static]
     * gives true, while [static, static] or a single non-static keyframe gives false.
     */
    @Override
    public boolean isEmpty() {
        List list = (List) this.delegate;
        if (!list.isEmpty() && (list.size() != 1 || !((Keyframe) list.get(0)).isStatic())) {
            return false;
        }
        return true;
    }

    /**
     * On a non-empty timeline it refills the shared Window in delegate for the current index and
     * converts that window's durationUs to milliseconds, e.g. 5,000,000 microseconds become 5000.
     */
    public long getCurrentPosition() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getTimeline();
        if (timeline.isEmpty()) {
            // -9223372036854775807L marks an unknown time
            return -9223372036854775807L;
        }
        return Util.usToMs(timeline.getWindow(player.getCurrentIndex(), (Timeline.Window) this.delegate, 0L).durationUs);
    }

    @Override
    public Context getContext() {
        return ((MeasurementService) this.delegate).context;
    }

    @Override
    public com.google.android.gms.common.api.internal.a_2 getApiClient() {
        return ((MeasurementService) this.delegate).apiClient;
    }

    public void stop() {
        ((PlayerImpl) this).verifyApplicationThread();
    }

    @Override
    public Loader createLoader(LoaderRegistry registry) {
        return new SourceLoader((LoaderSource) this.delegate, 2);
    }

    /**
     * The index is a bit position in the player's available command flags, read after the thread
     * check.
     */
    public boolean isItemAvailable(int index) {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        return player.availableCommands.flags.values.get(index);
    }

    /**
     * False on an empty timeline; otherwise the shared Window is refilled for the current index
     * and its isSeekable flag returned. The live and dynamic checks below work the same way.
     */
    public boolean isCurrentMediaItemSeekable() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentIndex(), (Timeline.Window) this.delegate, 0L).isSeekable;
    }

    public boolean isCurrentMediaItemLive() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentIndex(), (Timeline.Window) this.delegate, 0L).isLive();
    }

    public boolean isCurrentMediaItemDynamic() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentIndex(), (Timeline.Window) this.delegate, 0L).isDynamic;
    }

    /**
     * True only when playback state is 3 (Player.STATE_READY), playWhenReady is set and the
     * suppression reason is 0, meaning nothing suppresses playback.
     */
    public boolean isPlaying() {
        PlayerImpl player = (PlayerImpl) this;
        if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
            player.verifyApplicationThread();
            if (player.playbackInfo.suppressionReason == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 8 prints the list delegate, e.g. [1, 2] gives values=[1, 2] and an empty list gives an
     * empty string; other types fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 8:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.delegate;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Looks up a neighbour with the timeline's getNextWindowIndex and seeks there at the
     * unknown-time position; a neighbour equal to the current index goes to seekTo with sameItem
     * true.
     */
    public void seekToPrevious() {
        PlayerImpl player = (PlayerImpl) this;
        // An empty timeline or an ad in progress ends in stop, which here only runs the
        // application-thread check and changes no playback state.
        if (player.getTimeline().isEmpty() || player.isPlayingAd()) {
            stop();
            return;
        }
        Timeline timeline = player.getTimeline();
        int index;
        if (timeline.isEmpty()) {
            index = -1;
        } else {
            int current = player.getCurrentIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            // Repeat mode 1 (Player.REPEAT_MODE_ONE) is treated as 0 (off), since with repeat-one
            // the timeline would return the current index as its own neighbour.
            int mode = repeatMode == 1 ? 0 : repeatMode;
            player.verifyApplicationThread();
            index = timeline.getNextWindowIndex(current, mode, player.shuffleEnabled);
        }
        boolean hasIndex = index != -1;
        if (hasIndex) {
            Timeline targetTimeline = player.getTimeline();
            int target;
            if (targetTimeline.isEmpty()) {
                target = -1;
            } else {
                int current = player.getCurrentIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                int mode = repeatMode == 1 ? 0 : repeatMode;
                player.verifyApplicationThread();
                target = targetTimeline.getNextWindowIndex(current, mode, player.shuffleEnabled);
            }
            if (target == -1) {
                stop();
                return;
            } else if (target == player.getCurrentIndex()) {
                seekTo(player.getCurrentIndex(), -9223372036854775807L, true);
                return;
            } else {
                seekTo(target, -9223372036854775807L, false);
                return;
            }
        }
        // With no neighbouring index, the current item is restarted only if the live and dynamic
        // window checks hold; otherwise playback stops.
        if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
            seekTo(player.getCurrentIndex(), -9223372036854775807L, false);
        } else {
            stop();
        }
    }

    /** Moves the position by the given offset, kept between zero and the known duration. */
    public void seekBy(int command, long offsetMs) {
        PlayerImpl player = (PlayerImpl) this;
        // E.g. position 3000 and offset -5000 give -2000, raised to 0; position 8000, offset 5000
        // and duration 10000 give 13000, lowered to 10000; with an unknown duration only the lower
        // bound applies.
        long target = player.getPositionMs() + offsetMs;
        long duration = player.getDurationMs();
        long position = Math.max(duration != -9223372036854775807L ? Math.min(target, duration) : target, 0L);
        seekTo(player.getCurrentIndex(), position, false);
    }

    /**
     * Looks up a neighbour with the timeline's getPreviousWindowIndex and, depending on the live
     * and seekable checks and the current position, seeks to it, restarts the current item at 0,
     * or stops.
     */
    public void seekToNext() {
        PlayerImpl player = (PlayerImpl) this;
        boolean hasIndex = false;
        if (player.getTimeline().isEmpty() || player.isPlayingAd()) {
            stop();
            return;
        }
        Timeline timeline = player.getTimeline();
        int index;
        if (timeline.isEmpty()) {
            index = -1;
        } else {
            int current = player.getCurrentIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            int mode = repeatMode == 1 ? 0 : repeatMode;
            player.verifyApplicationThread();
            index = timeline.getPreviousWindowIndex(current, mode, player.shuffleEnabled);
        }
        if (index != -1) {
            hasIndex = true;
        }
        // When the live window check holds and the seekable check does not, a neighbouring
        // index is required; without one playback stops.
        if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
            if (hasIndex) {
                Timeline targetTimeline = player.getTimeline();
                int target;
                if (targetTimeline.isEmpty()) {
                    target = -1;
                } else {
                    int current = player.getCurrentIndex();
                    player.verifyApplicationThread();
                    int repeatMode = player.repeatMode;
                    int mode = repeatMode == 1 ? 0 : repeatMode;
                    player.verifyApplicationThread();
                    target = targetTimeline.getPreviousWindowIndex(current, mode, player.shuffleEnabled);
                }
                if (target == -1) {
                    stop();
                    return;
                } else if (target == player.getCurrentIndex()) {
                    seekTo(player.getCurrentIndex(), -9223372036854775807L, true);
                    return;
                } else {
                    seekTo(target, -9223372036854775807L, false);
                    return;
                }
            }
            stop();
            return;
        }
        // A neighbour is used only if the position is at most maxRewindPositionMs; e.g. with a
        // limit of 3000, position 2000 moves to the neighbour while 5000 restarts the current item
        // at 0.
        if (hasIndex) {
            long position = player.getPositionMs();
            player.verifyApplicationThread();
            if (position <= player.maxRewindPositionMs) {
                Timeline targetTimeline = player.getTimeline();
                int target;
                if (targetTimeline.isEmpty()) {
                    target = -1;
                } else {
                    int current = player.getCurrentIndex();
                    player.verifyApplicationThread();
                    int repeatMode = player.repeatMode;
                    int mode = repeatMode == 1 ? 0 : repeatMode;
                    player.verifyApplicationThread();
                    target = targetTimeline.getPreviousWindowIndex(current, mode, player.shuffleEnabled);
                }
                if (target == -1) {
                    stop();
                    return;
                } else if (target == player.getCurrentIndex()) {
                    seekTo(player.getCurrentIndex(), -9223372036854775807L, true);
                    return;
                } else {
                    seekTo(target, -9223372036854775807L, false);
                    return;
                }
            }
        }
        seekTo(player.getCurrentIndex(), 0L, false);
    }

    public void setLanguage(String str) {
        ((RequestParams) this.delegate).language = str;
    }

    /**
     * Rejects null, empty and anything over 512 characters; e.g. a 513-character URL throws
     * IllegalArgumentException and leaves contentUrl unchanged.
     */
    public void setContentUrl(String str) {
        Checks.requireNonNull(str, "Content URL must be non-null.");
        Checks.requireNotEmpty(str, "Content URL must be non-empty.");
        if (str.length() <= 512) {
            ((RequestParams) this.delegate).contentUrl = str;
            return;
        }
        throw new IllegalArgumentException(String.format("Content URL must not exceed %d in length.  Provided length was %d.", 512, Integer.valueOf(str.length())));
    }

    /**
     * Stores the given delegate as-is, so its class must fit the methods later called.
     */
    public BaseMediaController(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    public BaseMediaController(MeasurementService service) {
        this.type = 6;
        Checks.requireValue(service);
        this.delegate = service;
    }

    /**
     * Maps type to a new delegate: 1 gives an ArrayDeque of capacity 20, 5 a Timeline.Window, 7
     * RequestParams, and 2, 3, 4, 6 and unlisted values a Bundle.
     */
    public BaseMediaController(int type) {
        this.type = type;
        switch (type) {
            case 1:
                // touches Hex so its static data is initialized
                char[] chars = Hex.CHARS;
                this.delegate = new ArrayDeque(20);
                return;
            case 2:
            case 3:
            case 4:
            case 6:
            default:
                this.delegate = new Bundle();
                return;
            case 5:
                // This Window is reused as scratch storage by the timeline queries, each of which
                // overwrites it for the current index.
                this.delegate = new Timeline.Window();
                return;
            case 7:
                RequestParams params = new RequestParams();
                this.delegate = params;
                // Seeds testDevices with the fixed string that setExtras removes when the bundle's
                // _emulatorLiveAds flag is true.
                params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            case 9:
                this.delegate = new v_2(this, 17);
                return;
            // Delegate stays null, so any method that uses it throws NullPointerException.
            case 10:
                return;
        }
    }

    public abstract void reset();

    public abstract void apply(oc value);

    public abstract String getName();

    /**
     * The seek methods above pass -9223372036854775807L as the unknown-time position; sameItem is
     * true only on neighbour paths whose target equals the current index, while restarts of the
     * current item pass false.
     */
    public abstract void seekTo(int index, long positionMs, boolean sameItem);

    public abstract BaseMediaController copy();
}
