/*
 * Binds lyt_dialog_select_time, a LinearLayout root holding a FrameLayout and a TextView. bind
 * looks both up and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has both set.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;

public final class LytDialogSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView txtMinutes;

  private LytDialogSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView txtMinutes) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.txtMinutes = txtMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is left false; when attachToParent is
    // true, the root is added to parent below, which must not be null.
    View root = inflater.inflate(R.layout.lyt_dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytDialogSelectTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id last looked up.
    int id;
    missingId: {
      // frameLayout is checked before txt_minutes, so when both are absent the message names
      // frameLayout.
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.txt_minutes;
      TextView txtMinutes = rootView.findViewById(id);
      if (txtMinutes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LytDialogSelectTimeBinding((LinearLayout) rootView, frameLayout, txtMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
