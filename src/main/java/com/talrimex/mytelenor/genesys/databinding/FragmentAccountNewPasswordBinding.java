/*
 * Binds fragment_account_new_password: the root FrameLayout plus the next button, the two password
 * inputs and the error label, exposed as final fields. inflate builds the layout and passes it to
 * bind. bind looks up each child by id and either returns a binding holding all four or throws,
 * naming the first one it could not find.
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
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * View binding for fragment_account_new_password.
 */
public final class FragmentAccountNewPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton nextButtonNewPassword;

  @NonNull
  public final YtelInputView inputViewNewPassword;

  @NonNull
  public final YtelInputView inputViewNewPasswordAgain;

  @NonNull
  public final YtelTextView errorLabel;

  private FragmentAccountNewPasswordBinding(@NonNull FrameLayout rootView, @NonNull YettelButton nextButtonNewPassword, @NonNull YtelInputView inputViewNewPassword, @NonNull YtelInputView inputViewNewPasswordAgain, @NonNull YtelTextView errorLabel) {
    this.rootView = rootView;
    this.nextButtonNewPassword = nextButtonNewPassword;
    this.inputViewNewPassword = inputViewNewPassword;
    this.inputViewNewPasswordAgain = inputViewNewPasswordAgain;
    this.errorLabel = errorLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so layout params come from the parent; addView below attaches the
    // view when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_account_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountNewPasswordBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // A missing view breaks out of this labeled block to the error below; the return inside it is
    // reached only when all four views are found.
    missingId: {
      id = R.id.nextButtonNewPassword;
      // findChildViewById searches all of the root's descendants, not only its direct children.
      YettelButton nextButtonNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonNewPassword == null) {
        break missingId;
      }

      id = R.id.inputViewNewPassword;
      YtelInputView inputViewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputViewNewPassword == null) {
        break missingId;
      }

      id = R.id.inputViewNewPasswordAgain;
      YtelInputView inputViewNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (inputViewNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      YtelTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentAccountNewPasswordBinding((FrameLayout) rootView, nextButtonNewPassword, inputViewNewPassword, inputViewNewPasswordAgain, errorLabel);
    }
    // getResourceName gives the full resource name for the message, such as package:id/errorLabel
    // when the label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
