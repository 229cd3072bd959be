/*
 * Gives the add account screen a typed holder for its CoordinatorLayout root, a YettelButton
 * action button, a FrameLayout fragment container and a YtelToolbar. Callers either inflate the
 * layout through one of the inflate overloads or hand an existing root to bind. bind checks the
 * three children in a fixed order: button, container, then toolbar. The first absent one aborts
 * binding with a NullPointerException naming its ID, so a holder exists only when all three views
 * are present.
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

public final class ActivityAddAccountBinding implements ViewBinding {
  /**
   * Not public; getRoot exposes it with the CoordinatorLayout type so callers can pass it straight
   * to setContentView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final YettelButton addAccountActionButton;

  @NonNull
  public final FrameLayout addAccountFragmentContainer;

  @NonNull
  public final YtelToolbar addAccountToolbar;

  private ActivityAddAccountBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, the form used when the root becomes a whole
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout root as the return value even when a parent is given;
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these blocks decides which ID is reported when several views are missing: the
      // button is checked first.
      id = R.id.addAccountActionButton;
      YettelButton addAccountActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountActionButton == null) {
        break missingId;
      }

      id = R.id.addAccountFragmentContainer;
      // id now holds the container's ID, so a break here reports the container even though the
      // button was found.
      FrameLayout addAccountFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addAccountFragmentContainer == null) {
        break missingId;
      }

      id = R.id.addAccountToolbar;
      // Last lookup; the toolbar is reported only when the button and container were both found.
      YtelToolbar addAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addAccountToolbar == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass and throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityAddAccountBinding((CoordinatorLayout) rootView, addAccountActionButton,
          addAccountFragmentContainer, addAccountToolbar);
    }
    // Example: a layout with only the button and toolbar stops at the container check, so the
    // message ends with ":id/addAccountFragmentContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
