/*
 * Gives typed access to the views of the dialog_start_invoice_payment layout: five TextViews
 * (amountLabel, amountValue, cancelButton, flackTitleTextView, nextButton) under a
 * ConstraintLayout root. Both inflate overloads end in bind, which may also be called on a root
 * inflated elsewhere. bind checks each child in turn and throws at the first absent one, so a
 * returned binding holds no null field. Unlike the other public fields, root comes from a cast of
 * the root view rather than a lookup, and it is the same object getRoot returns.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

/**
 * A view binding class for the dialog_start_invoice_payment.xml layout file.
 */
public final class DialogStartInvoicePaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView amountValue;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView flackTitleTextView;

    @NonNull
    public final TextView nextButton;

    /**
     * Same object as rootView, filled by a cast in bind rather than a child lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    private DialogStartInvoicePaymentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextView amountLabel,
                                             @NonNull TextView amountValue,
                                             @NonNull TextView cancelButton,
                                             @NonNull TextView flackTitleTextView,
                                             @NonNull TextView nextButton,
                                             @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.cancelButton = cancelButton;
        this.flackTitleTextView = flackTitleTextView;
        this.nextButton = nextButton;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStartInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStartInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflates unattached so parent only supplies layout params; attaching is left to addView
        // below, which throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_start_invoice_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStartInvoicePaymentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: a failed lookup breaks out with id still naming the view just searched,
        // so execution skips the return and reaches the throw.
        missingId: {
            id = R.id.amountLabel;
            // findChildViewById is generic, so a view with this id that is not a TextView makes
            // the assignment throw ClassCastException rather than reaching the missing-view error.
            TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = R.id.amountValue;
            TextView amountValue = ViewBindings.findChildViewById(rootView, id);
            if (amountValue == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.flackTitleTextView;
            TextView flackTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (flackTitleTextView == null) {
                break missingId;
            }

            id = R.id.nextButton;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast comes after all five lookups, so a root of the wrong type is only detected
            // once every child was found, and a missing child is always reported first.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new DialogStartInvoicePaymentBinding((ConstraintLayout) rootView, amountLabel,
                    amountValue, cancelButton, flackTitleTextView, nextButton, root);
        }
        // For example, if nextButton alone is absent, id holds R.id.nextButton and the message
        // ends in the package name followed by :id/nextButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
