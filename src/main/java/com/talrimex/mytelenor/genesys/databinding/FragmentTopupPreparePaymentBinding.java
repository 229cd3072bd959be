/*
 * Abstract typed holder for the top-up payment preparation screen. It exposes a WebView, a
 * LottieAnimationView, two message texts and a retry button as public final fields that a subclass
 * fills in. Each inflate and bind overload without a component supplies the default component and
 * delegates to the deprecated overload. That overload inflates or binds against
 * fragment_topup_prepare_payment and casts the result to this type.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Typed access to the views of fragment_topup_prepare_payment; the generated subclass fills the fields.
 */
public abstract class FragmentTopupPreparePaymentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final WebView otpWebView;

  @NonNull
  public final YtelTextView redirectMessage;

  @NonNull
  public final YtelTextView redirectMessage2;

  @NonNull
  public final YettelButton topupRetryButton;

  /**
   * Protected, so only a subclass can construct the holder and supply the views.
   */
  protected FragmentTopupPreparePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieAnimation, WebView otpWebView,
      YtelTextView redirectMessage, YtelTextView redirectMessage2, YettelButton topupRetryButton) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so a holder refers to the same views for its whole life.
    this.lottieAnimation = lottieAnimation;
    this.otpWebView = otpWebView;
    this.redirectMessage = redirectMessage;
    this.redirectMessage2 = redirectMessage2;
    this.topupRetryButton = topupRetryButton;
  }

  @NonNull
  public static FragmentTopupPreparePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupPreparePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true, the layout is added to root first.
    return ViewDataBinding.<FragmentTopupPreparePaymentBinding>inflateInternal(inflater, R.layout.fragment_topup_prepare_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupPreparePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupPreparePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the layout params on the layout's root are not resolved against a parent.
    return ViewDataBinding.<FragmentTopupPreparePaymentBinding>inflateInternal(inflater, R.layout.fragment_topup_prepare_payment, null, false, component);
  }

  public static FragmentTopupPreparePaymentBinding bind(@NonNull View view) {
    // The view must be this layout's root for the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupPreparePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by this layout's id, and a result of another type fails the cast.
    return (FragmentTopupPreparePaymentBinding)bind(component, view, R.layout.fragment_topup_prepare_payment);
  }
}
