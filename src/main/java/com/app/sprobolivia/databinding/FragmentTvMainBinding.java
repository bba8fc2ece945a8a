/*
 * Gives callers typed references to the views of the fragment_tv_main layout, so they can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order and passes them all to the
 * private constructor, which only stores them. bind throws a NullPointerException naming the first
 * child id it cannot find, so a returned binding has every field set. getRoot hands back the root
 * view for placing in a fragment or parent.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;
import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTvMainBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; it is the same object as
   * constraintTvMainFrag.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyPlayingTooltip;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnInstagram;

  @NonNull
  public final FloatingActionButton btnPlayPause;

  @NonNull
  public final FloatingActionButton btnPlayPause2;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnWebsite;

  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final ConstraintLayout constraintTvMainFrag;

  @NonNull
  public final ImageButton imgTimer;

  @NonNull
  public final ImageButton imgVolume;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final MaterialRippleLayout layoutChat;

  @NonNull
  public final MaterialRippleLayout layoutFacebook;

  @NonNull
  public final MaterialRippleLayout layoutInstagram;

  @NonNull
  public final MaterialRippleLayout layoutShare;

  @NonNull
  public final MaterialRippleLayout layoutWebsite;

  @NonNull
  public final MaterialRippleLayout layoutWhatsapp;

  @NonNull
  public final LinearLayout lytMetadata;

  @NonNull
  public final LinearLayout lytPlaybar;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final TextView nowPlayingTitle;

  @NonNull
  public final PlayerView playerviewTvMain;

  @NonNull
  public final RelativeLayout relativeTvMain;

  /**
   * Only bind calls this constructor, after it has checked every looked-up argument for null; each
   * reference is stored as given and nothing else happens here.
   */
  private FragmentTvMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyPlayingTooltip, @NonNull ImageView btnChat,
      @NonNull ImageView btnFacebook, @NonNull ImageView btnInstagram,
      @NonNull FloatingActionButton btnPlayPause, @NonNull FloatingActionButton btnPlayPause2,
      @NonNull ImageView btnShare, @NonNull ImageView btnWebsite, @NonNull ImageView btnWhatsapp,
      @NonNull ConstraintLayout constraintTvMainFrag, @NonNull ImageButton imgTimer,
      @NonNull ImageButton imgVolume, @NonNull LinearLayout layoutAction,
      @NonNull MaterialRippleLayout layoutChat, @NonNull MaterialRippleLayout layoutFacebook,
      @NonNull MaterialRippleLayout layoutInstagram, @NonNull MaterialRippleLayout layoutShare,
      @NonNull MaterialRippleLayout layoutWebsite, @NonNull MaterialRippleLayout layoutWhatsapp,
      @NonNull LinearLayout lytMetadata, @NonNull LinearLayout lytPlaybar,
      @NonNull TextView nowPlaying, @NonNull TextView nowPlayingTitle,
      @NonNull PlayerView playerviewTvMain, @NonNull RelativeLayout relativeTvMain) {
    this.rootView = rootView;
    this.alreadyPlayingTooltip = alreadyPlayingTooltip;
    this.btnChat = btnChat;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnPlayPause = btnPlayPause;
    this.btnPlayPause2 = btnPlayPause2;
    this.btnShare = btnShare;
    this.btnWebsite = btnWebsite;
    this.btnWhatsapp = btnWhatsapp;
    this.constraintTvMainFrag = constraintTvMainFrag;
    this.imgTimer = imgTimer;
    this.imgVolume = imgVolume;
    this.layoutAction = layoutAction;
    this.layoutChat = layoutChat;
    this.layoutFacebook = layoutFacebook;
    this.layoutInstagram = layoutInstagram;
    this.layoutShare = layoutShare;
    this.layoutWebsite = layoutWebsite;
    this.layoutWhatsapp = layoutWhatsapp;
    this.lytMetadata = lytMetadata;
    this.lytPlaybar = lytPlaybar;
    this.nowPlaying = nowPlaying;
    this.nowPlayingTitle = nowPlayingTitle;
    this.playerviewTvMain = playerviewTvMain;
    this.relativeTvMain = relativeTvMain;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout for callers that need
   * its layout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must not be null because
   * the root is added to it with addView.
   */
  @NonNull
  public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is requested, so the call returns the
    // layout's own root rather than the parent, which is what bind needs; parent still supplies
    // the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_tv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 24 child ids one at a time and returns a binding only if all are found under rootView.
   * rootView must be a ConstraintLayout or the casts throw ClassCastException. Each findViewById
   * result is assigned to a variable of the declared widget type, so a view of another class under
   * one of these ids also throws ClassCastException rather than being skipped.
   */
  @NonNull
  public static FragmentTvMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id last looked up.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; control
    // never falls off the end of the block normally, because the block ends in a return.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if btn_chat is absent, the tooltip lookup succeeds, id becomes R.id.btn_chat,
      // that lookup returns null, and the message names btn_chat.
      id = R.id.already_playing_tooltip;
      TextView alreadyPlayingTooltip = rootView.findViewById(id);
      if (alreadyPlayingTooltip == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      ImageView btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      ImageView btnInstagram = rootView.findViewById(id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      FloatingActionButton btnPlayPause = rootView.findViewById(id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_play_pause2;
      FloatingActionButton btnPlayPause2 = rootView.findViewById(id);
      if (btnPlayPause2 == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_website;
      ImageView btnWebsite = rootView.findViewById(id);
      if (btnWebsite == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ImageView btnWhatsapp = rootView.findViewById(id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      // No lookup here: the root itself fills constraintTvMainFrag, so it can never be missing.
      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here first.
      ConstraintLayout constraintTvMainFrag = (ConstraintLayout) rootView;

      id = R.id.img_timer;
      ImageButton imgTimer = rootView.findViewById(id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageButton imgVolume = rootView.findViewById(id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      MaterialRippleLayout layoutChat = rootView.findViewById(id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_facebook;
      MaterialRippleLayout layoutFacebook = rootView.findViewById(id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layout_instagram;
      MaterialRippleLayout layoutInstagram = rootView.findViewById(id);
      if (layoutInstagram == null) {
        break missingId;
      }

      id = R.id.layout_share;
      MaterialRippleLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_website;
      MaterialRippleLayout layoutWebsite = rootView.findViewById(id);
      if (layoutWebsite == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp;
      MaterialRippleLayout layoutWhatsapp = rootView.findViewById(id);
      if (layoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.lyt_metadata;
      LinearLayout lytMetadata = rootView.findViewById(id);
      if (lytMetadata == null) {
        break missingId;
      }

      id = R.id.lyt_playbar;
      LinearLayout lytPlaybar = rootView.findViewById(id);
      if (lytPlaybar == null) {
        break missingId;
      }

      id = R.id.now_playing;
      TextView nowPlaying = rootView.findViewById(id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.now_playing_title;
      TextView nowPlayingTitle = rootView.findViewById(id);
      if (nowPlayingTitle == null) {
        break missingId;
      }

      id = R.id.playerviewTvMain;
      PlayerView playerviewTvMain = rootView.findViewById(id);
      if (playerviewTvMain == null) {
        break missingId;
      }

      id = R.id.relativeTvMain;
      RelativeLayout relativeTvMain = rootView.findViewById(id);
      if (relativeTvMain == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the private root and once as
      // constraintTvMainFrag, so both fields refer to one view.
      return new FragmentTvMainBinding((ConstraintLayout) rootView, alreadyPlayingTooltip, btnChat,
          btnFacebook, btnInstagram, btnPlayPause, btnPlayPause2, btnShare, btnWebsite, btnWhatsapp,
          constraintTvMainFrag, imgTimer, imgVolume, layoutAction, layoutChat, layoutFacebook,
          layoutInstagram, layoutShare, layoutWebsite, layoutWhatsapp, lytMetadata, lytPlaybar,
          nowPlaying, nowPlayingTitle, playerviewTvMain, relativeTvMain);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
