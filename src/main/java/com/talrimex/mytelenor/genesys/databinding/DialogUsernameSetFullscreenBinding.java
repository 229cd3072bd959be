/*
 * Gives typed access to the views of the dialog_username_set_fullscreen layout: four YtelButton
 * fields, one YtelInputView and a ConstraintLayout, each set once in the constructor and never
 * reassigned. Callers get an instance through the static bind and inflate methods. These use
 * DataBindingUtil's default component when none is given and pass the fixed layout id to the
 * ViewDataBinding helpers. The concrete subclass DialogUsernameSetFullscreenBindingImpl supplies
 * the view objects.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;

public abstract class DialogUsernameSetFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final YtelButton buttonServiceConfirmationDialogNeutral;

  @NonNull
  public final YtelButton buttonServiceConfirmationDialogSecondary;

  @NonNull
  public final YtelButton buttonUserNameSetPrimary;

  @NonNull
  public final YtelInputView editTextUserNameSet;

  /**
   * Named root but distinct from the _root View handed to the super constructor; in the subclass
   * it is filled from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelButton skipButton;

  /**
   * Subclasses pass each view already cast to its field type; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected DialogUsernameSetFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YtelButton buttonServiceConfirmationDialogNeutral,
      YtelButton buttonServiceConfirmationDialogSecondary, YtelButton buttonUserNameSetPrimary,
      YtelInputView editTextUserNameSet, ConstraintLayout root, YtelButton skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonServiceConfirmationDialogNeutral = buttonServiceConfirmationDialogNeutral;
    this.buttonServiceConfirmationDialogSecondary = buttonServiceConfirmationDialogSecondary;
    this.buttonUserNameSetPrimary = buttonUserNameSetPrimary;
    this.editTextUserNameSet = editTextUserNameSet;
    this.root = root;
    this.skipButton = skipButton;
  }

  /**
   * Shortcut for binding an already inflated view, through the deprecated overload with the
   * default component.
   */
  public static DialogUsernameSetFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUsernameSetFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsernameSetFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogUsernameSetFullscreenBinding)bind(component, view, R.layout.dialog_username_set_fullscreen);
  }

  @Deprecated
  @NonNull
  public static DialogUsernameSetFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUsernameSetFullscreenBinding)inflateInternal(inflater, R.layout.dialog_username_set_fullscreen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new tree starts detached: inflate(inflater) goes to
   * inflate(inflater, default component), then to inflateInternal(inflater, layout, null, false,
   * component).
   */
  @NonNull
  public static DialogUsernameSetFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUsernameSetFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogUsernameSetFullscreenBinding)inflateInternal(inflater, R.layout.dialog_username_set_fullscreen, null, false, component);
  }
}
