/*
 * A bound service that owns at most one ExoPlayer for a live stream and reports through the static
 * listeners in Tools. play creates the player on first use and reloads only on a new url or an
 * idle player. pause only drops playWhenReady. stop and onDestroy release the player and forget
 * the url, so the next play builds a new player and loads again.
 */
package com.app.sprobolivia.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.IBinder;

import com.app.sprobolivia.utilities.Tools;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

/**
 * Plays the live stream with ExoPlayer and tells Tools' listeners of its state, its audio session
 * and each new ICY title.
 */
public class RadioService extends Service implements Player.Listener {
    /**
     * The four status values this service sends through Tools.onEvent.
     */
    public static final String PLAYING = "PlaybackStatus_PLAYING";
    public static final String PAUSED = "PlaybackStatus_PAUSED";
    public static final String STOPPED = "PlaybackStatus_STOPPED";
    public static final String ERROR = "PlaybackStatus_ERROR";

    private final IBinder binder = new LocalBinder();
    private ExoPlayer exoPlayer;
    private String streamUrl;
    private String streamTitle;

    public class LocalBinder extends Binder {
        public RadioService getService() {
            return RadioService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    public void play(String url) {
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder(this).build();
            exoPlayer.addListener(this);
        }
        // With the same url and a player that is not idle, the current load is kept, so play after
        // pause resumes without reloading. An idle player, never prepared or stopped by an error,
        // is loaded again even for the same url.
        if (!url.equals(streamUrl) || exoPlayer.getPlaybackState() == Player.STATE_IDLE) {
            streamUrl = url;
            // Forgetting the title lets the new stream's first ICY title be reported even when it
            // equals the old one.
            streamTitle = null;
            exoPlayer.setMediaItem(MediaItem.fromUri(url));
            exoPlayer.prepare();
        }
        exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public void stop() {
        release();
        Tools.onEvent(STOPPED);
        stopSelf();
    }

    private void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        streamUrl = null;
    }

    // Playing or about to play: the stream is wanted, though it may still be buffering.
    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Follows ExoPlayer's isPlaying, which is false while buffering. So this can report PAUSED
        // while isPlaying() above still returns true.
        Tools.onEvent(isPlaying ? PLAYING : PAUSED);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Tools.onEvent(ERROR);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Tools.onAudioSessionId(audioSessionId);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        // One Metadata may hold several entries. Each ICY title is compared with the last one
        // sent, so a repeated title is reported once and a null title is skipped.
        for (int i = 0; i < metadata.length(); i++) {
            if (metadata.get(i) instanceof IcyInfo) {
                String title = ((IcyInfo) metadata.get(i)).title;
                if (title != null && !title.equals(streamTitle)) {
                    streamTitle = title;
                    // The fully qualified name is needed because ExoPlayer's Metadata is imported
                    // under the same simple name.
                    Tools.onMetaDataReceived(new com.app.sprobolivia.services.metadata.Metadata(title), artwork());
                }
            }
        }
    }

    private Bitmap artwork() {
        // With no artwork bytes the bitmap is null, and decodeByteArray also returns null for
        // bytes it cannot decode.
        byte[] data = exoPlayer.getMediaMetadata().artworkData;
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
