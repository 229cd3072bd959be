/*
 * Binds the activity_ownership_clarification layout, whose ConstraintLayout root holds an
 * ImageButton, a FrameLayout container and a YtelToolbar. Callers either call inflate, which
 * creates the tree and passes it to bind, or call bind on a tree they already have. bind checks
 * the three children in declaration order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException with the name of the first missing id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivityOwnershipClarificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id in bind, which fails first on this view if it is missing, since it is checked
   * before the container and toolbar.
   */
  @NonNull
  public final ImageButton buttonOwnershipClarification;

  @NonNull
  public final FrameLayout frameLayoutOwnershipClarificationActivityContainer;

  @NonNull
  public final YtelToolbar toolbarOwnershipClarificationActivity;

  private ActivityOwnershipClarificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonOwnershipClarification,
      @NonNull FrameLayout frameLayoutOwnershipClarificationActivityContainer,
      @NonNull YtelToolbar toolbarOwnershipClarificationActivity) {
    this.rootView = rootView;
    this.buttonOwnershipClarification = buttonOwnershipClarification;
    this.frameLayoutOwnershipClarificationActivityContainer = frameLayoutOwnershipClarificationActivityContainer;
    this.toolbarOwnershipClarificationActivity = toolbarOwnershipClarificationActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnershipClarificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnershipClarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ownership_clarification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnershipClarificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order fixes which id is reported when several views are absent. If both the
    // button and the toolbar are missing, only the button's id appears in the message.
    missingId: {
      id = R.id.buttonOwnershipClarification;
      ImageButton buttonOwnershipClarification = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarification == null) {
        break missingId;
      }

      id = R.id.frameLayoutOwnershipClarificationActivityContainer;
      FrameLayout frameLayoutOwnershipClarificationActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutOwnershipClarificationActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarOwnershipClarificationActivity;
      YtelToolbar toolbarOwnershipClarificationActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOwnershipClarificationActivity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups succeed.
      return new ActivityOwnershipClarificationBinding((ConstraintLayout) rootView,
          buttonOwnershipClarification, frameLayoutOwnershipClarificationActivityContainer,
          toolbarOwnershipClarificationActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
