/*
 * Binds the view_invoice_detail_layout card, which holds two image views and three text views.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up the
 * five children by id in field order and throws as soon as one is missing. The result gives
 * callers direct final references to each child, plus the CardView root through getRoot.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewInvoiceDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Filled by the first lookup in bind, so its id is the one reported when no child at all is
     * found.
     */
    @NonNull
    public final AppCompatImageView imageViewBarion;

    @NonNull
    public final AppCompatImageView imageViewMasterCard;

    /**
     * Text views here are YtelTextView, so each must be declared with that type in the layout, or
     * the typed lookup in bind fails.
     */
    @NonNull
    public final YtelTextView textViewInvoiceDetailPrice;

    @NonNull
    public final YtelTextView textViewInvoiceDetailSubscriber;

    @NonNull
    public final YtelTextView textViewInvoiceDetailSubscribersMore;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null, so none of the
     * fields is ever null.
     */
    private ViewInvoiceDetailLayoutBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView imageViewBarion,
            @NonNull AppCompatImageView imageViewMasterCard,
            @NonNull YtelTextView textViewInvoiceDetailPrice,
            @NonNull YtelTextView textViewInvoiceDetailSubscriber,
            @NonNull YtelTextView textViewInvoiceDetailSubscribersMore) {
        this.rootView = rootView;
        this.imageViewBarion = imageViewBarion;
        this.imageViewMasterCard = imageViewMasterCard;
        this.textViewInvoiceDetailPrice = textViewInvoiceDetailPrice;
        this.textViewInvoiceDetailSubscriber = textViewInvoiceDetailSubscriber;
        this.textViewInvoiceDetailSubscribersMore = textViewInvoiceDetailSubscribersMore;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false gives the root proper layout params;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_invoice_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInvoiceDetailLayoutBinding bind(@NonNull View rootView) {
        // Every missing child leads to the same exception naming the last looked-up id.
        int id;
        // Which throw runs depends on where the chain stops: a missing imageViewBarion,
        // imageViewMasterCard or textViewInvoiceDetailSubscribersMore leaves the nested ifs and
        // reaches the first throw, while a missing price or subscriber view breaks out of the
        // labelled block to the second. In each case id holds the id that was last looked up.
        missingId: {
            AppCompatImageView imageViewBarion = ViewBindings.findChildViewById(rootView, id = R.id.imageViewBarion);
            if (imageViewBarion != null) {
                AppCompatImageView imageViewMasterCard = ViewBindings.findChildViewById(rootView, id = R.id.imageViewMasterCard);
                if (imageViewMasterCard != null) {
                    YtelTextView textViewInvoiceDetailPrice = ViewBindings.findChildViewById(rootView, id = R.id.textViewInvoiceDetailPrice);
                    if (textViewInvoiceDetailPrice != null) {
                        YtelTextView textViewInvoiceDetailSubscriber = ViewBindings.findChildViewById(rootView, id = R.id.textViewInvoiceDetailSubscriber);
                        if (textViewInvoiceDetailSubscriber != null) {
                            YtelTextView textViewInvoiceDetailSubscribersMore = ViewBindings.findChildViewById(rootView, id = R.id.textViewInvoiceDetailSubscribersMore);
                            if (textViewInvoiceDetailSubscribersMore != null) {
                                // The cast to CardView happens only after all five lookups
                                // succeed, so a wrong root type throws ClassCastException only
                                // when every child is present.
                                return new ViewInvoiceDetailLayoutBinding((CardView) rootView, imageViewBarion, imageViewMasterCard, textViewInvoiceDetailPrice, textViewInvoiceDetailSubscriber, textViewInvoiceDetailSubscribersMore);
                            }
                        } else {
                            break missingId;
                        }
                    } else {
                        break missingId;
                    }
                }
            }
            // For example, if imageViewMasterCard is absent, id was last set to
            // R.id.imageViewMasterCard, and the message names that resource.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only through break missingId, that is when textViewInvoiceDetailPrice or
        // textViewInvoiceDetailSubscriber is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
