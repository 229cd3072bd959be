/*
 * Holds typed references to the views of the fragment_base_dialog layout and offers static
 * factories that build such a holder. The inflate overloads that take no component pass
 * DataBindingUtil's default one to the overloads that do. Those end in
 * ViewDataBinding.inflateInternal with the same layout id, while bind starts from a view that is
 * already inflated. The constructor takes each view from a subclass and stores it in a final
 * field, so the references never change for the life of the binding. No bindable variable is
 * declared, so the binding only gives access to views.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Abstract with a protected constructor, so callers get instances through inflate or bind, and a
 * subclass supplies the views it has located.
 */
public abstract class FragmentBaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonDialogAction;

  @NonNull
  public final YettelButton buttonDialogActionDelete;

  @NonNull
  public final YettelButton buttonDialogActionSecondary;

  @NonNull
  public final HintView hintViewDialog;

  @NonNull
  public final AppCompatImageView imageViewDialogDismiss;

  @NonNull
  public final AppCompatImageView imageViewDialogIcon;

  @NonNull
  public final LinearLayout linearLayoutDialogContainer;

  /**
   * A ConstraintLayout field separate from the base class's root view passed as _root; the shown
   * subclass fills both from the same slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollViewDialogContainer;

  @NonNull
  public final YettelButton textViewDialogAdditionalButton;

  @NonNull
  public final YtelTextView textViewDialogSubtitle;

  @NonNull
  public final YtelTextView textViewDialogTitle;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the shown subclass
   * passes 0.
   */
  protected FragmentBaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonDialogAction, YettelButton buttonDialogActionDelete,
      YettelButton buttonDialogActionSecondary, HintView hintViewDialog,
      AppCompatImageView imageViewDialogDismiss, AppCompatImageView imageViewDialogIcon,
      LinearLayout linearLayoutDialogContainer, ConstraintLayout root,
      NestedScrollView scrollViewDialogContainer, YettelButton textViewDialogAdditionalButton,
      YtelTextView textViewDialogSubtitle, YtelTextView textViewDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogAction = buttonDialogAction;
    this.buttonDialogActionDelete = buttonDialogActionDelete;
    this.buttonDialogActionSecondary = buttonDialogActionSecondary;
    this.hintViewDialog = hintViewDialog;
    this.imageViewDialogDismiss = imageViewDialogDismiss;
    this.imageViewDialogIcon = imageViewDialogIcon;
    this.linearLayoutDialogContainer = linearLayoutDialogContainer;
    this.root = root;
    this.scrollViewDialogContainer = scrollViewDialogContainer;
    this.textViewDialogAdditionalButton = textViewDialogAdditionalButton;
    this.textViewDialogSubtitle = textViewDialogSubtitle;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component DataBindingUtil holds and then follows the same path as the
    // explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_base_dialog and returns the binding for it, typed
    // to this class.
    return ViewDataBinding.<FragmentBaseDialogBinding>inflateInternal(inflater, R.layout.fragment_base_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false, so no parent's layout
    // params are generated for the root.
    return ViewDataBinding.<FragmentBaseDialogBinding>inflateInternal(inflater, R.layout.fragment_base_dialog, null, false, component);
  }

  public static FragmentBaseDialogBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_base_dialog for the result to be this binding type.
    return (FragmentBaseDialogBinding)bind(component, view, R.layout.fragment_base_dialog);
  }
}
