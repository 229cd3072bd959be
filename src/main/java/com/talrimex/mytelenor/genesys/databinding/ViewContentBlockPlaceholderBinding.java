/*
 * Binds the content-block placeholder layout: a FrameLayout root holding a CardView and an inner
 * FrameLayout, looked up in that order. Both inflate overloads route through bind, so a view built
 * either way is checked the same way, and a missing child ends in a NullPointerException naming
 * that child's id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ViewContentBlockPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardInAppContentBlock;

  /**
   * Distinct from rootView: this FrameLayout is found by id among the root's descendants, not the
   * root itself.
   */
  @NonNull
  public final FrameLayout viewExponeaInAppContentBlock;

  private ViewContentBlockPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardInAppContentBlock,
      @NonNull FrameLayout viewExponeaInAppContentBlock) {
    this.rootView = rootView;
    this.cardInAppContentBlock = cardInAppContentBlock;
    this.viewExponeaInAppContentBlock = viewExponeaInAppContentBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentBlockPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentBlockPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent;
    // attaching afterwards keeps the binding rooted at the inflated view.
    View root = inflater.inflate(R.layout.view_content_block_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentBlockPlaceholderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: with neither child
      // present, the card's id is named.
      id = R.id.cardInAppContentBlock;
      CardView cardInAppContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardInAppContentBlock == null) {
        break missingId;
      }

      id = R.id.viewExponeaInAppContentBlock;
      FrameLayout viewExponeaInAppContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewExponeaInAppContentBlock == null) {
        break missingId;
      }

      return new ViewContentBlockPlaceholderBinding((FrameLayout) rootView, cardInAppContentBlock,
          viewExponeaInAppContentBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
