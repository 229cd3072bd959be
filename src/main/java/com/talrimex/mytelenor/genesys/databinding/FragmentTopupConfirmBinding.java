/*
 * Declares the typed views of the fragment_topup_confirm layout, among them two Lottie animation
 * views, two label-value views and a button, as final public fields, and offers static inflate and
 * bind entry points. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * fragment_topup_confirm layout id to ViewDataBinding. The protected constructor stores the views
 * that a subclass resolves from the inflated tree.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView;

public abstract class FragmentTopupConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animViewTopupConfirmLargeLoader;

  @NonNull
  public final LottieAnimationView animViewTopupConfirmSmallLoader;

  @NonNull
  public final HintView hintView;

  @NonNull
  public final LabelValueComposeView labelValueTopupConfirmAvailableDate;

  @NonNull
  public final LabelValueComposeView labelValueTopupConfirmPrice;

  @NonNull
  public final YettelButton telenorButtonTopupConfirmUpload;

  @NonNull
  public final YtelTextView textViewTopupConfirmPhoneNumber;

  /**
   * Parameter order is by name, not by layout position: in the subclass the large loader comes
   * from slot 2 and the small loader from slot 1.
   */
  protected FragmentTopupConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animViewTopupConfirmLargeLoader,
      LottieAnimationView animViewTopupConfirmSmallLoader, HintView hintView,
      LabelValueComposeView labelValueTopupConfirmAvailableDate,
      LabelValueComposeView labelValueTopupConfirmPrice,
      YettelButton telenorButtonTopupConfirmUpload, YtelTextView textViewTopupConfirmPhoneNumber) {
    // The base constructor runs first, so the view fields are still unset while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewTopupConfirmLargeLoader = animViewTopupConfirmLargeLoader;
    this.animViewTopupConfirmSmallLoader = animViewTopupConfirmSmallLoader;
    this.hintView = hintView;
    this.labelValueTopupConfirmAvailableDate = labelValueTopupConfirmAvailableDate;
    this.labelValueTopupConfirmPrice = labelValueTopupConfirmPrice;
    this.telenorButtonTopupConfirmUpload = telenorButtonTopupConfirmUpload;
    this.textViewTopupConfirmPhoneNumber = textViewTopupConfirmPhoneNumber;
  }

  @NonNull
  public static FragmentTopupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is up to the caller; root, when given, also supplies layout parameters for the top
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the top view has no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTopupConfirmBinding>inflateInternal(inflater, R.layout.fragment_topup_confirm, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTopupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTopupConfirmBinding>inflateInternal(inflater, R.layout.fragment_topup_confirm, root, attachToRoot, bindingComponent);
  }

  public static FragmentTopupConfirmBinding bind(@NonNull View view) {
    // Only the top view of a fragment_topup_confirm layout can be bound; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupConfirmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTopupConfirmBinding)bind(bindingComponent, view, R.layout.fragment_topup_confirm);
  }
}
