/*
 * Binds the customer upgrade layout with the same view set as the add account screen: a
 * CoordinatorLayout root, a YettelButton, a FrameLayout container and a YtelToolbar. The ID and
 * field names match that screen, but lookups are scoped to this root, so the shared R.id constants
 * cannot pick views from another layout. The inflate overloads inflate this layout and call bind.
 * bind checks button, container and toolbar in that order, builds the holder only when all three
 * are found and otherwise throws with the first missing ID.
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

public final class ActivityCustomerUpgradeBinding implements ViewBinding {
  /**
   * Reached through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final YettelButton addAccountActionButton;

  @NonNull
  public final FrameLayout addAccountFragmentContainer;

  @NonNull
  public final YtelToolbar addAccountToolbar;

  private ActivityCustomerUpgradeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull YettelButton addAccountActionButton,
      @NonNull FrameLayout addAccountFragmentContainer, @NonNull YtelToolbar addAccountToolbar) {
    this.rootView = rootView;
    this.addAccountActionButton = addAccountActionButton;
    this.addAccountFragmentContainer = addAccountFragmentContainer;
    this.addAccountToolbar = addAccountToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates this screen's own layout; false keeps the layout root as the return value for bind.
    View root = inflater.inflate(R.layout.activity_customer_upgrade, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first; if the button is missing, no other view is looked up.
      id = R.id.addAccountActionButton;
      YettelButton addAccountActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountActionButton == null) {
        break missingId;
      }

      id = R.id.addAccountFragmentContainer;
      // Only reached when the button exists; a null here reports the container ID.
      FrameLayout addAccountFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addAccountFragmentContainer == null) {
        break missingId;
      }

      id = R.id.addAccountToolbar;
      // Final check; when it fails, id names the toolbar even though the other two views were
      // found.
      YtelToolbar addAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addAccountToolbar == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found and throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ActivityCustomerUpgradeBinding((CoordinatorLayout) rootView,
          addAccountActionButton, addAccountFragmentContainer, addAccountToolbar);
    }
    // Example: an empty root fails at the button check, so the message ends with
    // ":id/addAccountActionButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
