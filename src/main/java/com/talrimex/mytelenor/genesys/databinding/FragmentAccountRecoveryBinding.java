/*
 * Finds and holds the views of fragment_account_recovery without data binding: the root frame,
 * nextButton and emailInputView. Both inflate overloads end in bind. bind looks up each required
 * id under the root and builds the holder only when all are found; otherwise it throws, naming the
 * first missing id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;

/**
 * View binding for fragment_account_recovery.
 */
public final class FragmentAccountRecoveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton nextButton;

  @NonNull
  public final YtelInputView emailInputView;

  private FragmentAccountRecoveryBinding(@NonNull FrameLayout rootView, @NonNull YettelButton nextButton, @NonNull YtelInputView emailInputView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.emailInputView = emailInputView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned rather than the
    // parent, while the parent still supplies layout params; when attachToParent is true, parent
    // must be non-null and the root is added by hand.
    View root = inflater.inflate(R.layout.fragment_account_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the missing view;
    // for example, if nextButton is found but emailInputView is absent, id stays
    // R.id.emailInputView.
    missingId: {
      id = R.id.nextButton;
      YettelButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.emailInputView;
      YtelInputView emailInputView = ViewBindings.findChildViewById(rootView, id);
      if (emailInputView == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a FrameLayout.
      return new FragmentAccountRecoveryBinding((FrameLayout) rootView, nextButton, emailInputView);
    }
    // getResourceName returns the full package:type/entry form, and the exception message carries
    // that form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
