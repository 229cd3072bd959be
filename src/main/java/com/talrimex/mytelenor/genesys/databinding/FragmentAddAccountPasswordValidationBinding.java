/*
 * Exposes inputViewAddAccountPasswordValidator and textViewAddAccountPasswordRecovery from
 * fragment_add_account_password_validation as typed fields. The inflate and bind overloads form
 * pairs: in each pair, the newer form supplies DataBindingUtil's default component to the
 * deprecated form. Every path ends in a library call with this layout id. Instances come only from
 * a subclass, since this class is abstract and its constructor is protected.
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

/**
 * Typed access to the views of fragment_add_account_password_validation; the generated subclass fills the fields.
 */
public abstract class FragmentAddAccountPasswordValidationBinding extends ViewDataBinding {
  @NonNull
  public final YtelInputView inputViewAddAccountPasswordValidator;

  @NonNull
  public final YtelTextView textViewAddAccountPasswordRecovery;

  protected FragmentAddAccountPasswordValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, YtelInputView inputViewAddAccountPasswordValidator, YtelTextView textViewAddAccountPasswordRecovery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputViewAddAccountPasswordValidator = inputViewAddAccountPasswordValidator;
    this.textViewAddAccountPasswordRecovery = textViewAddAccountPasswordRecovery;
  }

  @NonNull
  public static FragmentAddAccountPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; when set, it supplies the objects behind instance-method binding
    // adapters.
    return ViewDataBinding.<FragmentAddAccountPasswordValidationBinding>inflateInternal(inflater, R.layout.fragment_add_account_password_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAccountPasswordValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAccountPasswordValidationBinding>inflateInternal(inflater, R.layout.fragment_add_account_password_validation, null, false, component);
  }

  public static FragmentAddAccountPasswordValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAccountPasswordValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload reuses an existing view tree rather than inflating one, so the view must come
    // from this layout.
    return (FragmentAddAccountPasswordValidationBinding)bind(component, view, R.layout.fragment_add_account_password_validation);
  }
}
