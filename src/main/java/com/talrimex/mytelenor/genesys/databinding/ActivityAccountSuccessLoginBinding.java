/*
 * Binds the activity_account_success_login layout, exposing a ConstraintLayout root plus a
 * YettelButton action, a FrameLayout container and a YtelToolbar. inflate creates the tree and
 * always finishes through bind, and bind can also be called on an existing tree. bind looks each
 * child up in turn and stops at the first absent one, throwing instead of returning. As a result,
 * any binding it returns has all three views set, and the private constructor assigns each final
 * field exactly once.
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
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivityAccountSuccessLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YettelButton buttonAccountSuccessLoginAction;

  @NonNull
  public final FrameLayout frameLayoutAccountSuccessLoginActivityContainer;

  @NonNull
  public final YtelToolbar toolbarAccountSuccessLoginActivity;

  private ActivityAccountSuccessLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull YettelButton buttonAccountSuccessLoginAction,
      @NonNull FrameLayout frameLayoutAccountSuccessLoginActivityContainer,
      @NonNull YtelToolbar toolbarAccountSuccessLoginActivity) {
    this.rootView = rootView;
    this.buttonAccountSuccessLoginAction = buttonAccountSuccessLoginAction;
    this.frameLayoutAccountSuccessLoginActivityContainer = frameLayoutAccountSuccessLoginActivityContainer;
    this.toolbarAccountSuccessLoginActivity = toolbarAccountSuccessLoginActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSuccessLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSuccessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters and does not attach. The following
    // addView attaches the root only when attachToParent is true, so a null parent must not be
    // combined with true.
    View root = inflater.inflate(R.layout.activity_account_success_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSuccessLoginBinding bind(@NonNull View rootView) {
    // On an early break, id names the first required view that was not found.
    int id;
    missingId: {
      // Example: if the action button is missing, the break comes immediately with id equal to
      // R.id.buttonAccountSuccessLoginAction. Neither the container nor the toolbar is looked up,
      // and the exception names only the button.
      id = R.id.buttonAccountSuccessLoginAction;
      YettelButton buttonAccountSuccessLoginAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountSuccessLoginAction == null) {
        break missingId;
      }

      id = R.id.frameLayoutAccountSuccessLoginActivityContainer;
      FrameLayout frameLayoutAccountSuccessLoginActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAccountSuccessLoginActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarAccountSuccessLoginActivity;
      YtelToolbar toolbarAccountSuccessLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountSuccessLoginActivity == null) {
        break missingId;
      }

      // The cast relies on the root being a ConstraintLayout; any other root type throws
      // ClassCastException here after all children were resolved.
      return new ActivityAccountSuccessLoginBinding((ConstraintLayout) rootView,
          buttonAccountSuccessLoginAction, frameLayoutAccountSuccessLoginActivityContainer,
          toolbarAccountSuccessLoginActivity);
    }
    // getResourceName yields the id's package:type/entry name, making the message readable instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
