/*
 * Binds the lsv_item_about layout. inflate creates the tree, and bind looks up eight children by
 * id: an image, a title and subtitle, a ripple wrapper and several containers. It keeps them with
 * the RelativeLayout root. Any id that cannot be found stops bind with a NullPointerException
 * naming that id, so every field of a returned binding is set.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class LsvItemAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds a RelativeLayout; bind assigns the R.id.linearLayout lookup to that type, so the view
   * under that id must be a RelativeLayout or binding throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutText;

  @NonNull
  public final RelativeLayout lytParent;

  @NonNull
  public final RelativeLayout relativeLayoutImage;

  @NonNull
  public final MaterialRippleLayout ripple;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LsvItemAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout linearLayoutText,
      @NonNull RelativeLayout lytParent, @NonNull RelativeLayout relativeLayoutImage,
      @NonNull MaterialRippleLayout ripple, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.linearLayout = linearLayout;
    this.linearLayoutText = linearLayoutText;
    this.lytParent = lytParent;
    this.relativeLayoutImage = relativeLayoutImage;
    this.ripple = ripple;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root for bind; attaching happens by hand,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id last looked up.
    int id;
    missingId: {
      // Lookups stop at the first failure. If only sub_title is absent, the six earlier lookups
      // pass, id is set to R.id.sub_title, the message names it, and title is never looked up.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_text;
      LinearLayout linearLayoutText = rootView.findViewById(id);
      if (linearLayoutText == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      RelativeLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.relativeLayout_image;
      RelativeLayout relativeLayoutImage = rootView.findViewById(id);
      if (relativeLayoutImage == null) {
        break missingId;
      }

      id = R.id.ripple;
      MaterialRippleLayout ripple = rootView.findViewById(id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; the separately
      // looked-up lytParent is not checked against it.
      return new LsvItemAboutBinding((RelativeLayout) rootView, image, linearLayout,
          linearLayoutText, lytParent, relativeLayoutImage, ripple, subTitle, title);
    }
    // getResourceName resolves the failed id to its full name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
