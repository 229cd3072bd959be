/*
 * Binds the view_invoice_history_item row: an image, three YtelTextViews for amount, details and
 * paid date, and a separator view inside a FrameLayout root. Both inflate overloads inflate the
 * layout resource and pass the root to bind. bind resolves the five children by id in declaration
 * order and builds the binding only when all are found. Unlike the detail item, this binding
 * exposes no separate public root field, so callers reach the container only through getRoot.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewInvoiceHistoryItemBinding implements ViewBinding {
    /**
     * Set once from the cast in bind and returned unchanged by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final YtelTextView textViewInvoiceHistoryAmount;

    @NonNull
    public final YtelTextView textViewInvoiceHistoryDetails;

    @NonNull
    public final YtelTextView textViewInvoiceHistoryPayedDate;

    /**
     * Typed as a plain View, so any widget with the viewSeparator id satisfies the lookup.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * Called only from bind once every child lookup has returned non-null.
     */
    private ViewInvoiceHistoryItemBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull YtelTextView textViewInvoiceHistoryAmount,
            @NonNull YtelTextView textViewInvoiceHistoryDetails,
            @NonNull YtelTextView textViewInvoiceHistoryPayedDate, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.textViewInvoiceHistoryAmount = textViewInvoiceHistoryAmount;
        this.textViewInvoiceHistoryDetails = textViewInvoiceHistoryDetails;
        this.textViewInvoiceHistoryPayedDate = textViewInvoiceHistoryPayedDate;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching, if asked, happens
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_invoice_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInvoiceHistoryItemBinding bind(@NonNull View rootView) {
        // Every missing child leads to the same exception naming the last looked-up id.
        int id;
        // Trace of the exits: a missing appCompatImageView2, textViewInvoiceHistoryAmount or
        // viewSeparator falls out of the nested ifs to the first throw; a missing details or
        // paid-date view breaks to the second throw. In each case id carries that view's id.
        missingId: {
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id = R.id.appCompatImageView2);
            if (appCompatImageView2 != null) {
                YtelTextView textViewInvoiceHistoryAmount = ViewBindings.findChildViewById(rootView, id = R.id.textViewInvoiceHistoryAmount);
                if (textViewInvoiceHistoryAmount != null) {
                    YtelTextView textViewInvoiceHistoryDetails = ViewBindings.findChildViewById(rootView, id = R.id.textViewInvoiceHistoryDetails);
                    if (textViewInvoiceHistoryDetails != null) {
                        YtelTextView textViewInvoiceHistoryPayedDate = ViewBindings.findChildViewById(rootView, id = R.id.textViewInvoiceHistoryPayedDate);
                        if (textViewInvoiceHistoryPayedDate != null) {
                            View viewSeparator = ViewBindings.findChildViewById(rootView, id = R.id.viewSeparator);
                            if (viewSeparator != null) {
                                // The FrameLayout cast runs last, so a wrong root type shows up as
                                // ClassCastException only when all five children exist.
                                return new ViewInvoiceHistoryItemBinding((FrameLayout) rootView, appCompatImageView2, textViewInvoiceHistoryAmount, textViewInvoiceHistoryDetails, textViewInvoiceHistoryPayedDate, viewSeparator);
                            }
                        } else {
                            break missingId;
                        }
                    } else {
                        break missingId;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only through break missingId, after textViewInvoiceHistoryDetails or
        // textViewInvoiceHistoryPayedDate comes back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
