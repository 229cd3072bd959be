/*
 * Gives typed access to the views of the dialog_topup_confirmation_for_contact layout: nine
 * TextViews (a title, label and value pairs for name, phone number and amount, and positive and
 * negative buttons) plus the ConstraintLayout root. Both inflate overloads end in bind, which may
 * also wrap a root inflated elsewhere. bind finds the nine children one at a time in field-name
 * order and throws at the first one missing, so a returned binding has every field set. The public
 * root field and getRoot refer to the same object.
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
 * A view binding class for the dialog_topup_confirmation_for_contact.xml layout file.
 */
public final class DialogTopupConfirmationForContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView amountValue;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView nameValue;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView phoneNumberLabel;

    @NonNull
    public final TextView phoneNumberValue;

    @NonNull
    public final TextView positiveButton;

    /**
     * Same object as rootView; bind fills it by casting the root view, not by a lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, after all nine children were found.
     */
    private DialogTopupConfirmationForContactBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull TextView amountLabel,
                                                     @NonNull TextView amountValue,
                                                     @NonNull TextView nameLabel,
                                                     @NonNull TextView nameValue,
                                                     @NonNull TextView negativeButton,
                                                     @NonNull TextView phoneNumberLabel,
                                                     @NonNull TextView phoneNumberValue,
                                                     @NonNull TextView positiveButton,
                                                     @NonNull ConstraintLayout root,
                                                     @NonNull TextView title) {
        this.rootView = rootView;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.nameLabel = nameLabel;
        this.nameValue = nameValue;
        this.negativeButton = negativeButton;
        this.phoneNumberLabel = phoneNumberLabel;
        this.phoneNumberValue = phoneNumberValue;
        this.positiveButton = positiveButton;
        this.root = root;
        this.title = title;
    }

    /**
     * Returns the same object as the public field root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTopupConfirmationForContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTopupConfirmationForContactBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Inflates unattached so parent only contributes layout params; when attachToParent is
        // true the view is added afterwards, and a null parent then throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.dialog_topup_confirmation_for_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTopupConfirmationForContactBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: every lookup sets id first, so a break leaves id naming the view that was
        // not found and skips straight to the throw.
        missingId: {
            id = R.id.amountLabel;
            // findChildViewById is generic, so if a view with this id exists but is not a
            // TextView, the assignment throws ClassCastException rather than taking the
            // missing-view path.
            TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = R.id.amountValue;
            TextView amountValue = ViewBindings.findChildViewById(rootView, id);
            if (amountValue == null) {
                break missingId;
            }

            id = R.id.nameLabel;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.nameValue;
            TextView nameValue = ViewBindings.findChildViewById(rootView, id);
            if (nameValue == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.phoneNumberLabel;
            TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLabel == null) {
                break missingId;
            }

            id = R.id.phoneNumberValue;
            TextView phoneNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberValue == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // eight earlier lookups have passed and before title is searched.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Nine of the arguments are TextViews, so only their position in this call ties each
            // view to its field; reordering them would still compile but bind labels, values and
            // buttons to the wrong fields.
            return new DialogTopupConfirmationForContactBinding((ConstraintLayout) rootView,
                    amountLabel, amountValue, nameLabel, nameValue, negativeButton, phoneNumberLabel,
                    phoneNumberValue, positiveButton, root, title);
        }
        // With nameValue and title both absent, only nameValue is reported because it is searched
        // first; the message ends with the package name followed by :id/nameValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
