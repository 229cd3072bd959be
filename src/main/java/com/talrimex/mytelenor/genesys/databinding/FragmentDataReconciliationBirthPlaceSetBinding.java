/*
 * Binds the birth place screen's layout, fragment_data_reconciliation_birth_place_set, to two
 * final fields: a next button and a birth place input view. Each inflate and bind overload
 * resolves to the same layout id in ViewDataBinding, and the concrete subclass found there calls
 * the protected constructor. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take a component.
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
 * Typed access to the views of fragment_data_reconciliation_birth_place_set; the generated subclass fills the fields.
 */
public abstract class FragmentDataReconciliationBirthPlaceSetBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found for this button's id.
   */
  @NonNull
  public final YettelButton buttonDataReconciliationBirthPlaceNext;

  @NonNull
  public final YtelInputView inputViewBirthPlace;

  /**
   * The superclass receives the component, root and field count before the two views are stored.
   */
  protected FragmentDataReconciliationBirthPlaceSetBinding(Object _bindingComponent, View _root, int _localFieldCount, YettelButton buttonDataReconciliationBirthPlaceNext, YtelInputView inputViewBirthPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDataReconciliationBirthPlaceNext = buttonDataReconciliationBirthPlaceNext;
    this.inputViewBirthPlace = inputViewBirthPlace;
  }

  @NonNull
  public static FragmentDataReconciliationBirthPlaceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationBirthPlaceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_data_reconciliation_birth_place_set and returns the binding typed to this
    // class.
    return ViewDataBinding.<FragmentDataReconciliationBirthPlaceSetBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_birth_place_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataReconciliationBirthPlaceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationBirthPlaceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false for attachToRoot to the four-argument inflate.
    return ViewDataBinding.<FragmentDataReconciliationBirthPlaceSetBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_birth_place_set, null, false, component);
  }

  public static FragmentDataReconciliationBirthPlaceSetBinding bind(@NonNull View view) {
    // For views that are already inflated, this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataReconciliationBirthPlaceSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the birth place layout id, so the downcast matches.
    return (FragmentDataReconciliationBirthPlaceSetBinding)bind(component, view, R.layout.fragment_data_reconciliation_birth_place_set);
  }
}
