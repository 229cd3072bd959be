/*
 * Gives typed access to the views of the dialog_simple_telenor_confirmation layout: four TextViews
 * (cancel, confirm, content, title), a ConstraintLayout container and the LinearLayout root. Both
 * inflate overloads end in bind, which also accepts a root inflated elsewhere. bind throws at the
 * first required child it cannot find, so any binding it returns has every field set. The public
 * field root and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

/**
 * A view binding class for the dialog_simple_telenor_confirmation.xml layout file.
 */
public final class DialogSimpleTelenorConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView content;

    /**
     * Same object as rootView; bind fills it by casting the root view, not by a child lookup.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    private DialogSimpleTelenorConfirmationBinding(@NonNull LinearLayout rootView,
                                                   @NonNull TextView cancel,
                                                   @NonNull TextView confirm,
                                                   @NonNull ConstraintLayout container,
                                                   @NonNull TextView content,
                                                   @NonNull LinearLayout root,
                                                   @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.container = container;
        this.content = content;
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimpleTelenorConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimpleTelenorConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflates unattached so parent only supplies layout params; if attachToParent is true,
        // addView attaches it afterwards and throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.dialog_simple_telenor_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSimpleTelenorConfirmationBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is updated before each search, so on break it holds the id of the view that was not
        // found.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after cancel,
            // confirm, container and content were found and before title is searched.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogSimpleTelenorConfirmationBinding((LinearLayout) rootView, cancel,
                    confirm, container, content, root, title);
        }
        // If only title is absent, the four earlier lookups pass and the message ends in the
        // package name followed by :id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
