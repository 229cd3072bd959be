/*
 * Gives typed access to the views of the activity_web layout: a FrameLayout container, a
 * YtelToolbar and the CoordinatorLayout root. Both inflate overloads end in bind, and bind can
 * also be called directly on a root inflated elsewhere. bind looks up each required child and
 * throws if one is absent, so any binding it returns has every field set. The root is held twice,
 * privately behind getRoot and publicly as rootActivityTopup, and both refer to the same object.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

/**
 * A view binding class for the activity_web.xml layout file.
 */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutWebActivityContainer;

    /**
     * Same object as rootView; bind fills it by casting the root view again, not by a child
     * lookup.
     */
    @NonNull
    public final CoordinatorLayout rootActivityTopup;

    @NonNull
    public final YtelToolbar toolbarWebActivity;

    private ActivityWebBinding(@NonNull CoordinatorLayout rootView,
                               @NonNull FrameLayout frameLayoutWebActivityContainer,
                               @NonNull CoordinatorLayout rootActivityTopup,
                               @NonNull YtelToolbar toolbarWebActivity) {
        this.rootView = rootView;
        this.frameLayoutWebActivityContainer = frameLayoutWebActivityContainer;
        this.rootActivityTopup = rootActivityTopup;
        this.toolbarWebActivity = toolbarWebActivity;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so parent only supplies layout params; attaching happens
        // through addView below, which throws NullPointerException when attachToParent is true but
        // parent is null.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.frameLayoutWebActivityContainer;
            FrameLayout frameLayoutWebActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutWebActivityContainer == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout fails here with ClassCastException, after the
            // container lookup passed but before the toolbar is searched.
            CoordinatorLayout rootActivityTopup = (CoordinatorLayout) rootView;

            id = R.id.toolbarWebActivity;
            YtelToolbar toolbarWebActivity = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWebActivity == null) {
                break missingId;
            }

            return new ActivityWebBinding((CoordinatorLayout) rootView, frameLayoutWebActivityContainer,
                    rootActivityTopup, toolbarWebActivity);
        }
        // id still holds the resource id of the lookup that broke out, because every step assigns
        // id before searching; a missing toolbar gives a message ending in the package name
        // followed by :id/toolbarWebActivity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
