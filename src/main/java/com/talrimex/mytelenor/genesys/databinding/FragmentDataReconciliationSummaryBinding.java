/*
 * Declares the typed handle to the data reconciliation summary layout: two buttons and seven
 * label-value views held in public final fields, which the protected constructor sets once after a
 * subclass locates each view. The static inflate and bind methods are the entry points. Every
 * overload ends at the base class with R.layout.fragment_data_reconciliation_summary; the public
 * overloads supply DataBindingUtil's default component, and the deprecated ones take the component
 * explicitly.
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
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView;

public abstract class FragmentDataReconciliationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonDataReconciliationEdit;

  @NonNull
  public final YettelButton buttonDataReconciliationSummaryDone;

  @NonNull
  public final LabelValueComposeView labelValueBirthDate;

  @NonNull
  public final LabelValueComposeView labelValueBirthPlace;

  @NonNull
  public final LabelValueComposeView labelValueFirstName;

  @NonNull
  public final LabelValueComposeView labelValueIdNumber;

  @NonNull
  public final LabelValueComposeView labelValueMothersName;

  @NonNull
  public final LabelValueComposeView labelValuePhone;

  @NonNull
  public final LabelValueComposeView labelValueSurname;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view parameters
   * must arrive in the same order as the fields are assigned below, or a view would land in the
   * wrong field.
   */
  protected FragmentDataReconciliationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonDataReconciliationEdit,
      YettelButton buttonDataReconciliationSummaryDone, LabelValueComposeView labelValueBirthDate,
      LabelValueComposeView labelValueBirthPlace, LabelValueComposeView labelValueFirstName,
      LabelValueComposeView labelValueIdNumber, LabelValueComposeView labelValueMothersName,
      LabelValueComposeView labelValuePhone, LabelValueComposeView labelValueSurname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDataReconciliationEdit = buttonDataReconciliationEdit;
    this.buttonDataReconciliationSummaryDone = buttonDataReconciliationSummaryDone;
    this.labelValueBirthDate = labelValueBirthDate;
    this.labelValueBirthPlace = labelValueBirthPlace;
    this.labelValueFirstName = labelValueFirstName;
    this.labelValueIdNumber = labelValueIdNumber;
    this.labelValueMothersName = labelValueMothersName;
    this.labelValuePhone = labelValuePhone;
    this.labelValueSurname = labelValueSurname;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters. Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentDataReconciliationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataReconciliationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it; the
    // type argument fixes the returned type.
    return ViewDataBinding.<FragmentDataReconciliationSummaryBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDataReconciliationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataReconciliationSummaryBinding>inflateInternal(inflater, R.layout.fragment_data_reconciliation_summary, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static FragmentDataReconciliationSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataReconciliationSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the base bind which binding to build for the view, and the
    // result is cast to this type.
    return (FragmentDataReconciliationSummaryBinding)bind(component, view, R.layout.fragment_data_reconciliation_summary);
  }
}
