/*
 * Exposes the two input views and the error text of the sign-up layout as final, non-null fields.
 * It also offers static entry points that inflate fragment_create_account_sign_up or wrap a view
 * already inflated from it. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking ones. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and cast the result to this type. A subclass must
 * locate the views and pass them to the protected constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentCreateAccountSignUpBinding extends ViewDataBinding {
  @NonNull
  public final YtelInputView inputViewAccountSignUpEmail;

  @NonNull
  public final YtelInputView inputViewAccountSignUpPassword;

  @NonNull
  public final YtelTextView textViewSignUpError;

  /**
   * Order matters: inputViewAccountSignUpEmail then inputViewAccountSignUpPassword. Both have the
   * same type, so swapping them compiles yet sends e-mail text to the password field reference and
   * back.
   */
  protected FragmentCreateAccountSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YtelInputView inputViewAccountSignUpEmail,
      YtelInputView inputViewAccountSignUpPassword, YtelTextView textViewSignUpError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputViewAccountSignUpEmail = inputViewAccountSignUpEmail;
    this.inputViewAccountSignUpPassword = inputViewAccountSignUpPassword;
    this.textViewSignUpError = textViewSignUpError;
  }

  /**
   * Expects the root view of this layout; the default component is used so callers need not supply
   * one.
   */
  public static FragmentCreateAccountSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsoleted and superseded by bind(View).
   */
  @Deprecated
  public static FragmentCreateAccountSignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent is rejected when
    // ViewDataBinding.bind casts it.
    return (FragmentCreateAccountSignUpBinding)bind(component, view, R.layout.fragment_create_account_sign_up);
  }

  /**
   * This routine is obsoleted and superseded by inflate(LayoutInflater, ViewGroup, boolean) with functionally identical behavior.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once. With false, root only
    // supplies layout parameters for the top view.
    return (FragmentCreateAccountSignUpBinding)inflateInternal(inflater, R.layout.fragment_create_account_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsoleted and superseded by inflate(LayoutInflater).
   */
  @Deprecated
  @NonNull
  public static FragmentCreateAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the top view's layout_ attributes are not applied against a
    // container until the caller adds getRoot() somewhere.
    return (FragmentCreateAccountSignUpBinding)inflateInternal(inflater, R.layout.fragment_create_account_sign_up, null, false, component);
  }
}
