/*
 * Wraps an inflated layout whose root is a ConstraintLayout holding one InAppContentBlockView, and
 * gives typed access to both views. Callers either inflate the layout through an inflate overload,
 * which ends in bind, or call bind on a view they already have. bind checks that the child exists
 * before it builds the object.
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
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.view.InAppContentBlockView;

public final class ViewTopUpInAppContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InAppContentBlockView viewInAppContentBlockList;

  @NonNull
  public static ViewTopUpInAppContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopUpInAppContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the parent only supplies layout parameters. addView
    // then does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_top_up_in_app_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTopUpInAppContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull InAppContentBlockView viewInAppContentBlockList) {
    this.rootView = rootView;
    this.viewInAppContentBlockList = viewInAppContentBlockList;
  }

  @NonNull
  public static ViewTopUpInAppContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      InAppContentBlockView viewInAppContentBlockList = ViewBindings.findChildViewById(rootView, R.id.viewInAppContentBlockList);
      if (viewInAppContentBlockList == null) {
        id = R.id.viewInAppContentBlockList;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ViewTopUpInAppContentBinding((ConstraintLayout) rootView, viewInAppContentBlockList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
