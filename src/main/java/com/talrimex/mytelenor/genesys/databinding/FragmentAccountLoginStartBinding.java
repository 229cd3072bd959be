/*
 * Declares the view handles of the start login screen: own login and account-creation buttons, a
 * Facebook LoginButton, a Google SignInButton, two YettelButton alternatives, tip and legal texts,
 * and a separator. It also provides static factories for the layout. The inflate and bind methods
 * that take no component forward to deprecated overloads with DataBindingUtil's default component,
 * and those call ViewDataBinding with R.layout.fragment_account_login_start. A concrete subclass
 * looks up the views and passes them to the protected constructor, after which the final fields do
 * not change.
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
import com.google.android.gms.common.SignInButton;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentAccountLoginStartBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonAccountLoginLegal;

  @NonNull
  public final YettelButton createButton;

  @NonNull
  public final YtelTextView createTipLabel;

  @NonNull
  public final YettelButton loginButton;

  /**
   * Typed as the Facebook SDK's LoginButton, unlike the YettelButton in loginButtonFacebook2, so
   * that library's button methods can be called on it directly.
   */
  @NonNull
  public final LoginButton loginButtonFacebook;

  @NonNull
  public final YettelButton loginButtonFacebook2;

  @NonNull
  public final YtelTextView loginTipLabel;

  /**
   * Typed as the Google Play services SignInButton, while signInButtonGoogle2 is a separate
   * YettelButton.
   */
  @NonNull
  public final SignInButton signInButtonGoogle;

  @NonNull
  public final YettelButton signInButtonGoogle2;

  @NonNull
  public final YtelTextView textViewAccountLoginLegal;

  @NonNull
  public final View viewSeparator;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass its views in
   * exactly this order; two neighbouring YettelButtons passed the wrong way round would still
   * compile.
   */
  protected FragmentAccountLoginStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonAccountLoginLegal, YettelButton createButton,
      YtelTextView createTipLabel, YettelButton loginButton, LoginButton loginButtonFacebook,
      YettelButton loginButtonFacebook2, YtelTextView loginTipLabel,
      SignInButton signInButtonGoogle, YettelButton signInButtonGoogle2,
      YtelTextView textViewAccountLoginLegal, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccountLoginLegal = buttonAccountLoginLegal;
    this.createButton = createButton;
    this.createTipLabel = createTipLabel;
    this.loginButton = loginButton;
    this.loginButtonFacebook = loginButtonFacebook;
    this.loginButtonFacebook2 = loginButtonFacebook2;
    this.loginTipLabel = loginTipLabel;
    this.signInButtonGoogle = signInButtonGoogle;
    this.signInButtonGoogle2 = signInButtonGoogle2;
    this.textViewAccountLoginLegal = textViewAccountLoginLegal;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static FragmentAccountLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountLoginStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the layout id decides both which layout is inflated and which
    // binding type is returned.
    return ViewDataBinding.<FragmentAccountLoginStartBinding>inflateInternal(inflater, R.layout.fragment_account_login_start, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountLoginStartBinding>inflateInternal(inflater, R.layout.fragment_account_login_start, null, false, component);
  }

  @Deprecated
  public static FragmentAccountLoginStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountLoginStartBinding)bind(component, view, R.layout.fragment_account_login_start);
  }
}
