/*
 * Binds the fragment_web layout, whose CoordinatorLayout root holds a ProgressBar and a WebView.
 * inflate builds the tree, and bind looks up both children, throwing a NullPointerException that
 * names the first id not found.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressMenu;

  @NonNull
  public final WebView webviewMenu;

  private FragmentWebBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar progressMenu,
      @NonNull WebView webviewMenu) {
    this.rootView = rootView;
    this.progressMenu = progressMenu;
    this.webviewMenu = webviewMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind expects. parent only
    // supplies layout params and is joined by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id last looked up.
    int id;
    missingId: {
      // progress_menu is checked before webview_menu, so when both are absent the error names
      // progress_menu.
      id = R.id.progress_menu;
      ProgressBar progressMenu = rootView.findViewById(id);
      if (progressMenu == null) {
        break missingId;
      }

      id = R.id.webview_menu;
      WebView webviewMenu = rootView.findViewById(id);
      if (webviewMenu == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentWebBinding((CoordinatorLayout) rootView, progressMenu, webviewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
