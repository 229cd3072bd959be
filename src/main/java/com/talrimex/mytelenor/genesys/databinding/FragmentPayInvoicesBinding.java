/*
 * Gives typed access to the five views of the fragment_pay_invoices layout: a LottieAnimationView,
 * a Payment3DSWebView, two text views named as redirect messages, and the root ConstraintLayout.
 * Callers get an instance in one of two ways: a static inflate method inflates that layout, and
 * bind wraps a view tree already inflated from it. Every path ends in a ViewDataBinding helper
 * that receives R.layout.fragment_pay_invoices, with DataBindingUtil's default component unless
 * one is passed in. The final view fields are filled once by the constructor, which a concrete
 * subclass calls after locating each view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.flutter.payment_3DS.Payment3DSWebView;

public abstract class FragmentPayInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final Payment3DSWebView otpWebView;

  @NonNull
  public final YtelTextView redirectMessage;

  @NonNull
  public final YtelTextView redirectMessage2;

  @NonNull
  public final ConstraintLayout root;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * subclass passes 0. The fields are final, so each view reference set here stays for the life of
   * the binding.
   */
  protected FragmentPayInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimation, Payment3DSWebView otpWebView,
      YtelTextView redirectMessage, YtelTextView redirectMessage2, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimation = lottieAnimation;
    this.otpWebView = otpWebView;
    this.redirectMessage = redirectMessage;
    this.redirectMessage2 = redirectMessage2;
    this.root = root;
  }

  /**
   * Inflates with no parent, because the component overload below passes a null parent and
   * attachToRoot false, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentPayInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root is the optional parent ViewGroup, not the root field. With attachToRoot true the
   * inflated tree is added to it; otherwise it only supplies layout parameters.
   */
  @NonNull
  public static FragmentPayInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking path ends here; component may be null and is handed to inflateInternal
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentPayInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayInvoicesBinding>inflateInternal(inflater, R.layout.fragment_pay_invoices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPayInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayInvoicesBinding>inflateInternal(inflater, R.layout.fragment_pay_invoices, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_pay_invoices, since the overload
   * below casts the result to this type.
   */
  public static FragmentPayInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind building the binding registered for this layout id.
   */
  @Deprecated
  public static FragmentPayInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayInvoicesBinding)bind(component, view, R.layout.fragment_pay_invoices);
  }
}
