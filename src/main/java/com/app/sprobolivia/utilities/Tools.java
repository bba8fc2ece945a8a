/*
 * A static listener registry that RadioService reports through. onEvent, onAudioSessionId and
 * onMetaDataReceived each forward to every registered listener in registration order, and
 * registering the same listener twice has no effect. The class also holds three drawable ids and
 * converts "HH:mm" text to milliseconds.
 */
package com.app.sprobolivia.utilities;

import android.app.Activity;
import android.graphics.Bitmap;

import com.app.sprobolivia.R;
import com.app.sprobolivia.services.metadata.Metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners that RadioService tells of its state, and the player's placeholder images.
 */
public class Tools {
    public static final int BACKGROUND_IMAGE_ID = R.drawable.bg_radio;
    public static final int BACKGROUND_IMAGE_BG = R.drawable.bg_cover;
    public static final int BACKGROUND_IMAGE_MINI = R.drawable.bg_mini;

    /**
     * Static, so a listener stays referenced until it is unregistered, beyond the life of whoever
     * registered it.
     */
    private static final List<EventListener> listeners = new ArrayList<>();

    public Tools(Activity activity) {
    }

    public interface EventListener {
        void onEvent(String status);

        void onAudioSessionId(int audioSessionId);

        void onMetaDataReceived(Metadata meta, Bitmap image);
    }

    public static void registerAsListener(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregisterAsListener(EventListener listener) {
        listeners.remove(listener);
    }

    public static void onEvent(String status) {
        // Iterating over a copy lets a listener register or unregister during the call without a
        // ConcurrentModificationException. A listener added during the call is first told on the
        // next call.
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(status);
        }
    }

    public static void onAudioSessionId(int id) {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onAudioSessionId(id);
        }
    }

    public static void onMetaDataReceived(Metadata meta, Bitmap image) {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onMetaDataReceived(meta, image);
        }
    }

    // "HH:mm" to milliseconds: "01:15" is 4,500,000.
    public long convertToMilliSeconds(String time) {
        String[] parts = time.split(":");
        // A time with no colon has no parts[1] and throws ArrayIndexOutOfBoundsException; a part
        // that is not a number throws NumberFormatException.
        return (Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1])) * 60 * 1000;
    }
}
