/*
 * Declares the typed view fields of the fullscreen service confirmation layout on top of the data
 * binding library's ViewDataBinding, and offers static factories that inflate or bind that layout.
 * Each factory ends in a library call keyed by R.layout.dialog_service_confirmation_fullscreen.
 * The overloads that are not deprecated only add DataBindingUtil's default component. The fields
 * are set once through the protected constructor, which a concrete subclass calls with views it
 * has already resolved; nothing here looks views up itself.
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
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class DialogServiceConfirmationFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonServiceConfirmationDialogNeutral;

  @NonNull
  public final YettelButton buttonServiceConfirmationDialogPrimary;

  @NonNull
  public final YettelButton buttonServiceConfirmationDialogSecondary;

  @NonNull
  public final AppCompatImageView draweeViewDialogIcon;

  @NonNull
  public final HintView hintViewServiceConfirmation;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout loadingContent;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final FrameLayout successContent;

  @NonNull
  public final YtelTextView textViewServiceConfirmAdditionalButton;

  @NonNull
  public final YtelTextView textViewServiceConfirmationMessage;

  @NonNull
  public final YtelToolbar toolbarServiceConfirmation;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments are stored as given, with no null checks.
   */
  protected DialogServiceConfirmationFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonServiceConfirmationDialogNeutral,
      YettelButton buttonServiceConfirmationDialogPrimary,
      YettelButton buttonServiceConfirmationDialogSecondary,
      AppCompatImageView draweeViewDialogIcon, HintView hintViewServiceConfirmation,
      LottieAnimationView loadingAnimation, FrameLayout loadingContent, ConstraintLayout root,
      LottieAnimationView successAnimation, FrameLayout successContent,
      YtelTextView textViewServiceConfirmAdditionalButton,
      YtelTextView textViewServiceConfirmationMessage, YtelToolbar toolbarServiceConfirmation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonServiceConfirmationDialogNeutral = buttonServiceConfirmationDialogNeutral;
    this.buttonServiceConfirmationDialogPrimary = buttonServiceConfirmationDialogPrimary;
    this.buttonServiceConfirmationDialogSecondary = buttonServiceConfirmationDialogSecondary;
    this.draweeViewDialogIcon = draweeViewDialogIcon;
    this.hintViewServiceConfirmation = hintViewServiceConfirmation;
    this.loadingAnimation = loadingAnimation;
    this.loadingContent = loadingContent;
    this.root = root;
    this.successAnimation = successAnimation;
    this.successContent = successContent;
    this.textViewServiceConfirmAdditionalButton = textViewServiceConfirmAdditionalButton;
    this.textViewServiceConfirmationMessage = textViewServiceConfirmationMessage;
    this.toolbarServiceConfirmation = toolbarServiceConfirmation;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static DialogServiceConfirmationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component. root supplies layout params and
   * is attached to only when attachToRoot is true.
   */
  @NonNull
  public static DialogServiceConfirmationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceConfirmationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout for this layout id and returns the binding for it, with
    // the explicit type argument fixing the generic result type.
    return ViewDataBinding.<DialogServiceConfirmationFullscreenBinding>inflateInternal(inflater, R.layout.dialog_service_confirmation_fullscreen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogServiceConfirmationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above but with no parent, so the root gets no container layout params
    // and is not attached.
    return ViewDataBinding.<DialogServiceConfirmationFullscreenBinding>inflateInternal(inflater, R.layout.dialog_service_confirmation_fullscreen, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static DialogServiceConfirmationFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceConfirmationFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for the view and this layout id through
    // the library, and the result is cast to this type; component is passed through unchanged.
    return (DialogServiceConfirmationFullscreenBinding)bind(component, view, R.layout.dialog_service_confirmation_fullscreen);
  }
}
