/*
 * Wraps the fragment_programa layout, exposing its CoordinatorLayout root and a single
 * RecyclerView. Both inflate methods lead into bind, which looks up the list and throws if it is
 * absent.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;

public final class FragmentProgramaBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerPrograma;

    private FragmentProgramaBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerPrograma) {
        this.rootView = rootView;
        this.recyclerPrograma = recyclerPrograma;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProgramaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgramaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The root is attached afterwards only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_programa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProgramaBinding bind(@NonNull View rootView) {
        int id;
        // With one required view, the labelled block either returns a binding or breaks with id
        // still holding the list's id.
        missingId: {
            id = R.id.recyclerPrograma;
            RecyclerView recyclerPrograma = rootView.findViewById(id);
            if (recyclerPrograma == null) {
                break missingId;
            }

            return new FragmentProgramaBinding((CoordinatorLayout) rootView, recyclerPrograma);
        }
        // Converts the id to its "package:id/name" form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
