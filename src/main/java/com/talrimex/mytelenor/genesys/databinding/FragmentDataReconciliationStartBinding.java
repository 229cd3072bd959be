/*
 * Declares the typed view references for the fragment_data_reconciliation_start layout: two start
 * buttons, interval and phone number label and value text views, three hint views including one
 * for errors, and the scroll container. All inflate and bind overloads pass that single layout id
 * to ViewDataBinding, which creates the matching concrete subclass; that subclass must then hand
 * all ten views to the protected constructor in its parameter order. The overloads without a
 * component argument insert DataBindingUtil's default component and delegate, so only parent
 * handling separates the variants.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Callers obtain instances through the static factories; the concrete subclass for this layout
 * fills in the views.
 */
public abstract class FragmentDataReconciliationStartBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonDataReconciliationStart;

  @NonNull
  public final YettelButton buttonDataReconciliationStartForSomebody;

  @NonNull
  public final YtelTextView dataReconciliationIntervalLabel;

  @NonNull
  public final YtelTextView dataReconciliationIntervalValue;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final HintView userHint1;

  @NonNull
  public final HintView userHint2;

  @NonNull
  public final HintView userHintError;

  @NonNull
  public final YtelTextView userPhoneNumberLabel;

  @NonNull
  public final YtelTextView userPhoneNumberValue;

  /**
   * Ten views arrive in a fixed order, the two buttons first, then interval label and value,
   * scroll container, three hint views and the phone number label and value; swapping two
   * arguments of the same type would compile but bind the wrong view. Each must be non-null, since
   * the fields are final and annotated so, and the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected FragmentDataReconciliationStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonDataReconciliationStart,
      YettelButton buttonDataReconciliationStartForSomebody,
      YtelTextView dataReconciliationIntervalLabel, YtelTextView dataReconciliationIntervalValue,
      ScrollView scrollContainer, HintView userHint1, HintView userHint2, HintView userHintError,
      YtelTextView userPhoneNumberLabel, YtelTextView userPhoneNumberValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDataReconciliationStart = buttonDataReconciliationStart;
    this.buttonDataReconciliationStartForSomebody = buttonDataReconciliationStartForSomebody;
    this.dataReconciliationIntervalLabel = dataReconciliationIntervalLabel;
    this.dataReconciliationIntervalValue = dataReconciliationIntervalValue;
    this.scrollContainer = scrollContainer;
    this.userHint1 = userHint1;
    this.userHint2 = userHint2;
    this.userHintError = userHintError;
    this.userPhoneNumberLabel = userPhoneNumberLabel;
    this.userPhoneNumberValue = userPhoneNumberValue;
  }

  @NonNull
  public static FragmentDataReconciliationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the detached two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the root receives no layout params from a
    // container and is not added to any view until the caller does so.
    return ViewDataBinding.<FragmentDataReconciliationStartBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_start, null, false, component);
  }

  @NonNull
  public static FragmentDataReconciliationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; the caller's parent and attach choice pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, following LayoutInflater.
    return ViewDataBinding.<FragmentDataReconciliationStartBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_start, root, attachToRoot, component);
  }

  public static FragmentDataReconciliationStartBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataReconciliationStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the layout id tells ViewDataBinding which binding
    // to build, and the cast narrows the returned binding to this type.
    return (FragmentDataReconciliationStartBinding)bind(component, view, R.layout.fragment_data_reconciliation_start);
  }
}
