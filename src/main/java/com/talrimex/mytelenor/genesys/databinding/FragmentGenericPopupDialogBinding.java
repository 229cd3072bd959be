/*
 * Declares the typed handle for the generic popup dialog layout, with five public view fields and
 * a bindable DialogModel. Callers get an instance from an inflate or bind overload, and each
 * overload funnels into inflateInternal or bind with R.layout.fragment_generic_popup_dialog. The
 * concrete subclass supplies the views through the constructor and implements setModel, and
 * getModel reads the field that setModel writes.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.model.popup.DialogModel;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Subclasses must pass the five views in constructor order and implement setModel so the model
 * reaches the views.
 */
public abstract class FragmentGenericPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonDialogActionPrimary;

  @NonNull
  public final YettelButton buttonDialogActionSecondary;

  @NonNull
  public final AppCompatImageView imageViewPopupIllustration;

  @NonNull
  public final YtelTextView textViewPopupTitle;

  @NonNull
  public final YtelToolbar toolbarPopupDialog;

  /**
   * Holds the last model set through setModel; getModel returns null until one is set.
   */
  @Bindable
  protected DialogModel mModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the known subclass
   * passes 0.
   */
  protected FragmentGenericPopupDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonDialogActionPrimary,
      YettelButton buttonDialogActionSecondary, AppCompatImageView imageViewPopupIllustration,
      YtelTextView textViewPopupTitle, YtelToolbar toolbarPopupDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogActionPrimary = buttonDialogActionPrimary;
    this.buttonDialogActionSecondary = buttonDialogActionSecondary;
    this.imageViewPopupIllustration = imageViewPopupIllustration;
    this.textViewPopupTitle = textViewPopupTitle;
    this.toolbarPopupDialog = toolbarPopupDialog;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating views right away.
   */
  public abstract void setModel(@Nullable DialogModel model);

  @Nullable
  public DialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGenericPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGenericPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericPopupDialogBinding>inflateInternal(inflater, R.layout.fragment_generic_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGenericPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<FragmentGenericPopupDialogBinding>inflateInternal(inflater, R.layout.fragment_generic_popup_dialog, null, false, component);
  }

  public static FragmentGenericPopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenericPopupDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_generic_popup_dialog and casts the base result to this
    // type.
    return (FragmentGenericPopupDialogBinding)bind(component, view, R.layout.fragment_generic_popup_dialog);
  }
}
