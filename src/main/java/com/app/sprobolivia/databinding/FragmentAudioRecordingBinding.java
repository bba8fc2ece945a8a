/*
 * Binds the fragment_audio_recording layout, a RelativeLayout holding a record button and a
 * GLAudioVisualizationView, so recording code can reach both as typed fields. inflate creates the
 * tree and hands it to bind. bind looks up the button first and then the visualizer, and throws
 * with the first missing id's resource name instead of returning a partial binding.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;
import com.cleveroad.audiovisualization.GLAudioVisualizationView;

public final class FragmentAudioRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final GLAudioVisualizationView visualizerView;

  private FragmentAudioRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRecord, @NonNull GLAudioVisualizationView visualizerView) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.visualizerView = visualizerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRecordingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_record;
      Button btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.visualizer_view;
      GLAudioVisualizationView visualizerView = rootView.findViewById(id);
      if (visualizerView == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The only remaining way to fail is the
      // RelativeLayout cast, which throws ClassCastException if the root has another type.
      return new FragmentAudioRecordingBinding((RelativeLayout) rootView, btnRecord, visualizerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
