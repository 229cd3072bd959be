/*
 * Gives typed access to the seven views of the fragment_account_login_email layout: the email and
 * password inputs, a remember-me CheckBox, an error and a tip YtelTextView, and two YettelButtons.
 * Every field is final and set once from the constructor arguments, which
 * FragmentAccountLoginEmailBindingImpl supplies in the declared parameter order. The static bind
 * and inflate methods pass the fixed layout id to the ViewDataBinding helpers and cast what they
 * return to this type. They use DataBindingUtil's default component when none is given.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentAccountLoginEmailBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonLoginEmailEnter;

  @NonNull
  public final CheckBox checkBoxLoginEmailRememberMe;

  @NonNull
  public final YtelInputView inputViewAccountLoginEmail;

  @NonNull
  public final YtelInputView inputViewAccountLoginPassword;

  @NonNull
  public final YtelTextView socialLoginTipLabel;

  @NonNull
  public final YtelTextView textViewLoginEmailError;

  /**
   * Despite its text-view name this field is a YettelButton, and the constructor parameter has the
   * same type.
   */
  @NonNull
  public final YettelButton textViewLoginEmailPasswordRecovery;

  /**
   * Parameter order matters because the subclass passes views by position; swapping the two
   * YtelInputView or two YtelTextView arguments would still compile but bind the wrong views.
   */
  protected FragmentAccountLoginEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonLoginEmailEnter, CheckBox checkBoxLoginEmailRememberMe,
      YtelInputView inputViewAccountLoginEmail, YtelInputView inputViewAccountLoginPassword,
      YtelTextView socialLoginTipLabel, YtelTextView textViewLoginEmailError,
      YettelButton textViewLoginEmailPasswordRecovery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginEmailEnter = buttonLoginEmailEnter;
    this.checkBoxLoginEmailRememberMe = checkBoxLoginEmailRememberMe;
    this.inputViewAccountLoginEmail = inputViewAccountLoginEmail;
    this.inputViewAccountLoginPassword = inputViewAccountLoginPassword;
    this.socialLoginTipLabel = socialLoginTipLabel;
    this.textViewLoginEmailError = textViewLoginEmailError;
    this.textViewLoginEmailPasswordRecovery = textViewLoginEmailPasswordRecovery;
  }

  public static FragmentAccountLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with an explicit component and casts the returned binding to
   * this type.
   */
  @Deprecated
  public static FragmentAccountLoginEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountLoginEmailBinding)bind(component, view, R.layout.fragment_account_login_email);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAccountLoginEmailBinding)inflateInternal(inflater, R.layout.fragment_account_login_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a detached tree with a null parent and attachToRoot false, so the caller must add
   * getRoot to a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAccountLoginEmailBinding)inflateInternal(inflater, R.layout.fragment_account_login_email, null, false, component);
  }
}
