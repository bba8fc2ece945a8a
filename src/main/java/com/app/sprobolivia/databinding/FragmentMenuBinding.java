/*
 * Wraps the fragment_menu layout and keeps typed references to its seven text views, so callers
 * reach them without doing their own lookups. Both inflate methods build a view tree and pass it
 * to bind, and callers may also give bind a tree they already have. bind checks every required
 * view, then builds the binding, and all fields are set once in the private constructor.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;

public final class FragmentMenuBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView textMenuCom;

    @NonNull
    public final TextView textMenuDj;

    @NonNull
    public final TextView textMenuMusica;

    @NonNull
    public final TextView textMenuProg;

    @NonNull
    public final TextView textMenuPubli;

    @NonNull
    public final TextView textMenuTv;

    @NonNull
    public final TextView textMenuVideo;

    /**
     * Private, so the only way to get an instance is through bind, after all seven views have been
     * found non-null.
     */
    private FragmentMenuBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView textMenuCom,
            @NonNull TextView textMenuDj, @NonNull TextView textMenuMusica,
            @NonNull TextView textMenuProg, @NonNull TextView textMenuPubli,
            @NonNull TextView textMenuTv, @NonNull TextView textMenuVideo) {
        this.rootView = rootView;
        this.textMenuCom = textMenuCom;
        this.textMenuDj = textMenuDj;
        this.textMenuMusica = textMenuMusica;
        this.textMenuProg = textMenuProg;
        this.textMenuPubli = textMenuPubli;
        this.textMenuTv = textMenuTv;
        this.textMenuVideo = textMenuVideo;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build the root's layout params,
        // without attaching it. Attaching happens below, and only on request, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View rootView) {
        int id;
        // Each required view is looked up in turn, and id is set just before each lookup. On the
        // first null, the break leaves id naming that view. The block returns a binding only when
        // all seven lookups succeed.
        missingId: {
            id = R.id.text_menu_com;
            TextView textMenuCom = rootView.findViewById(id);
            if (textMenuCom == null) {
                break missingId;
            }

            id = R.id.text_menu_dj;
            TextView textMenuDj = rootView.findViewById(id);
            if (textMenuDj == null) {
                break missingId;
            }

            id = R.id.text_menu_musica;
            TextView textMenuMusica = rootView.findViewById(id);
            if (textMenuMusica == null) {
                break missingId;
            }

            id = R.id.text_menu_prog;
            TextView textMenuProg = rootView.findViewById(id);
            if (textMenuProg == null) {
                break missingId;
            }

            id = R.id.text_menu_publi;
            TextView textMenuPubli = rootView.findViewById(id);
            if (textMenuPubli == null) {
                break missingId;
            }

            id = R.id.text_menu_tv;
            TextView textMenuTv = rootView.findViewById(id);
            if (textMenuTv == null) {
                break missingId;
            }

            id = R.id.text_menu_video;
            TextView textMenuVideo = rootView.findViewById(id);
            if (textMenuVideo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout; any other root type
            // throws ClassCastException here.
            return new FragmentMenuBinding((CoordinatorLayout) rootView, textMenuCom, textMenuDj,
                    textMenuMusica, textMenuProg, textMenuPubli, textMenuTv, textMenuVideo);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // "package:id/name" string, so the message names the missing view, such as text_menu_dj,
        // instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
