/*
 * Exposes the views of the dialog_error_view layout as public final fields: a title, an icon, a
 * message, a hint, an extra text action and three buttons, all inside a LinearLayout root. The
 * static inflate and bind methods either inflate the layout or wrap an existing view. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding with R.layout.dialog_error_view. The view references
 * are set once by the protected constructor and never change.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Declares the view fields and factories only. DialogErrorViewBindingImpl supplies the view
 * instances and the dirty-flag handling.
 */
public abstract class DialogErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonDialogErrorNeutral;

  @NonNull
  public final YettelButton buttonDialogErrorPrimary;

  @NonNull
  public final YettelButton buttonDialogErrorSecondary;

  @NonNull
  public final AppCompatImageView draweeViewDialogError;

  @NonNull
  public final HintView hintViewDialogError;

  /**
   * Top-level LinearLayout of the layout. The Impl fills it from bindings[0], the root slot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final YtelTextView textViewDialogErrorAdditionalButton;

  @NonNull
  public final YtelTextView textViewDialogErrorMessage;

  @NonNull
  public final YtelTextView textViewDialogErrorTitle;

  /**
   * The Impl passes 0 for _localFieldCount, because this layout observes no fields.
   */
  protected DialogErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonDialogErrorNeutral, YettelButton buttonDialogErrorPrimary,
      YettelButton buttonDialogErrorSecondary, AppCompatImageView draweeViewDialogError,
      HintView hintViewDialogError, LinearLayout root,
      YtelTextView textViewDialogErrorAdditionalButton, YtelTextView textViewDialogErrorMessage,
      YtelTextView textViewDialogErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogErrorNeutral = buttonDialogErrorNeutral;
    this.buttonDialogErrorPrimary = buttonDialogErrorPrimary;
    this.buttonDialogErrorSecondary = buttonDialogErrorSecondary;
    this.draweeViewDialogError = draweeViewDialogError;
    this.hintViewDialogError = hintViewDialogError;
    this.root = root;
    this.textViewDialogErrorAdditionalButton = textViewDialogErrorAdditionalButton;
    this.textViewDialogErrorMessage = textViewDialogErrorMessage;
    this.textViewDialogErrorTitle = textViewDialogErrorTitle;
  }

  @NonNull
  public static DialogErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attach false, so the caller must place the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id into root and returns the binding typed as this class.
    return ViewDataBinding.<DialogErrorViewBinding>inflateInternal(inflater, R.layout.dialog_error_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErrorViewBinding>inflateInternal(inflater, R.layout.dialog_error_view, null, false, component);
  }

  public static DialogErrorViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_error_view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding created for this layout id.
    return (DialogErrorViewBinding)bind(component, view, R.layout.dialog_error_view);
  }
}
