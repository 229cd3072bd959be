/*
 * Gives typed access to the views of the fragment_account_login_email_hms layout. It has the same
 * seven fields, types and constructor order as FragmentAccountLoginEmailBinding but is tied to a
 * different layout id. The constructor assigns each final field once. The static bind and inflate
 * methods resolve that layout through ViewDataBinding, with DataBindingUtil's default component
 * when none is given, and cast the result to this type.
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

public abstract class FragmentAccountLoginEmailHmsBinding extends ViewDataBinding {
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
   * Typed as YettelButton although its name says text view.
   */
  @NonNull
  public final YettelButton textViewLoginEmailPasswordRecovery;

  /**
   * Views arrive by position, so arguments of the same type must stay in this order or fields
   * point at the wrong views.
   */
  protected FragmentAccountLoginEmailHmsBinding(Object _bindingComponent, View _root,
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

  /**
   * Shortcut for binding a view that is already inflated, through the deprecated overload with the
   * default component.
   */
  public static FragmentAccountLoginEmailHmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise it only takes layout params
   * from root and stays detached.
   */
  @NonNull
  public static FragmentAccountLoginEmailHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountLoginEmailHmsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountLoginEmailHmsBinding)bind(component, view, R.layout.fragment_account_login_email_hms);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLoginEmailHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the parentless overload below are the two calls to inflateInternal in this class,
    // both with the hms layout id; the other inflate methods reach one of them.
    return (FragmentAccountLoginEmailHmsBinding)inflateInternal(inflater, R.layout.fragment_account_login_email_hms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountLoginEmailHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLoginEmailHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form with a null parent and attachToRoot false, so the returned root view is not
    // yet attached.
    return (FragmentAccountLoginEmailHmsBinding)inflateInternal(inflater, R.layout.fragment_account_login_email_hms, null, false, component);
  }
}
