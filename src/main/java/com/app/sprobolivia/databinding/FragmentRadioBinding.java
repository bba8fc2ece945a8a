/*
 * Wraps the fragment_radio layout, a RelativeLayout tree with playback controls, track text,
 * artwork images, social and share buttons, and a nested CoordinatorLayout. Each view is exposed
 * as a final field, so fragment code can attach listeners and update content without its own
 * lookups. Both inflate paths end in bind, which resolves thirty-two required views in a fixed
 * order and throws on the first one missing. Two more views, albumArtBg and toolbar, are looked up
 * without any check and may be null, so callers must test them before use.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;
import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

import eu.gsottbauer.equalizerview.EqualizerView;

public final class FragmentRadioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so callers must cast it before calling any method specific to an image
     * or other subclass.
     */
    @NonNull
    public final View albumArt;

    /**
     * Nullable because bind does not require this view. Code that touches it must check for null
     * first.
     */
    @Nullable
    public final RoundedImageView albumArtBg;

    @NonNull
    public final TextView alreadyPlayingTooltip;

    @NonNull
    public final ImageView btnFacebook;

    @NonNull
    public final ImageView btnInstagram;

    @NonNull
    public final FloatingActionButton btnPlayPause;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ImageView btnWebsite;

    @NonNull
    public final ImageView btnWhatsapp;

    /**
     * Found by id beneath the RelativeLayout root. It cannot be the root itself, because the root
     * is not a CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout coordinatorContainerMenu;

    @NonNull
    public final EqualizerView equalizer;

    @NonNull
    public final RoundedImageView imageArrowtopRadio;

    @NonNull
    public final RoundedImageView imageBottomRadio;

    @NonNull
    public final ImageView imageFondoBottomRadio;

    @NonNull
    public final ImageView imageFondoRadio;

    @NonNull
    public final ImageView imagePlayRadio;

    @NonNull
    public final ImageButton imgTimer;

    @NonNull
    public final ImageButton imgVolume;

    @NonNull
    public final LinearLayout layoutAction;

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
    public final LinearLayout linearBottomRadio;

    @NonNull
    public final LinearLayout lytMetadata;

    @NonNull
    public final LinearLayout lytPlaybar;

    @NonNull
    public final TextView nowPlaying;

    @NonNull
    public final TextView nowPlayingTitle;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * findViewById also checks the root, so this can be the same object as rootView if the root
     * carries the relative_radio id.
     */
    @NonNull
    public final RelativeLayout relativeRadio;

    @NonNull
    public final TextView textArtistaRadio;

    @NonNull
    public final TextView textCancionRadio;

    /**
     * Nullable for the same reason as albumArtBg: bind never checks whether it was found.
     */
    @Nullable
    public final Toolbar toolbar;

    /**
     * Private and purely positional; every reference arrives already resolved by bind, and only
     * albumArtBg and toolbar may be null.
     */
    private FragmentRadioBinding(@NonNull RelativeLayout rootView, @NonNull View albumArt,
            @Nullable RoundedImageView albumArtBg, @NonNull TextView alreadyPlayingTooltip,
            @NonNull ImageView btnFacebook, @NonNull ImageView btnInstagram,
            @NonNull FloatingActionButton btnPlayPause, @NonNull ImageView btnShare,
            @NonNull ImageView btnWebsite, @NonNull ImageView btnWhatsapp,
            @NonNull CoordinatorLayout coordinatorContainerMenu, @NonNull EqualizerView equalizer,
            @NonNull RoundedImageView imageArrowtopRadio, @NonNull RoundedImageView imageBottomRadio,
            @NonNull ImageView imageFondoBottomRadio, @NonNull ImageView imageFondoRadio,
            @NonNull ImageView imagePlayRadio, @NonNull ImageButton imgTimer,
            @NonNull ImageButton imgVolume, @NonNull LinearLayout layoutAction,
            @NonNull MaterialRippleLayout layoutFacebook, @NonNull MaterialRippleLayout layoutInstagram,
            @NonNull MaterialRippleLayout layoutShare, @NonNull MaterialRippleLayout layoutWebsite,
            @NonNull MaterialRippleLayout layoutWhatsapp, @NonNull LinearLayout linearBottomRadio,
            @NonNull LinearLayout lytMetadata, @NonNull LinearLayout lytPlaybar,
            @NonNull TextView nowPlaying, @NonNull TextView nowPlayingTitle,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeRadio,
            @NonNull TextView textArtistaRadio, @NonNull TextView textCancionRadio,
            @Nullable Toolbar toolbar) {
        this.rootView = rootView;
        this.albumArt = albumArt;
        this.albumArtBg = albumArtBg;
        this.alreadyPlayingTooltip = alreadyPlayingTooltip;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnPlayPause = btnPlayPause;
        this.btnShare = btnShare;
        this.btnWebsite = btnWebsite;
        this.btnWhatsapp = btnWhatsapp;
        this.coordinatorContainerMenu = coordinatorContainerMenu;
        this.equalizer = equalizer;
        this.imageArrowtopRadio = imageArrowtopRadio;
        this.imageBottomRadio = imageBottomRadio;
        this.imageFondoBottomRadio = imageFondoBottomRadio;
        this.imageFondoRadio = imageFondoRadio;
        this.imagePlayRadio = imagePlayRadio;
        this.imgTimer = imgTimer;
        this.imgVolume = imgVolume;
        this.layoutAction = layoutAction;
        this.layoutFacebook = layoutFacebook;
        this.layoutInstagram = layoutInstagram;
        this.layoutShare = layoutShare;
        this.layoutWebsite = layoutWebsite;
        this.layoutWhatsapp = layoutWhatsapp;
        this.linearBottomRadio = linearBottomRadio;
        this.lytMetadata = lytMetadata;
        this.lytPlaybar = lytPlaybar;
        this.nowPlaying = nowPlaying;
        this.nowPlayingTitle = nowPlayingTitle;
        this.progressBar = progressBar;
        this.relativeRadio = relativeRadio;
        this.textArtistaRadio = textArtistaRadio;
        this.textCancionRadio = textCancionRadio;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to create layout params. It is attached below only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRadioBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each required lookup, so a break leaves it naming the first view that
        // was not found. If every required view is found, the block returns and the code after it
        // never runs.
        missingId: {
            id = R.id.albumArt;
            View albumArt = rootView.findViewById(id);
            if (albumArt == null) {
                break missingId;
            }

            // Optional view: may be absent in some layout variants
            RoundedImageView albumArtBg = rootView.findViewById(R.id.albumArt_bg);

            // id is set again here because the optional lookup above never assigns it. As a
            // result, albumArt_bg and toolbar can never be the id named in the exception.
            id = R.id.already_playing_tooltip;
            TextView alreadyPlayingTooltip = rootView.findViewById(id);
            if (alreadyPlayingTooltip == null) {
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

            // Looked up by id under the root, and required like the others, so a layout without
            // this nested coordinator fails in bind instead of later.
            id = R.id.coordinator_container_menu;
            CoordinatorLayout coordinatorContainerMenu = rootView.findViewById(id);
            if (coordinatorContainerMenu == null) {
                break missingId;
            }

            id = R.id.equalizer;
            EqualizerView equalizer = rootView.findViewById(id);
            if (equalizer == null) {
                break missingId;
            }

            id = R.id.image_arrowtop_radio;
            RoundedImageView imageArrowtopRadio = rootView.findViewById(id);
            if (imageArrowtopRadio == null) {
                break missingId;
            }

            id = R.id.image_bottom_radio;
            RoundedImageView imageBottomRadio = rootView.findViewById(id);
            if (imageBottomRadio == null) {
                break missingId;
            }

            id = R.id.image_fondo_bottom_radio;
            ImageView imageFondoBottomRadio = rootView.findViewById(id);
            if (imageFondoBottomRadio == null) {
                break missingId;
            }

            id = R.id.image_fondo_radio;
            ImageView imageFondoRadio = rootView.findViewById(id);
            if (imageFondoRadio == null) {
                break missingId;
            }

            id = R.id.image_play_radio;
            ImageView imagePlayRadio = rootView.findViewById(id);
            if (imagePlayRadio == null) {
                break missingId;
            }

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

            id = R.id.linear_bottom_radio;
            LinearLayout linearBottomRadio = rootView.findViewById(id);
            if (linearBottomRadio == null) {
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

            // The id here is written in camel case, unlike most ids in this layout. The lookup
            // must use the exact resource name as declared.
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.relative_radio;
            RelativeLayout relativeRadio = rootView.findViewById(id);
            if (relativeRadio == null) {
                break missingId;
            }

            id = R.id.text_artista_radio;
            TextView textArtistaRadio = rootView.findViewById(id);
            if (textArtistaRadio == null) {
                break missingId;
            }

            id = R.id.text_cancion_radio;
            TextView textCancionRadio = rootView.findViewById(id);
            if (textCancionRadio == null) {
                break missingId;
            }

            // Optional view: may be absent in some layout variants
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);

            // The cast requires the layout root to be a RelativeLayout. Arguments must match the
            // constructor's order exactly: several neighbouring parameters share a type, such as
            // the five ImageViews from imageFondoBottomRadio onward, so a swap would still compile
            // but bind the wrong view.
            return new FragmentRadioBinding((RelativeLayout) rootView, albumArt, albumArtBg,
                    alreadyPlayingTooltip, btnFacebook, btnInstagram, btnPlayPause, btnShare,
                    btnWebsite, btnWhatsapp, coordinatorContainerMenu, equalizer, imageArrowtopRadio,
                    imageBottomRadio, imageFondoBottomRadio, imageFondoRadio, imagePlayRadio, imgTimer,
                    imgVolume, layoutAction, layoutFacebook, layoutInstagram, layoutShare, layoutWebsite,
                    layoutWhatsapp, linearBottomRadio, lytMetadata, lytPlaybar, nowPlaying,
                    nowPlayingTitle, progressBar, relativeRadio, textArtistaRadio, textCancionRadio,
                    toolbar);
        }
        // Reached only through a break. The id becomes a "package:id/name" string, so the message
        // shows the resource name of the first missing required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
