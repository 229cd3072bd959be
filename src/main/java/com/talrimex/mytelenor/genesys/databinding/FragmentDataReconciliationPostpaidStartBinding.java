/*
 * Holds the views of the fragment_data_reconciliation_postpaid_start layout: a start button, a
 * label, two hint views and the nested scroll view that holds the content. The static inflate and
 * bind methods all end in the ViewDataBinding helpers with this layout id, and the helper
 * constructs the concrete subclass, which fills the five final fields through the protected
 * constructor. Variants without a component use DataBindingUtil's default component and call the
 * variant that takes one, so parent and attach arguments are the only real difference between
 * them.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Abstract so ViewDataBinding can instantiate the subclass for this layout; use the static
 * factories to obtain one.
 */
public abstract class FragmentDataReconciliationPostpaidStartBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonDataReconciliationStart;

  @NonNull
  public final YtelTextView dataReconciliationPostpaidLabel;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final HintView userHint1;

  @NonNull
  public final HintView userHint2;

  /**
   * Subclasses supply the views in this order, button first and the two hint views last; all must
   * be non-null because the fields are final and annotated so, and the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected FragmentDataReconciliationPostpaidStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonDataReconciliationStart,
      YtelTextView dataReconciliationPostpaidLabel, NestedScrollView scrollableContent,
      HintView userHint1, HintView userHint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDataReconciliationStart = buttonDataReconciliationStart;
    this.dataReconciliationPostpaidLabel = dataReconciliationPostpaidLabel;
    this.scrollableContent = scrollableContent;
    this.userHint1 = userHint1;
    this.userHint2 = userHint2;
  }

  @NonNull
  public static FragmentDataReconciliationPostpaidStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationPostpaidStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attach false leaves the root without container layout params and outside
    // any hierarchy until the caller adds it.
    return ViewDataBinding.<FragmentDataReconciliationPostpaidStartBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_postpaid_start, null, false, component);
  }

  @NonNull
  public static FragmentDataReconciliationPostpaidStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; parent and attach behaviour stay as the caller chose.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationPostpaidStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params, as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentDataReconciliationPostpaidStartBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_postpaid_start, root, attachToRoot, component);
  }

  public static FragmentDataReconciliationPostpaidStartBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataReconciliationPostpaidStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be this layout's root; the layout id chooses the binding class and
    // the cast narrows the result.
    return (FragmentDataReconciliationPostpaidStartBinding)bind(component, view, R.layout.fragment_data_reconciliation_postpaid_start);
  }
}
