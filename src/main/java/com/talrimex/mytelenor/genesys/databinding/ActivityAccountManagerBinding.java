/*
 * Binds the activity_account_manager layout. It holds the CoordinatorLayout root and four required
 * children: edit and logout YettelButtons, a FrameLayout container and a YtelToolbar. inflate
 * builds the tree and delegates to bind, and bind can also be called directly on an existing tree.
 * bind looks up each child in the order the fields are declared and constructs the binding only
 * when all four are found; otherwise it throws, so a returned instance never holds a null view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final YettelButton buttonAccountManagerEdit;

  @NonNull
  public final YettelButton buttonAccountManagerLogout;

  @NonNull
  public final FrameLayout frameLayoutAccountManagerContainer;

  @NonNull
  public final YtelToolbar toolbarAccountManager;

  private ActivityAccountManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull YettelButton buttonAccountManagerEdit,
      @NonNull YettelButton buttonAccountManagerLogout,
      @NonNull FrameLayout frameLayoutAccountManagerContainer,
      @NonNull YtelToolbar toolbarAccountManager) {
    this.rootView = rootView;
    this.buttonAccountManagerEdit = buttonAccountManagerEdit;
    this.buttonAccountManagerLogout = buttonAccountManagerLogout;
    this.frameLayoutAccountManagerContainer = frameLayoutAccountManagerContainer;
    this.toolbarAccountManager = toolbarAccountManager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation never attaches the view itself; a non-null parent only
    // contributes layout parameters. Attaching happens next, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // On an early break, id names the first required view that was not found.
    int id;
    missingId: {
      // Example: if both buttons are found but the container is missing, the break happens with id
      // still set to R.id.frameLayoutAccountManagerContainer. The toolbar is then never looked up,
      // and the message names the container.
      id = R.id.buttonAccountManagerEdit;
      YettelButton buttonAccountManagerEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountManagerEdit == null) {
        break missingId;
      }

      id = R.id.buttonAccountManagerLogout;
      YettelButton buttonAccountManagerLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountManagerLogout == null) {
        break missingId;
      }

      id = R.id.frameLayoutAccountManagerContainer;
      FrameLayout frameLayoutAccountManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAccountManagerContainer == null) {
        break missingId;
      }

      id = R.id.toolbarAccountManager;
      YtelToolbar toolbarAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountManager == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. Another root type throws
      // ClassCastException here even when all four children were found.
      return new ActivityAccountManagerBinding((CoordinatorLayout) rootView,
          buttonAccountManagerEdit, buttonAccountManagerLogout, frameLayoutAccountManagerContainer,
          toolbarAccountManager);
    }
    // The id is converted to its package:type/entry resource name so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
