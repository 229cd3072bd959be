/*
 * Gives final, typed handles to the four views of the fragment_customer_upgrade layout: two label
 * text views, a password input view and a recovery text view. Every inflate and bind path ends in
 * ViewDataBinding. ViewDataBinding builds the concrete subclass for that layout id, and that
 * subclass calls the protected constructor with the views it found. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, so both
 * routes end in the same layout lookup.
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
 * Typed access to the views of fragment_customer_upgrade; the generated subclass fills the fields.
 */
public abstract class FragmentCustomerUpgradeBinding extends ViewDataBinding {
  /**
   * Each public field is final and is set once in the constructor, so it points at the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final YtelTextView descriptionLabel;

  @NonNull
  public final YtelTextView hintLabel;

  @NonNull
  public final YtelInputView inputViewPassword;

  @NonNull
  public final YtelTextView textViewAddAccountPasswordRecovery;

  /**
   * Java requires the ViewDataBinding constructor to run first, so the component, root and local
   * field count go there before the four views are stored in parameter order.
   */
  protected FragmentCustomerUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, YtelTextView descriptionLabel, YtelTextView hintLabel, YtelInputView inputViewPassword, YtelTextView textViewAddAccountPasswordRecovery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.hintLabel = hintLabel;
    this.inputViewPassword = inputViewPassword;
    this.textViewAddAccountPasswordRecovery = textViewAddAccountPasswordRecovery;
  }

  @NonNull
  public static FragmentCustomerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their usual LayoutInflater meaning,
    // so a null root means no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerUpgradeBinding>inflateInternal(inflater, R.layout.fragment_customer_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerUpgradeBinding>inflateInternal(inflater, R.layout.fragment_customer_upgrade, null, false, component);
  }

  public static FragmentCustomerUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on R.layout.fragment_customer_upgrade, which is what makes the cast
    // to this type hold.
    return (FragmentCustomerUpgradeBinding)bind(component, view, R.layout.fragment_customer_upgrade);
  }
}
