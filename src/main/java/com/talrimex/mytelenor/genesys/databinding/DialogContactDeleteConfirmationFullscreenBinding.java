/*
 * Exposes the views of the dialog_contact_delete_confirmation_fullscreen layout as public final
 * fields: the icon, the message, the hint, three buttons, an extra text action, and the loading
 * and success containers with their Lottie animations. Callers get an instance through the static
 * inflate or bind methods. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which give the layout id to ViewDataBinding to inflate or
 * bind. The protected constructor stores each view reference once, so the fields never change for
 * the life of the binding.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Holds only view references and static factories. The rebinding methods that ViewDataBinding
 * leaves abstract are implemented in DialogContactDeleteConfirmationFullscreenBindingImpl, which
 * fills these fields from its bindings array.
 */
public abstract class DialogContactDeleteConfirmationFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonDeleteContactConfirmationDialogNeutral;

  @NonNull
  public final YettelButton buttonDeleteContactConfirmationDialogPrimary;

  @NonNull
  public final YettelButton buttonDeleteContactConfirmationDialogSecondary;

  @NonNull
  public final AppCompatImageView draweeViewDeleteContactDialogIcon;

  @NonNull
  public final HintView hintViewDeleteContactConfirmation;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout loadingContent;

  /**
   * Top-level ConstraintLayout of the layout. The Impl fills it from bindings[0], the same slot
   * that holds the root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final FrameLayout successContent;

  @NonNull
  public final YtelTextView textViewDeleteContactConfirmAdditionalButton;

  @NonNull
  public final YtelTextView textViewDeleteContactConfirmationMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0,
   * because this layout binds no variables.
   */
  protected DialogContactDeleteConfirmationFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonDeleteContactConfirmationDialogNeutral,
      YettelButton buttonDeleteContactConfirmationDialogPrimary,
      YettelButton buttonDeleteContactConfirmationDialogSecondary,
      AppCompatImageView draweeViewDeleteContactDialogIcon,
      HintView hintViewDeleteContactConfirmation, LottieAnimationView loadingAnimation,
      FrameLayout loadingContent, ConstraintLayout root, LottieAnimationView successAnimation,
      FrameLayout successContent, YtelTextView textViewDeleteContactConfirmAdditionalButton,
      YtelTextView textViewDeleteContactConfirmationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteContactConfirmationDialogNeutral = buttonDeleteContactConfirmationDialogNeutral;
    this.buttonDeleteContactConfirmationDialogPrimary = buttonDeleteContactConfirmationDialogPrimary;
    this.buttonDeleteContactConfirmationDialogSecondary = buttonDeleteContactConfirmationDialogSecondary;
    this.draweeViewDeleteContactDialogIcon = draweeViewDeleteContactDialogIcon;
    this.hintViewDeleteContactConfirmation = hintViewDeleteContactConfirmation;
    this.loadingAnimation = loadingAnimation;
    this.loadingContent = loadingContent;
    this.root = root;
    this.successAnimation = successAnimation;
    this.successContent = successContent;
    this.textViewDeleteContactConfirmAdditionalButton = textViewDeleteContactConfirmAdditionalButton;
    this.textViewDeleteContactConfirmationMessage = textViewDeleteContactConfirmationMessage;
  }

  @NonNull
  public static DialogContactDeleteConfirmationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false. The returned root therefore has no parent, and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContactDeleteConfirmationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent. That value is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactDeleteConfirmationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id into root and returns the binding
    // typed as this class.
    return ViewDataBinding.<DialogContactDeleteConfirmationFullscreenBinding>inflateInternal(inflater, R.layout.dialog_contact_delete_confirmation_fullscreen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogContactDeleteConfirmationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path with no parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<DialogContactDeleteConfirmationFullscreenBinding>inflateInternal(inflater, R.layout.dialog_contact_delete_confirmation_fullscreen, null, false, component);
  }

  public static DialogContactDeleteConfirmationFullscreenBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactDeleteConfirmationFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding created for this layout id.
    return (DialogContactDeleteConfirmationFullscreenBinding)bind(component, view, R.layout.dialog_contact_delete_confirmation_fullscreen);
  }
}
