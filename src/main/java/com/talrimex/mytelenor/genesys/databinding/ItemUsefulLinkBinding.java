/*
 * Binds the useful-link item layout, which has a ConstraintLayout root and two required text views
 * for the description and the link. inflate passes the view to bind, which looks up both views in
 * a fixed order. The first one missing stops the lookup, and its id is reported in a
 * NullPointerException.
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

public final class ItemUsefulLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelTextView descriptionTextView;

  @NonNull
  public final YtelTextView linkTextView;

  private ItemUsefulLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull YtelTextView descriptionTextView, @NonNull YtelTextView linkTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.linkTextView = linkTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsefulLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsefulLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below controls attachment; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_useful_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsefulLinkBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. Breaking out of the labelled block on a null leaves the
    // failing id behind for the shared error path below.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      YtelTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Reached only when descriptionTextView was found. If both views are absent, only
      // descriptionTextView is reported, because it is checked first.
      id = R.id.linkTextView;
      YtelTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // both lookups have passed.
      return new ItemUsefulLinkBinding((ConstraintLayout) rootView, descriptionTextView, linkTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
