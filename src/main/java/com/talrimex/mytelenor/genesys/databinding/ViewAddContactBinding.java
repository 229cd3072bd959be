/*
 * Wraps view_add_contact, a LinearLayout root holding an ImageView image and a TextView label.
 * Inflation routes through bind, which looks up image, then label, beneath the root. It stops at
 * the first that is absent and throws with its resource name. Otherwise it returns a holder whose
 * rootAddContact field and getRoot both point at the root LinearLayout.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ViewAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout rootAddContact;

  private ViewAddContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView label, @NonNull LinearLayout rootAddContact) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.rootAddContact = rootAddContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already in parent here, so a failure in bind leaves
    // it attached.
    return bind(root);
  }

  @NonNull
  public static ViewAddContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootAddContact is the root itself, so it takes a cast rather than a lookup. A root of
      // another type throws ClassCastException here, after both children were found.
      LinearLayout rootAddContact = (LinearLayout) rootView;

      return new ViewAddContactBinding((LinearLayout) rootView, image, label, rootAddContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
