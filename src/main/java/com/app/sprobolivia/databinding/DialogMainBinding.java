/*
 * Binds the dialog_main layout, whose CoordinatorLayout root holds a close button, a progress bar
 * and a WebView, so dialog code can reach these views as typed fields. Both inflate methods hand
 * the tree to bind. bind checks the three looked-up views in order and throws with the first
 * missing id, so a returned instance has no null field.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;

public final class DialogMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonCerrarDialogMain;

  @NonNull
  public final CoordinatorLayout coordinatorDialogMain;

  @NonNull
  public final ProgressBar progressbarDialogMain;

  @NonNull
  public final WebView webviewMain;

  private DialogMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonCerrarDialogMain, @NonNull CoordinatorLayout coordinatorDialogMain,
      @NonNull ProgressBar progressbarDialogMain, @NonNull WebView webviewMain) {
    this.rootView = rootView;
    this.buttonCerrarDialogMain = buttonCerrarDialogMain;
    this.coordinatorDialogMain = coordinatorDialogMain;
    this.progressbarDialogMain = progressbarDialogMain;
    this.webviewMain = webviewMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The add just below is what attaches the tree,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_cerrar_dialog_main;
      Button buttonCerrarDialogMain = rootView.findViewById(id);
      if (buttonCerrarDialogMain == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it is the same object getRoot returns. The
      // cast fails with ClassCastException if the dialog's top view is not a CoordinatorLayout.
      CoordinatorLayout coordinatorDialogMain = (CoordinatorLayout) rootView;

      id = R.id.progressbar_dialog_main;
      ProgressBar progressbarDialogMain = rootView.findViewById(id);
      if (progressbarDialogMain == null) {
        break missingId;
      }

      id = R.id.webview_main;
      WebView webviewMain = rootView.findViewById(id);
      if (webviewMain == null) {
        break missingId;
      }

      return new DialogMainBinding((CoordinatorLayout) rootView, buttonCerrarDialogMain,
          coordinatorDialogMain, progressbarDialogMain, webviewMain);
    }
    // Reached only after a break. The message carries the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
