package com.manager.topclean.module.media;

import clipping.ClippingBuilder;

import core.ErrorReporter;
import core.Lazy;

import collect.ArrayFixedMap;
import collect.FixedList;
import collect.FixedMap;

import report.ReportUtils;

import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Z_2;
import androidx.media3.common.c_2;
import androidx.media3.ui.PlayerView;

import app.analytics.ControlsPanel;
import app.binding.PlayerBinding;
import app.clean.BaseActivity;
import binding.ViewBinding;
import callbacks.ActivityCallback;
import app.flow.AppUtils;
import video.PlayerStartCoroutine;

import com.manager.topclean.datas.FileInfo;

import app.div.parsing.StringDecoder;

import coroutines.CoroutineBuilders;

import java.util.Collections;
import java.util.List;

import mediaitem.AudioSettings;
import mediaitem.ClipSettings;
import mediaitem.LiveSettings;
import mediaitem.LiveSettingsBuilder;
import mediaitem.LocalSource;
import mediaitem.MediaDetails;
import mediaitem.PlayableItem;
import mediaitem.PlayerControl;
import mediaitem.RequestInfo;

import diag.Logger;

import player.PlaybackEngine;
import player.PlayerBuilder;

/**
 * Plays a single video file in a PlayerView.
 */
public final class VideoPlayerActivity extends BaseActivity {

    public final Lazy fileInfoLazy = ErrorReporter.lazy(new ActivityCallback(this, 3));

    public static final void preparePlayer(VideoPlayerActivity activity) {
        PlayerBuilder builder = new PlayerBuilder(activity);
        AudioSettings audioSettings = AudioSettings.DEFAULT;
        Logger.checkState(!builder.buildCalled);
        builder.audioSettings = audioSettings;
        builder.handleAudioFocus = true;
        Logger.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        PlaybackEngine player = new PlaybackEngine(builder);

        player.setPlayWhenReady(true);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ((PlayerBinding) activity.getBinding()).playerView.setPlayer(player);

        BaseActivity host = activity.getActivity();
        Lazy fileInfoLazy = activity.fileInfoLazy;
        FileInfo fileInfo = (FileInfo) fileInfoLazy.getValue();
        Uri uri = AppUtils.toUri(host, fileInfo != null ? fileInfo.path : null);
        if (uri == null) return;

        // Builds the media item for the file; some builder defaults stay unused.
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        FixedMap emptyHeaders = ArrayFixedMap.EMPTY;
        FixedList emptyTrackTypes = FixedList.EMPTY;
        List streamKeys = Collections.emptyList();
        FixedList subtitles = FixedList.EMPTY;
        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        String mediaId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        c_2 detailsBuilder = new c_2();
        FileInfo titleInfo = (FileInfo) fileInfoLazy.getValue();
        detailsBuilder.a = titleInfo != null ? titleInfo.displayName : null;
        MediaDetails mediaDetails = new MediaDetails(detailsBuilder);
        LocalSource localSource = new LocalSource(uri, null, null, streamKeys, subtitles, -9223372036854775807L);
        PlayableItem mediaItem = new PlayableItem(mediaId, new ClipSettings(clippingBuilder), localSource,
                new LiveSettings(liveBuilder), mediaDetails, requestInfo);
        StringDecoder.decode(new byte[]{},
                new byte[]{});

        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558462, null, false);
        int i = 2131362930;
        View controlsView = ReportUtils.findChildViewById(2131362930, view);
        if (controlsView != null) {
            ControlsPanel controls = ControlsPanel.bind(controlsView);
            PlayerView playerView = (PlayerView) ReportUtils.findChildViewById(2131363334, view);
            if (playerView != null) {
                PlayerBinding binding = new PlayerBinding((ConstraintLayout) view, controls, playerView);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return binding;
            }
            i = 2131363334;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    @Override
    public final void setupContent() {
        ConstraintLayout root = (ConstraintLayout) ((PlayerBinding) this.getBinding()).controls.root;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ConstraintLayout insetsView = root;
        BaseActivity host = this;
        boolean enabled = true;

        AppUtils.applyEdgeInsets(insetsView, host, enabled);

        if ((FileInfo) this.fileInfoLazy.getValue() == null) {
            AppUtils.showToast(AppUtils.getLocalizedString(2131952551));
        } else {
            CoroutineBuilders.launch(
                Z_2.f(this),
                null,
                null,
                new PlayerStartCoroutine(this, null),
                3
            );
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PlayerControl player = ((PlayerBinding) getBinding()).playerView.getPlayer();
        if (player != null) ((PlaybackEngine) player).release();
        ((PlayerBinding) getBinding()).playerView.setPlayer(null);
    }
}
