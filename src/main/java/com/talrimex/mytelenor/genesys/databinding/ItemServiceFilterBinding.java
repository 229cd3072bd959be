/*
 * Binds the service filter item layout, a ConstraintLayout root with one required title text view.
 * inflate passes the view to bind, which casts the root, looks up the title by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ItemServiceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast once in bind; it is public under the layout's root id, while
   * getRoot returns the private field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewServiceFilterItemTitle;

  private ItemServiceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root,
      @NonNull YtelTextView textViewServiceFilterItemTitle) {
    this.rootView = rootView;
    this.root = root;
    this.textViewServiceFilterItemTitle = textViewServiceFilterItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added explicitly only when
    // attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFilterBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type throws ClassCastException before
    // the title is ever checked.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // findChildViewById searches the descendants of rootView for the id; null means the inflated
    // layout has no such view.
    YtelTextView textViewServiceFilterItemTitle = ViewBindings.findChildViewById(rootView, R.id.textViewServiceFilterItemTitle);
    if (textViewServiceFilterItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textViewServiceFilterItemTitle);
      // The message is "Missing required view with ID: " followed by the full resource name that
      // getResourceName returns.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemServiceFilterBinding((ConstraintLayout) rootView, root, textViewServiceFilterItemTitle);
  }
}
