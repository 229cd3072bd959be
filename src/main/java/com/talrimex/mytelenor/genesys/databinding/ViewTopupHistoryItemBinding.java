/*
 * Binds a history row whose root is a LinearLayout holding a separator view, an inner LinearLayout
 * and two YtelTextView fields for amount and date. inflate creates the tree and passes it to bind.
 * bind casts the root, then looks up the four children in order and fails with the id of the first
 * one that is absent.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewTopupHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, the same LinearLayout that getRoot returns, rather than a separate
   * child.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final LinearLayout textContainerLinearLayout;

  @NonNull
  public final YtelTextView topupAmount;

  @NonNull
  public final YtelTextView topupDate;

  @NonNull
  public static ViewTopupHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopupHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView runs only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_topup_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewTopupHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull View separatorLine, @NonNull LinearLayout textContainerLinearLayout,
      @NonNull YtelTextView topupAmount, @NonNull YtelTextView topupDate) {
    this.rootView = rootView;
    this.root = root;
    this.separatorLine = separatorLine;
    this.textContainerLinearLayout = textContainerLinearLayout;
    this.topupAmount = topupAmount;
    this.topupDate = topupDate;
  }

  @NonNull
  public static ViewTopupHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing.
      LinearLayout root = (LinearLayout) rootView;

      View separatorLine = ViewBindings.findChildViewById(rootView, R.id.separatorLine);
      if (separatorLine == null) {
        id = R.id.separatorLine;
        break missingId;
      }
      LinearLayout textContainerLinearLayout = ViewBindings.findChildViewById(rootView, R.id.textContainerLinearLayout);
      if (textContainerLinearLayout == null) {
        id = R.id.textContainerLinearLayout;
        break missingId;
      }
      YtelTextView topupAmount = ViewBindings.findChildViewById(rootView, R.id.topupAmount);
      if (topupAmount == null) {
        id = R.id.topupAmount;
        break missingId;
      }
      YtelTextView topupDate = ViewBindings.findChildViewById(rootView, R.id.topupDate);
      if (topupDate == null) {
        id = R.id.topupDate;
        break missingId;
      }

      // The same root view fills both the private rootView and the public root.
      return new ViewTopupHistoryItemBinding((LinearLayout) rootView, root, separatorLine,
          textContainerLinearLayout, topupAmount, topupDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
