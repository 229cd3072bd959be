/*
 * Gives typed access to the root of the activity_account_finalization layout, a CoordinatorLayout
 * with no child views exposed. Both inflate overloads build the view tree and pass it to bind.
 * bind throws a NullPointerException with the message "rootView" on null and then casts, so a root
 * of any other type fails with a ClassCastException.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.R;

import java.util.Objects;

public final class ActivityAccountFinalizationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityAccountFinalizationBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityAccountFinalizationBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityAccountFinalizationBinding((CoordinatorLayout) rootView);
    }

    @NonNull
    public static ActivityAccountFinalizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountFinalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
        // Attaching is left to the step below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_account_finalization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
