/*
 * Turns the view_customer_item_view_layout layout into typed references. inflate builds the view
 * tree and hands its root to bind. bind looks up three YtelTextView children by id and passes
 * them, with the ConstraintLayout root, to the private constructor. Since only bind creates
 * instances, every field of a built binding is non-null.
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

public final class ViewCustomerItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelTextView textViewCustomViewCTN;

  @NonNull
  public final YtelTextView textViewCustomViewName;

  @NonNull
  public final YtelTextView textViewCustomViewProfileType;

  private ViewCustomerItemViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YtelTextView textViewCustomViewCTN, @NonNull YtelTextView textViewCustomViewName,
      @NonNull YtelTextView textViewCustomViewProfileType) {
    this.rootView = rootView;
    this.textViewCustomViewCTN = textViewCustomViewCTN;
    this.textViewCustomViewName = textViewCustomViewName;
    this.textViewCustomViewProfileType = textViewCustomViewProfileType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params, and the view is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so that inflate returns the layout's own root, not the
    // parent, which bind needs. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.view_customer_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerItemViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textViewCustomViewCTN;
      YtelTextView textViewCustomViewCTN = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomViewCTN == null) {
        break missingId;
      }

      id = R.id.textViewCustomViewName;
      YtelTextView textViewCustomViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomViewName == null) {
        break missingId;
      }

      id = R.id.textViewCustomViewProfileType;
      YtelTextView textViewCustomViewProfileType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomViewProfileType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ViewCustomerItemViewLayoutBinding((ConstraintLayout) rootView,
          textViewCustomViewCTN, textViewCustomViewName, textViewCustomViewProfileType);
    }
    // Reached only by a break, so id holds the failed lookup. For example, if
    // textViewCustomViewName is absent, the message ends with its resource name, such as
    // package:id/textViewCustomViewName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
