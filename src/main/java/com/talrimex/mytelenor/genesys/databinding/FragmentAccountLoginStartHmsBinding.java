/*
 * Declares the view handles and static factories for the variant start layout
 * R.layout.fragment_account_login_start_hms. It has the same fields as the other start binding
 * except the Google SignInButton and its YettelButton twin. The overloads without a component
 * delegate to deprecated ones that use DataBindingUtil's default component, and those call
 * ViewDataBinding's inflateInternal or bind with this layout id. A subclass passes the looked-up
 * views into the protected constructor, which stores them in final fields.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentAccountLoginStartHmsBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonAccountLoginLegal;

  @NonNull
  public final YettelButton createButton;

  @NonNull
  public final YtelTextView createTipLabel;

  @NonNull
  public final YettelButton loginButton;

  /**
   * Unlike the other buttons this is the Facebook SDK's LoginButton type, so its library methods
   * can be called directly; loginButtonFacebook2 is a YettelButton.
   */
  @NonNull
  public final LoginButton loginButtonFacebook;

  @NonNull
  public final YettelButton loginButtonFacebook2;

  @NonNull
  public final YtelTextView loginTipLabel;

  @NonNull
  public final YtelTextView textViewAccountLoginLegal;

  @NonNull
  public final View viewSeparator;

  /**
   * Nine views follow _localFieldCount in alphabetical field order, and a subclass must keep that
   * order, since neighbouring parameters of the same type would accept a swap without error.
   */
  protected FragmentAccountLoginStartHmsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonAccountLoginLegal, YettelButton createButton,
      YtelTextView createTipLabel, YettelButton loginButton, LoginButton loginButtonFacebook,
      YettelButton loginButtonFacebook2, YtelTextView loginTipLabel,
      YtelTextView textViewAccountLoginLegal, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccountLoginLegal = buttonAccountLoginLegal;
    this.createButton = createButton;
    this.createTipLabel = createTipLabel;
    this.loginButton = loginButton;
    this.loginButtonFacebook = loginButtonFacebook;
    this.loginButtonFacebook2 = loginButtonFacebook2;
    this.loginTipLabel = loginTipLabel;
    this.textViewAccountLoginLegal = textViewAccountLoginLegal;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static FragmentAccountLoginStartHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated layout is added to
    // root; the returned binding still refers to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountLoginStartHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountLoginStartHmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLoginStartHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountLoginStartHmsBinding>inflateInternal(inflater, R.layout.fragment_account_login_start_hms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLoginStartHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountLoginStartHmsBinding>inflateInternal(inflater, R.layout.fragment_account_login_start_hms, null, false, component);
  }

  @Deprecated
  public static FragmentAccountLoginStartHmsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding for the view by the layout id, and the cast then narrows the
    // result to this abstract type.
    return (FragmentAccountLoginStartHmsBinding)bind(component, view, R.layout.fragment_account_login_start_hms);
  }
}
