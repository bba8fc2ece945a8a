/*
 * Holds typed references to the activity_splash layout: its RelativeLayout root, exposed both as
 * rootView and as RelativeLayout1, and the background image. The inflate methods pass the inflated
 * root to bind. bind finds the image by id and, if it is absent, fails with the view's resource
 * name.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView imageFondoSplash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull ImageView imageFondoSplash) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imageFondoSplash = imageFondoSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the RelativeLayout1 view, so no lookup is done and it cannot be
      // missing. A root of another class throws ClassCastException.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.imageFondoSplash;
      ImageView imageFondoSplash = rootView.findViewById(id);
      if (imageFondoSplash == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, RelativeLayout1,
          imageFondoSplash);
    }
    // Reached only when the image lookup failed. getResourceName turns id into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
