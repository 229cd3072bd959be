/*
 * Binds the activity_account_sign_up layout: a CoordinatorLayout root holding a YettelButton
 * action button, a FrameLayout fragment container and a YtelToolbar. inflate produces the tree and
 * hands it to bind, and bind may also be used on its own for an already inflated tree. bind
 * resolves the three children in a set order and builds the binding only if every one is found.
 * Any missing child makes it throw, so callers never see a partly filled binding.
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

public final class ActivityAccountSignUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final YettelButton buttonAccountSignUpActionButton;

  @NonNull
  public final FrameLayout frameLayoutAccountSignUpFragmentContainer;

  @NonNull
  public final YtelToolbar toolbarAccountSignUp;

  private ActivityAccountSignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull YettelButton buttonAccountSignUpActionButton,
      @NonNull FrameLayout frameLayoutAccountSignUpFragmentContainer,
      @NonNull YtelToolbar toolbarAccountSignUp) {
    this.rootView = rootView;
    this.buttonAccountSignUpActionButton = buttonAccountSignUpActionButton;
    this.frameLayoutAccountSignUpFragmentContainer = frameLayoutAccountSignUpFragmentContainer;
    this.toolbarAccountSignUp = toolbarAccountSignUp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent provide layout parameters without
    // adding the view. The explicit addView that follows runs only for attachToParent true and
    // needs parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_account_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSignUpBinding bind(@NonNull View rootView) {
    // On an early break, id names the first required view that was not found.
    int id;
    missingId: {
      // Example: if the action button is present but the fragment container is absent, the break
      // leaves id at R.id.frameLayoutAccountSignUpFragmentContainer. The toolbar is never
      // searched, and the message names the container.
      id = R.id.buttonAccountSignUpActionButton;
      YettelButton buttonAccountSignUpActionButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountSignUpActionButton == null) {
        break missingId;
      }

      id = R.id.frameLayoutAccountSignUpFragmentContainer;
      FrameLayout frameLayoutAccountSignUpFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAccountSignUpFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarAccountSignUp;
      YtelToolbar toolbarAccountSignUp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountSignUp == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast; any other type throws
      // ClassCastException even though all three children were found.
      return new ActivityAccountSignUpBinding((CoordinatorLayout) rootView,
          buttonAccountSignUpActionButton, frameLayoutAccountSignUpFragmentContainer,
          toolbarAccountSignUp);
    }
    // The numeric id is resolved to its package:type/entry name so the failure message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
