/*
 * Exposes typed handles to the views of the fragment_oauth layout, including an OauthWebView,
 * loading texts and a success image. It offers the standard inflate and bind entry points. Every
 * inflate overload reaches inflateInternal with R.layout.fragment_oauth, and bind casts an
 * already-inflated view's binding to this type. The constructor stores the views that a subclass
 * resolves.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OauthWebView;

/**
 * Fields are final and assigned once, so each view reference stays fixed for the binding's
 * lifetime.
 */
public abstract class FragmentOauthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutChildContainer;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final YtelTextView loadingLoaderText;

  @NonNull
  public final YtelTextView loadingText;

  @NonNull
  public final YtelTextView loadingTitle;

  @NonNull
  public final NestedScrollView nestedScrollViewOauth;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final OauthWebView webViewOAuth;

  /**
   * Views arrive in the same order as the fields. Two FrameLayouts and three text views share
   * types, so a subclass that passed them in the wrong order would still compile.
   */
  protected FragmentOauthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutChildContainer, FrameLayout frameLayoutContainer,
      LinearLayout loadingContainer, YtelTextView loadingLoaderText, YtelTextView loadingText,
      YtelTextView loadingTitle, NestedScrollView nestedScrollViewOauth, ImageView successImage,
      OauthWebView webViewOAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutChildContainer = frameLayoutChildContainer;
    this.frameLayoutContainer = frameLayoutContainer;
    this.loadingContainer = loadingContainer;
    this.loadingLoaderText = loadingLoaderText;
    this.loadingText = loadingText;
    this.loadingTitle = loadingTitle;
    this.nestedScrollViewOauth = nestedScrollViewOauth;
    this.successImage = successImage;
    this.webViewOAuth = webViewOAuth;
  }

  /**
   * Uses the default component and no parent container.
   */
  @NonNull
  public static FragmentOauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and with attachToRoot true the inflated view is added to it.
   */
  @NonNull
  public static FragmentOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_oauth and returns the binding that inflateInternal creates for it.
   */
  @Deprecated
  @NonNull
  public static FragmentOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOauthBinding>inflateInternal(inflater, R.layout.fragment_oauth, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static FragmentOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOauthBinding>inflateInternal(inflater, R.layout.fragment_oauth, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_oauth root using the default component.
   */
  public static FragmentOauthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOauthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_oauth.
    return (FragmentOauthBinding)bind(component, view, R.layout.fragment_oauth);
  }
}
