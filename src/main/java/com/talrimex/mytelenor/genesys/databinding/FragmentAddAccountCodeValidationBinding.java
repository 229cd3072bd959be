/*
 * Exposes inputViewAddAccountCode and resendCodeButton of fragment_add_account_code_validation as
 * typed, final fields. The static inflate and bind overloads all pass this layout id to the data
 * binding library, which returns a concrete subclass; that subclass fills both fields through the
 * protected constructor here. Overloads without a component use DataBindingUtil's default one.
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
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;

/**
 * Typed access to the views of fragment_add_account_code_validation; the generated subclass fills the fields.
 */
public abstract class FragmentAddAccountCodeValidationBinding extends ViewDataBinding {
  @NonNull
  public final YtelInputView inputViewAddAccountCode;

  @NonNull
  public final YettelButton resendCodeButton;

  /**
   * The fields are final and set once here, so they keep pointing at the views found when the
   * binding was created.
   */
  protected FragmentAddAccountCodeValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, YtelInputView inputViewAddAccountCode, YettelButton resendCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputViewAddAccountCode = inputViewAddAccountCode;
    this.resendCodeButton = resendCodeButton;
  }

  @NonNull
  public static FragmentAddAccountCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root.
    return ViewDataBinding.<FragmentAddAccountCodeValidationBinding>inflateInternal(inflater, R.layout.fragment_add_account_code_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAccountCodeValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAccountCodeValidationBinding>inflateInternal(inflater, R.layout.fragment_add_account_code_validation, null, false, component);
  }

  /**
   * Binds an existing view tree; the cast in the deprecated overload relies on the library
   * returning the binding class registered for this layout id.
   */
  public static FragmentAddAccountCodeValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAccountCodeValidationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAccountCodeValidationBinding)bind(component, view, R.layout.fragment_add_account_code_validation);
  }
}
