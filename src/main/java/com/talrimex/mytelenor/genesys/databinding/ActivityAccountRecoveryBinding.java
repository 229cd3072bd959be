/*
 * Binds the activity_account_recovery layout to a ConstraintLayout root, a FrameLayout container
 * and a YtelToolbar, whose fields carry change-password names. inflate builds the view tree and
 * forwards it to bind, and bind also works on a tree inflated elsewhere. bind searches for both
 * children in turn and creates the binding only when both exist; otherwise it throws a
 * NullPointerException that names the first absent id.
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
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivityAccountRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAccountChangePasswordActivityContainer;

  @NonNull
  public final YtelToolbar toolbarAccountChangePasswordActivity;

  private ActivityAccountRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutAccountChangePasswordActivityContainer,
      @NonNull YtelToolbar toolbarAccountChangePasswordActivity) {
    this.rootView = rootView;
    this.frameLayoutAccountChangePasswordActivityContainer = frameLayoutAccountChangePasswordActivityContainer;
    this.toolbarAccountChangePasswordActivity = toolbarAccountChangePasswordActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, while a non-null parent still supplies layout parameters.
    // It is added to parent below only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_account_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRecoveryBinding bind(@NonNull View rootView) {
    // On an early break, id names the first required view that was not found.
    int id;
    missingId: {
      // Example: with the container absent, the break leaves id at
      // R.id.frameLayoutAccountChangePasswordActivityContainer. The toolbar lookup is skipped even
      // if the toolbar exists, and only the container is reported.
      id = R.id.frameLayoutAccountChangePasswordActivityContainer;
      FrameLayout frameLayoutAccountChangePasswordActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAccountChangePasswordActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarAccountChangePasswordActivity;
      YtelToolbar toolbarAccountChangePasswordActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountChangePasswordActivity == null) {
        break missingId;
      }

      // Casting here requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException after both lookups succeed.
      return new ActivityAccountRecoveryBinding((ConstraintLayout) rootView,
          frameLayoutAccountChangePasswordActivityContainer,
          toolbarAccountChangePasswordActivity);
    }
    // getResourceName gives the id's package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
