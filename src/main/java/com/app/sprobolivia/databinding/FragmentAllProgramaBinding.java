/*
 * Binds the fragment_all_programa layout, whose CoordinatorLayout root holds a TabLayout and a
 * ViewPager2, giving a caller the two views needed to pair tabs with pages. Both inflate methods
 * end in bind. bind finds the tab bar first and the pager second, and throws naming whichever of
 * them is missing first.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.sprobolivia.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAllProgramaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabPrograma;

  @NonNull
  public final ViewPager2 viewpagerPrograma;

  private FragmentAllProgramaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabPrograma, @NonNull ViewPager2 viewpagerPrograma) {
    this.rootView = rootView;
    this.tabPrograma = tabPrograma;
    this.viewpagerPrograma = viewpagerPrograma;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own top view; attaching happens just below,
    // and only on request.
    View root = inflater.inflate(R.layout.fragment_all_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids are absent, the message names tabPrograma only, because the search stops at the
   * first failure.
   */
  @NonNull
  public static FragmentAllProgramaBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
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

      // The root is cast, not checked, so a tree whose top view is not a CoordinatorLayout fails
      // here with ClassCastException even after both lookups have passed.
      return new FragmentAllProgramaBinding((CoordinatorLayout) rootView, tabPrograma,
          viewpagerPrograma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
