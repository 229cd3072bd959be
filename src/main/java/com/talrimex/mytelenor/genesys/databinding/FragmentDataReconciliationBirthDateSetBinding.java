/*
 * Exposes the birth date screen's layout, fragment_data_reconciliation_birth_date_set, as two
 * final fields: a next button and a birth date input view. The four inflate overloads and two bind
 * overloads all pass the same layout id into ViewDataBinding, which creates the concrete subclass.
 * Calls without an explicit component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the overloads that take one.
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
 * Typed access to the views of fragment_data_reconciliation_birth_date_set; the generated subclass fills the fields.
 */
public abstract class FragmentDataReconciliationBirthDateSetBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor; the subclass supplies the button found in the
   * layout.
   */
  @NonNull
  public final YettelButton buttonDataReconciliationBirthDateNext;

  @NonNull
  public final YtelInputView inputViewBirthDate;

  /**
   * The super call has to come first. The button and the input are then stored in the order this
   * constructor declares them, which is not necessarily the order of their slots in the layout.
   */
  protected FragmentDataReconciliationBirthDateSetBinding(Object _bindingComponent, View _root, int _localFieldCount, YettelButton buttonDataReconciliationBirthDateNext, YtelInputView inputViewBirthDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDataReconciliationBirthDateNext = buttonDataReconciliationBirthDateNext;
    this.inputViewBirthDate = inputViewBirthDate;
  }

  @NonNull
  public static FragmentDataReconciliationBirthDateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationBirthDateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the birth date layout and returns its binding typed to this class.
    return ViewDataBinding.<FragmentDataReconciliationBirthDateSetBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_birth_date_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataReconciliationBirthDateSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the inflated view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationBirthDateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentDataReconciliationBirthDateSetBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_birth_date_set, null, false, component);
  }

  public static FragmentDataReconciliationBirthDateSetBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataReconciliationBirthDateSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution is keyed on the birth date layout id, which justifies the downcast.
    return (FragmentDataReconciliationBirthDateSetBinding)bind(component, view, R.layout.fragment_data_reconciliation_birth_date_set);
  }
}
