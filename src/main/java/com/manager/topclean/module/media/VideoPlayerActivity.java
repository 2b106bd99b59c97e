/*
 * Plays one video, described by a FileInfo, through an ExoPlayer attached to the layout's
 * PlayerView. createBinding inflates the layout and binds the controls header and the PlayerView.
 * setupContent applies insets to the header, then either shows a toast when there is no FileInfo
 * or launches PlayerStartCoroutine on the lifecycle scope. preparePlayer builds the player,
 * attaches it to the view, turns the file path into a Uri and sets a MediaItem titled with the
 * file name. onDestroy releases whatever player the view holds and detaches it.
 */
package com.manager.topclean.module.media;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.analytics.RootBinding;
import app.binding.PlayerBinding;
import app.clean.BaseActivity;
import androidx.viewbinding.ViewBinding;
import callbacks.ActivityCallback;
import app.flow.AppUtils;
import video.PlayerStartCoroutine;

import com.manager.topclean.datas.FileInfo;

import app.div.parsing.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Collections;
import java.util.List;


/**
 * Plays a single video file in a PlayerView.
 */
public final class VideoPlayerActivity extends BaseActivity {

    /** The intent extra that holds the FileInfo to play. */
    public static final String EXTRA_FILE = "file_info";

    /**
     * ActivityCallback supplies the value on the first getValue, and the lazy keeps it for later
     * reads; a null result is treated as no file to play.
     */
    public final Lazy fileInfoLazy = LazyKt.lazy(new ActivityCallback(this, 3));

    /**
     * Static helper that takes the activity explicitly. The player is attached to the view before
     * the Uri is checked, so an early return still leaves it reachable for release in onDestroy.
     */
    public static final void preparePlayer(VideoPlayerActivity activity) {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(activity);
        AudioAttributes audioSettings = AudioAttributes.DEFAULT;
        // The true flag makes ExoPlayer manage audio focus using the default attributes.
        builder.setAudioAttributes(audioSettings, true);
        ExoPlayer player = builder.build();

        player.setPlayWhenReady(true);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ((PlayerBinding) activity.getBinding()).playerView.setPlayer(player);

        BaseActivity host = activity.getActivity();
        Lazy fileInfoLazy = activity.fileInfoLazy;
        FileInfo fileInfo = (FileInfo) fileInfoLazy.getValue();
        // A null FileInfo passes a null path to AppUtils.toUri; a null Uri ends setup here without
        // any media being set.
        Uri uri = AppUtils.toUri(host, fileInfo != null ? fileInfo.path : null);
        if (uri == null) return;

        // Builds the media item for the file; some builder defaults stay unused.
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        ImmutableMap emptyHeaders = ImmutableMap.of();
        ImmutableList emptyTrackTypes = ImmutableList.of();
        List streamKeys = Collections.emptyList();
        ImmutableList subtitles = ImmutableList.of();
        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata requestInfo = MediaItem.RequestMetadata.EMPTY;
        String mediaId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        MediaMetadata.Builder detailsBuilder = new MediaMetadata.Builder();
        FileInfo titleInfo = (FileInfo) fileInfoLazy.getValue();
        // The title falls back to null when the cached FileInfo is null.
        detailsBuilder.setTitle(titleInfo != null ? titleInfo.name : null);
        MediaMetadata mediaDetails = detailsBuilder.build();
        MediaItem mediaItem = new MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clippingBuilder.build()).setUri(uri)
                .setStreamKeys(streamKeys).setSubtitleConfigurations(subtitles).setLiveConfiguration(liveBuilder.build()).setMediaMetadata(mediaDetails).setRequestMetadata(requestInfo).build();
        StringDecoder.decode(new byte[]{},
                new byte[]{});

        // The media item is set before prepare so that prepare loads this item; play-when-ready is
        // set again so playback starts once buffering is done.
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root view is later cast to ConstraintLayout for the
        // binding.
        View view = getLayoutInflater().inflate(2131558462, null, false);
        // i holds the ID of the view being looked up, so the exception below names the first one
        // that is missing.
        int i = 2131362930;
        View controlsView = ViewBindings.findChildViewById(view, 2131362930);
        if (controlsView != null) {
            RootBinding controls = RootBinding.bind(controlsView);
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, 2131363334);
            if (playerView != null) {
                PlayerBinding binding = new PlayerBinding((ConstraintLayout) view, controls, playerView);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return binding;
            }
            // Reached only when the controls view exists but the PlayerView does not.
            i = 2131363334;
        }
        // Runs for either failed lookup and puts the resource name of the missing ID into the
        // exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // Insets are applied to the root of the controls header, not to the whole screen.
        ConstraintLayout root = (ConstraintLayout) ((PlayerBinding) this.getBinding()).controls.getRoot();
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ConstraintLayout insetsView = root;
        BaseActivity host = this;
        boolean enabled = true;

        AppUtils.applyEdgeInsets(insetsView, host, enabled);

        // This read triggers the lazy's first computation. A null file shows a localized toast,
        // and playback is never started.
        if ((FileInfo) this.fileInfoLazy.getValue() == null) {
            AppUtils.showToast(AppUtils.getLocalizedString(2131952551));
        } else {
            // Because the lifecycle scope is used, the coroutine is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PlayerStartCoroutine(this, null)
            );
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is taken from the view because no player field is kept; setPlayer(null) then
        // detaches the released instance.
        Player player = ((PlayerBinding) getBinding()).playerView.getPlayer();
        if (player != null) player.release();
        ((PlayerBinding) getBinding()).playerView.setPlayer(null);
    }
}
