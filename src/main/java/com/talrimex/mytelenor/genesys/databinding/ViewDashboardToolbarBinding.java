/*
 * Holds the views of the dashboard toolbar: left and right image buttons plus title and subtitle
 * texts in a FrameLayout root. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up the four children in a fixed order and keeps the id of the one being checked in
 * id. The first failed lookup breaks out with that id, which is turned into a resource name for
 * the thrown exception. When all four are found, the root is cast and the binding is built, so
 * every public field is non-null.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Unlike the ConstraintLayout bindings, this one has no separate root field; the FrameLayout is
 * reachable only through getRoot.
 */
public final class ViewDashboardToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton imageButtonDashboardToolbarLeftAction;

  @NonNull
  public final ImageButton imageButtonDashboardToolbarRightAction;

  @NonNull
  public final YtelTextView textViewDashboardToolbarSubtitle;

  @NonNull
  public final YtelTextView textViewDashboardToolbarTitle;

  /**
   * Private. Instances come only from bind, after every lookup has succeeded.
   */
  private ViewDashboardToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton imageButtonDashboardToolbarLeftAction,
      @NonNull ImageButton imageButtonDashboardToolbarRightAction,
      @NonNull YtelTextView textViewDashboardToolbarSubtitle,
      @NonNull YtelTextView textViewDashboardToolbarTitle) {
    this.rootView = rootView;
    this.imageButtonDashboardToolbarLeftAction = imageButtonDashboardToolbarLeftAction;
    this.imageButtonDashboardToolbarRightAction = imageButtonDashboardToolbarRightAction;
    this.textViewDashboardToolbarSubtitle = textViewDashboardToolbarSubtitle;
    this.textViewDashboardToolbarTitle = textViewDashboardToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root and gives it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false to the inflater keeps the inflated root as the return value,
    // because attaching there would return parent. The manual addView below gives the same
    // attachment.
    View root = inflater.inflate(R.layout.view_dashboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if both buttons exist but the subtitle is missing, id is
    // R.id.textViewDashboardToolbarSubtitle when the break happens, and the title lookup never
    // runs.
    missingId: {
      id = R.id.imageButtonDashboardToolbarLeftAction;
      ImageButton imageButtonDashboardToolbarLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDashboardToolbarLeftAction == null) {
        break missingId;
      }

      id = R.id.imageButtonDashboardToolbarRightAction;
      ImageButton imageButtonDashboardToolbarRightAction = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDashboardToolbarRightAction == null) {
        break missingId;
      }

      id = R.id.textViewDashboardToolbarSubtitle;
      // The result is cast to YtelTextView on assignment, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      YtelTextView textViewDashboardToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDashboardToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewDashboardToolbarTitle;
      YtelTextView textViewDashboardToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDashboardToolbarTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all four lookups, so a missing child is
      // reported before a root of the wrong type.
      return new ViewDashboardToolbarBinding((FrameLayout) rootView,
          imageButtonDashboardToolbarLeftAction, imageButtonDashboardToolbarRightAction,
          textViewDashboardToolbarSubtitle, textViewDashboardToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
