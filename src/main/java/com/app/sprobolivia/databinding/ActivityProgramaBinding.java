/*
 * Holds typed references to the views of the activity_programa layout: a tab strip and a
 * ViewPager2 under a LinearLayout root. Both inflate methods inflate the layout and pass the root
 * to bind. bind looks up each required view by id and builds the binding, and the private
 * constructor is reached only through bind.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.sprobolivia.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProgramaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabPrograma;

  @NonNull
  public final ViewPager2 viewpagerPrograma;

  private ActivityProgramaBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabPrograma,
      @NonNull ViewPager2 viewpagerPrograma) {
    this.rootView = rootView;
    this.tabPrograma = tabPrograma;
    this.viewpagerPrograma = viewpagerPrograma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate never attaches the view itself; when asked,
    // the attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a failed lookup breaks out with id naming the missing
    // view. The first absent view wins, tabPrograma before viewpagerPrograma.
    missingId: {
      id = R.id.tabPrograma;
      TabLayout tabPrograma = rootView.findViewById(id);
      if (tabPrograma == null) {
        break missingId;
      }

      id = R.id.viewpagerPrograma;
      ViewPager2 viewpagerPrograma = rootView.findViewById(id);
      if (viewpagerPrograma == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityProgramaBinding((LinearLayout) rootView, tabPrograma, viewpagerPrograma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
