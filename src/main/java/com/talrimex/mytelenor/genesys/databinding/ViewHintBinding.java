/*
 * Binds the hint layout: an icon, a label text and a value text inside a ConstraintLayout root.
 * bind finds the three children by id and throws on the first missing one. The public root field
 * holds the same object that getRoot returns.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final YtelTextView label;

  /**
   * Same object as rootView, set from the cast in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView value;

  private ViewHintBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull YtelTextView label, @NonNull ConstraintLayout root, @NonNull YtelTextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.root = root;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; a null parent fails at addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      YtelTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root view itself; id is left unchanged, so a
      // missing value still reports the value id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.value;
      YtelTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewHintBinding((ConstraintLayout) rootView, icon, label, root, value);
    }
    // id is always the id of the view whose lookup failed when control gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
