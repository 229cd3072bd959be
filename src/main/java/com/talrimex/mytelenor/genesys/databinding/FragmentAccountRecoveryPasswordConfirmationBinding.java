/*
 * Wraps one inflated layout as typed references to its root and four child views, and checks when
 * binding that all four exist. Both inflate overloads lead into bind, which looks each child up by
 * id under the root. It then returns a filled instance or throws, naming the first id it could not
 * find.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class FragmentAccountRecoveryPasswordConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelInputView emailInputView;

  @NonNull
  public final YtelTextView errorLabel;

  @NonNull
  public final YtelTextView hintLabel;

  @NonNull
  public final YettelButton nextButton;

  private FragmentAccountRecoveryPasswordConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull YtelInputView emailInputView, @NonNull YtelTextView errorLabel,
      @NonNull YtelTextView hintLabel, @NonNull YettelButton nextButton) {
    this.rootView = rootView;
    this.emailInputView = emailInputView;
    this.errorLabel = errorLabel;
    this.hintLabel = hintLabel;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountRecoveryPasswordConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent from which to build the root's layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRecoveryPasswordConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards. With attachToParent true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_recovery_password_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRecoveryPasswordConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this labelled block leaves id
    // naming the view that was missing. For example, if errorLabel is absent, the exception
    // message ends with that id's resource name, and hintLabel and nextButton are never looked up.
    missingId: {
      id = R.id.emailInputView;
      YtelInputView emailInputView = ViewBindings.findChildViewById(rootView, id);
      if (emailInputView == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      YtelTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.hintLabel;
      YtelTextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.nextButton;
      YettelButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new FragmentAccountRecoveryPasswordConfirmationBinding((ConstraintLayout) rootView,
          emailInputView, errorLabel, hintLabel, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
