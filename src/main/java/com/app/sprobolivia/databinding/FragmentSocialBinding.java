/*
 * Wraps the fragment_social layout: a CoordinatorLayout root holding a SwipeRefreshLayout and a
 * WebView. Both inflate methods go through bind, which checks the two child views and throws if
 * either is missing.
 */
package com.app.sprobolivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.sprobolivia.R;

public final class FragmentSocialBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Always the same object as rootView, because bind takes it by casting the root instead of
     * looking it up.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final WebView webview1;

    private FragmentSocialBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webview1) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webview1 = webview1;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. If attachToParent is true, parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSocialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast, not searched for, so a root of any other type throws
            // ClassCastException here, before any id is checked.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.webview1;
            WebView webview1 = rootView.findViewById(id);
            if (webview1 == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as coordinatorLayout, so both fields refer
            // to one view.
            return new FragmentSocialBinding((CoordinatorLayout) rootView, coordinatorLayout,
                    swipeRefreshLayout, webview1);
        }
        // Reached only through a break, with id naming whichever of the two children was checked
        // first and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
