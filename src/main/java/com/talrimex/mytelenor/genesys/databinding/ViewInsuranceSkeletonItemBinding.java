/*
 * Wraps the root of the view_insurance_skeleton_item layout, which binds no child views, so
 * binding only guards against null and casts the root to FrameLayout. Both inflate overloads end
 * in bind, and getRoot hands back that same FrameLayout.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.R;

public final class ViewInsuranceSkeletonItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ViewInsuranceSkeletonItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInsuranceSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInsuranceSkeletonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params;
        // attaching is done by hand below, so attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_insurance_skeleton_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInsuranceSkeletonItemBinding bind(@NonNull View rootView) {
        // Without this check a null would pass the cast on the next line and be stored as the
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than FrameLayout throws ClassCastException here.
        return new ViewInsuranceSkeletonItemBinding((FrameLayout) rootView);
    }
}
