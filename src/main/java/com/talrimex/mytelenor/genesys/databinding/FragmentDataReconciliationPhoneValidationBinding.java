/*
 * Exposes the views of the fragment_data_reconciliation_phone_validation layout: a phone number
 * input view inside a frame container, an error label and a tip text view. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with that single layout id, and the helper
 * builds the matching subclass, which fills the four final fields through the protected
 * constructor. Overloads that take no component use DataBindingUtil's default component and
 * forward to the variant that takes one, so behaviour differs only in parent handling.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Instances come from the static factories; the subclass for this layout supplies the view
 * references.
 */
public abstract class FragmentDataReconciliationPhoneValidationBinding extends ViewDataBinding {
  @NonNull
  public final YtelTextView errorLabel;

  @NonNull
  public final FrameLayout linearLayoutPhoneNumberContainer;

  @NonNull
  public final YtelInputView phoneNumberEditTextDataReconciliation;

  @NonNull
  public final YtelTextView textViewPhoneValidatorTip;

  /**
   * Subclasses must pass the views in this exact parameter order, error label first, and each must
   * be non-null as the field annotations require; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected FragmentDataReconciliationPhoneValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YtelTextView errorLabel,
      FrameLayout linearLayoutPhoneNumberContainer,
      YtelInputView phoneNumberEditTextDataReconciliation, YtelTextView textViewPhoneValidatorTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLabel = errorLabel;
    this.linearLayoutPhoneNumberContainer = linearLayoutPhoneNumberContainer;
    this.phoneNumberEditTextDataReconciliation = phoneNumberEditTextDataReconciliation;
    this.textViewPhoneValidatorTip = textViewPhoneValidatorTip;
  }

  @NonNull
  public static FragmentDataReconciliationPhoneValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationPhoneValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, so the root receives no layout params from a container and is
    // not added to the hierarchy.
    return ViewDataBinding.<FragmentDataReconciliationPhoneValidationBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_phone_validation, null, false, component);
  }

  @NonNull
  public static FragmentDataReconciliationPhoneValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationPhoneValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, as in LayoutInflater.
    return ViewDataBinding.<FragmentDataReconciliationPhoneValidationBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_phone_validation, root, attachToRoot, component);
  }

  public static FragmentDataReconciliationPhoneValidationBinding bind(@NonNull View view) {
    // Uses the default component so a view inflated by other means can still be wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataReconciliationPhoneValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view has to be the root of this layout; the layout id selects the binding class
    // and the cast narrows the returned binding.
    return (FragmentDataReconciliationPhoneValidationBinding)bind(component, view, R.layout.fragment_data_reconciliation_phone_validation);
  }
}
