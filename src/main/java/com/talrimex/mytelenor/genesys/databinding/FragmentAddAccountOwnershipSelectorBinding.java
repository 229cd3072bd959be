/*
 * Gives typed access to checkboxNo, checkboxYes and hintLabel in
 * fragment_add_account_ownership_selector. Callers get an instance from the static inflate or bind
 * overloads. These all pass this layout id to the data binding library and differ only in whether
 * a parent, attachment or binding component is supplied. The superclass constructor receives the
 * subclass's count of observable fields, while this class stores the three views.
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
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Typed access to the views of fragment_add_account_ownership_selector; the generated subclass fills the fields.
 */
public abstract class FragmentAddAccountOwnershipSelectorBinding extends ViewDataBinding {
  /**
   * checkboxNo and checkboxYes share one view type, so code that tells them apart must go by
   * field, not by type.
   */
  @NonNull
  public final YtelCheckableCardView checkboxNo;

  @NonNull
  public final YtelCheckableCardView checkboxYes;

  @NonNull
  public final YtelTextView hintLabel;

  /**
   * Parameters follow alphabetical field order rather than layout order, so a subclass must pass
   * views in exactly this sequence or the two checkboxes would be swapped.
   */
  protected FragmentAddAccountOwnershipSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, YtelCheckableCardView checkboxNo, YtelCheckableCardView checkboxYes, YtelTextView hintLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxNo = checkboxNo;
    this.checkboxYes = checkboxYes;
    this.hintLabel = hintLabel;
  }

  @NonNull
  public static FragmentAddAccountOwnershipSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountOwnershipSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAccountOwnershipSelectorBinding>inflateInternal(inflater, R.layout.fragment_add_account_ownership_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAccountOwnershipSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountOwnershipSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAccountOwnershipSelectorBinding>inflateInternal(inflater, R.layout.fragment_add_account_ownership_selector, null, false, component);
  }

  /**
   * Works only on a view tree inflated from this layout; the library picks the subclass by the
   * layout id.
   */
  public static FragmentAddAccountOwnershipSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAccountOwnershipSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAccountOwnershipSelectorBinding)bind(component, view, R.layout.fragment_add_account_ownership_selector);
  }
}
