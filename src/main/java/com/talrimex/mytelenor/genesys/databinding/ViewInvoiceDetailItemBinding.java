/*
 * Binds the view_invoice_detail_item layout, a row with a divider and a name/value pair of
 * TextViews. inflate builds the view tree from the layout resource, and bind then looks up each
 * child by id, so the two inflate overloads and bind all end in the same checks. The root doubles
 * as the public root field, so rootView and root hold the same LinearLayout object. Callers either
 * inflate a new row or bind an existing view, then read the final fields directly.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ViewInvoiceDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameTextView;

    /**
     * Holds the same object as rootView; bind fills it from a cast of the root, not from an id
     * lookup.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView valueTextView;

    private ViewInvoiceDetailItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView nameTextView, @NonNull LinearLayout root,
            @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.divider = divider;
        this.nameTextView = nameTextView;
        this.root = root;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true the view is
        // added by hand, and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.view_invoice_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInvoiceDetailItemBinding bind(@NonNull View rootView) {
        // Every missing child leads to the same exception naming the last looked-up id.
        int id;
        // Lookups run in the order divider, nameTextView, valueTextView, and id is reassigned
        // before each one. A missing divider leaves the outer if and reaches the first throw; a
        // missing nameTextView breaks to the second; a missing valueTextView falls out to the
        // first.
        missingId: {
            View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
            if (divider != null) {
                TextView nameTextView = ViewBindings.findChildViewById(rootView, id = R.id.nameTextView);
                if (nameTextView != null) {
                    // The root is cast rather than looked up, so a root that is not a LinearLayout
                    // throws ClassCastException here, after the first two lookups have succeeded.
                    LinearLayout root = (LinearLayout) rootView;
                    TextView valueTextView = ViewBindings.findChildViewById(rootView, id = R.id.valueTextView);
                    if (valueTextView != null) {
                        return new ViewInvoiceDetailItemBinding((LinearLayout) rootView, divider, nameTextView, root, valueTextView);
                    }
                } else {
                    break missingId;
                }
            }
            // getResourceName turns the numeric id into its package:type/entry name for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
