/*
 * Holds the root frame and registrationButton of fragment_account_recovery_failure. inflate builds
 * the view tree and hands it to bind. bind checks its argument, finds the button with findViewById
 * and throws a NullPointerException when either the root or the button is missing.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

/**
 * View binding for fragment_account_recovery_failure.
 */
public final class FragmentAccountRecoveryFailureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton registrationButton;

  private FragmentAccountRecoveryFailureBinding(@NonNull FrameLayout rootView,
      @NonNull YettelButton registrationButton) {
    this.rootView = rootView;
    this.registrationButton = registrationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountRecoveryFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRecoveryFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_recovery_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRecoveryFailureBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // findViewById searches the whole subtree and also matches the root itself if it carries this
    // id.
    YettelButton registrationButton = rootView.findViewById(R.id.registrationButton);
    if (registrationButton == null) {
      // The message names the id as a fixed string instead of resolving it through resources.
      throw new NullPointerException("Missing required view with ID: registrationButton");
    }
    return new FragmentAccountRecoveryFailureBinding((FrameLayout) rootView, registrationButton);
  }
}
