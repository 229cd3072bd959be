/*
 * Gives typed access to the views of the dialog_add_new_contact layout: edit texts for a name and
 * a phone number, a RecyclerView, four YtelTextView labels, three YtelButtons, a ConstraintLayout,
 * an inner LinearLayout and a TextView title, all under a LinearLayout root. Either inflate
 * overload ends in bind, which can also take a root inflated elsewhere. bind searches for the
 * thirteen child views one at a time and stops at the first absent one, throwing an exception that
 * names it, so a returned binding never holds a null field. getRoot and the public field root
 * return the same object.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.PhoneNumberEditText;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_edit_text.YtelEditText;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * A view binding class for the dialog_add_new_contact.xml layout file.
 */
public final class DialogAddNewContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final YtelTextView avatarSelectorLabel;

    @NonNull
    public final RecyclerView avatarsRecyclerView;

    @NonNull
    public final YtelButton cancelButton;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final YtelButton deleteButton;

    @NonNull
    public final YtelTextView errorMessage;

    @NonNull
    public final LinearLayout linearLayoutTopupPhoneNumberContainer;

    @NonNull
    public final YtelEditText nameEditText;

    @NonNull
    public final YtelTextView nameLabel;

    @NonNull
    public final PhoneNumberEditText phoneNumberEditText;

    @NonNull
    public final YtelTextView phoneNumberLabel;

    /**
     * Same object as rootView; bind fills it by casting the root view, not by a child lookup.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final YtelButton saveButton;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, after every child was found.
     */
    private DialogAddNewContactBinding(@NonNull LinearLayout rootView,
                                       @NonNull YtelTextView avatarSelectorLabel,
                                       @NonNull RecyclerView avatarsRecyclerView,
                                       @NonNull YtelButton cancelButton,
                                       @NonNull ConstraintLayout content,
                                       @NonNull YtelButton deleteButton,
                                       @NonNull YtelTextView errorMessage,
                                       @NonNull LinearLayout linearLayoutTopupPhoneNumberContainer,
                                       @NonNull YtelEditText nameEditText,
                                       @NonNull YtelTextView nameLabel,
                                       @NonNull PhoneNumberEditText phoneNumberEditText,
                                       @NonNull YtelTextView phoneNumberLabel,
                                       @NonNull LinearLayout root,
                                       @NonNull YtelButton saveButton,
                                       @NonNull TextView title) {
        this.rootView = rootView;
        this.avatarSelectorLabel = avatarSelectorLabel;
        this.avatarsRecyclerView = avatarsRecyclerView;
        this.cancelButton = cancelButton;
        this.content = content;
        this.deleteButton = deleteButton;
        this.errorMessage = errorMessage;
        this.linearLayoutTopupPhoneNumberContainer = linearLayoutTopupPhoneNumberContainer;
        this.nameEditText = nameEditText;
        this.nameLabel = nameLabel;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberLabel = phoneNumberLabel;
        this.root = root;
        this.saveButton = saveButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddNewContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddNewContactBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only contributes layout params; when attachToParent is
        // true the view is added afterwards, and a null parent then throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.dialog_add_new_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddNewContactBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the view just
        // searched, skipping the return and reaching the throw below.
        missingId: {
            id = R.id.avatarSelectorLabel;
            // findChildViewById is generic, so if a view with this id exists but is not a
            // YtelTextView, the assignment throws ClassCastException instead of taking the
            // missing-view path.
            YtelTextView avatarSelectorLabel = ViewBindings.findChildViewById(rootView, id);
            if (avatarSelectorLabel == null) {
                break missingId;
            }

            id = R.id.avatarsRecyclerView;
            RecyclerView avatarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (avatarsRecyclerView == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            YtelButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            YtelButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.errorMessage;
            YtelTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.linearLayoutTopupPhoneNumberContainer;
            LinearLayout linearLayoutTopupPhoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTopupPhoneNumberContainer == null) {
                break missingId;
            }

            id = R.id.nameEditText;
            YtelEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.nameLabel;
            YtelTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.phoneNumberEditText;
            PhoneNumberEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.phoneNumberLabel;
            YtelTextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLabel == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here, but only after all eleven earlier lookups have passed.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.saveButton;
            YtelButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; several share a type, such
            // as the three YtelButtons and four YtelTextViews, so swapping two of them would still
            // compile but bind the wrong views to the fields.
            return new DialogAddNewContactBinding((LinearLayout) rootView, avatarSelectorLabel,
                    avatarsRecyclerView, cancelButton, content, deleteButton, errorMessage,
                    linearLayoutTopupPhoneNumberContainer, nameEditText, nameLabel,
                    phoneNumberEditText, phoneNumberLabel, root, saveButton, title);
        }
        // Lookups run in field-name order, so with both nameLabel and title absent only nameLabel
        // is reported, as a message ending in the package name followed by :id/nameLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
