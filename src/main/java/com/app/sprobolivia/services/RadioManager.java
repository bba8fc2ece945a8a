/*
 * A process-wide handle on RadioService, reached through with(). The service reference is static
 * and is set and cleared by the connection callbacks, so every caller sees the same service.
 * pause, playOrPause, playResume and stopServices act on the service only while one is connected.
 * Only the latest url asked for before connecting is kept.
 */
package com.app.sprobolivia.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds RadioService and hands the player's calls on to it. A url asked for before the service is
 * connected plays once it is.
 */
public class RadioManager {
    private static RadioManager instance;
    private static RadioService service;

    private String pendingUrl;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((RadioService.LocalBinder) binder).getService();
            if (pendingUrl != null) {
                // playResume rather than play, so a stream that is already playing the same url is
                // not restarted.
                playResume(pendingUrl);
                pendingUrl = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public static RadioManager with() {
        if (instance == null) {
            instance = new RadioManager();
        }
        return instance;
    }

    public static RadioService getService() {
        return service;
    }

    public void bind(Context context) {
        // BIND_AUTO_CREATE creates the service if it is not running. The service itself arrives
        // later through serviceConnection on the main thread.
        context.bindService(new Intent(context, RadioService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbind(Context context) {
        if (service != null) {
            context.unbindService(serviceConnection);
            service = null;
        }
    }

    public void play(String url) {
        if (service == null) {
            pendingUrl = url;
        } else {
            service.play(url);
        }
    }

    public void pause() {
        if (service != null) {
            service.pause();
        }
    }

    public void playOrPause(String url) {
        // With no service connected, this falls through to play, which queues the url.
        if (service != null && service.isPlaying()) {
            pause();
        } else {
            play(url);
        }
    }

    // Plays url unless that stream is already playing.
    public void playResume(String url) {
        // Example: with A playing, playResume(A) does nothing and playResume(B) switches streams.
        // With no service, the url is queued.
        if (service == null || !service.isPlaying() || !url.equals(service.getStreamUrl())) {
            play(url);
        }
    }

    public void stopServices() {
        // Cleared first, so a url queued before connecting does not start when the service
        // connects later.
        pendingUrl = null;
        if (service != null) {
            service.stop();
        }
    }
}
