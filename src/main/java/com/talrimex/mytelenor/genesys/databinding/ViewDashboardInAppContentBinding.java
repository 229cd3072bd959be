/*
 * Binds the in-app content layout, which has a ConstraintLayout root holding an
 * InAppContentBlockView list and a FrameLayout container. inflate inflates detached, optionally
 * adds the root to the parent, and then calls bind. bind finds the two children in order and fails
 * with a NullPointerException naming the first id that is absent. The returned binding keeps final
 * references, so callers reach both views without further lookups.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.view.InAppContentBlockView;

public final class ViewDashboardInAppContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InAppContentBlockView inAppContentBlockList;

  @NonNull
  public final FrameLayout viewInAppContentBlockList;

  private ViewDashboardInAppContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull InAppContentBlockView inAppContentBlockList,
      @NonNull FrameLayout viewInAppContentBlockList) {
    this.rootView = rootView;
    this.inAppContentBlockList = inAppContentBlockList;
    this.viewInAppContentBlockList = viewInAppContentBlockList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardInAppContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardInAppContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the root, not the parent, is returned and bound;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_dashboard_in_app_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardInAppContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the child that is missing first is the one reported. If
    // the block view is absent, the container is never searched.
    missingId: {
      id = R.id.inAppContentBlockList;
      InAppContentBlockView inAppContentBlockList = ViewBindings.findChildViewById(rootView, id);
      if (inAppContentBlockList == null) {
        break missingId;
      }

      id = R.id.viewInAppContentBlockList;
      FrameLayout viewInAppContentBlockList = ViewBindings.findChildViewById(rootView, id);
      if (viewInAppContentBlockList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewDashboardInAppContentBinding((ConstraintLayout) rootView, inAppContentBlockList,
          viewInAppContentBlockList);
    }
    // Converts the id of the missing child into its resource name so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
