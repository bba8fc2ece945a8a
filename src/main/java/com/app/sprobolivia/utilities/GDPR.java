/*
 * Returns a default AdRequest built with no extra settings.
 */
package com.app.sprobolivia.utilities;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class GDPR {
    public static AdRequest getAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }
}
