/*
 * Binds the item_programa layout. inflate builds the tree, and bind finds six child views by id: a
 * card, an inner ConstraintLayout, an image, a text and two plain Views. It then stores them
 * together with the ConstraintLayout root. A missing id makes bind throw a NullPointerException
 * carrying that id's resource name, so a returned binding never holds a null field.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;

public final class ItemProgramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItemTimeProg;

  @NonNull
  public final ConstraintLayout constraintItemTimeProg;

  @NonNull
  public final ImageView imageItemTimeProg;

  @NonNull
  public final TextView textItemTimeProg;

  /**
   * Typed only as View, so any widget class under this id passes the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View view1ItemTimeProg;

  @NonNull
  public final View view2ItemTimeProg;

  /**
   * Called only from bind, which has already rejected each looked-up null before getting here.
   */
  private ItemProgramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItemTimeProg, @NonNull ConstraintLayout constraintItemTimeProg,
      @NonNull ImageView imageItemTimeProg, @NonNull TextView textItemTimeProg,
      @NonNull View view1ItemTimeProg, @NonNull View view2ItemTimeProg) {
    this.rootView = rootView;
    this.cardItemTimeProg = cardItemTimeProg;
    this.constraintItemTimeProg = constraintItemTimeProg;
    this.imageItemTimeProg = imageItemTimeProg;
    this.textItemTimeProg = textItemTimeProg;
    this.view1ItemTimeProg = view1ItemTimeProg;
    this.view2ItemTimeProg = view2ItemTimeProg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root. The parent, if given, only supplies
    // layout params, and the manual addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id last looked up.
    int id;
    missingId: {
      // Lookups run in field order and id always holds the one being tried, so the first absent
      // view is the one reported. For example, a layout lacking only imageItemTimeProg passes the
      // card and inner-layout checks, then breaks with id set to R.id.imageItemTimeProg.
      id = R.id.cardItemTimeProg;
      CardView cardItemTimeProg = rootView.findViewById(id);
      if (cardItemTimeProg == null) {
        break missingId;
      }

      id = R.id.constraintItemTimeProg;
      ConstraintLayout constraintItemTimeProg = rootView.findViewById(id);
      if (constraintItemTimeProg == null) {
        break missingId;
      }

      id = R.id.imageItemTimeProg;
      ImageView imageItemTimeProg = rootView.findViewById(id);
      if (imageItemTimeProg == null) {
        break missingId;
      }

      id = R.id.textItemTimeProg;
      TextView textItemTimeProg = rootView.findViewById(id);
      if (textItemTimeProg == null) {
        break missingId;
      }

      id = R.id.view1ItemTimeProg;
      View view1ItemTimeProg = rootView.findViewById(id);
      if (view1ItemTimeProg == null) {
        break missingId;
      }

      id = R.id.view2ItemTimeProg;
      View view2ItemTimeProg = rootView.findViewById(id);
      if (view2ItemTimeProg == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException;
      // constraintItemTimeProg comes from its own lookup, unlike the root passed first.
      return new ItemProgramaBinding((ConstraintLayout) rootView, cardItemTimeProg,
          constraintItemTimeProg, imageItemTimeProg, textItemTimeProg, view1ItemTimeProg,
          view2ItemTimeProg);
    }
    // getResourceName gives the full package:type/entry form of the id for the message; an id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
