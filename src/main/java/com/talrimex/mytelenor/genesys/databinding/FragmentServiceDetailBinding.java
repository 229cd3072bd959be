/*
 * Declares typed handles for the views of the service-detail layout and the static ways to obtain
 * them. Each public field holds one view from fragment_service_detail and is set once by the
 * constructor, which a concrete binding calls with the views it has found. The inflate and bind
 * overloads without a component argument add the default data-binding component and delegate to
 * the overloads that take one. Those call the library with the layout id and cast the result to
 * this type.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView;

public abstract class FragmentServiceDetailBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final AppCompatImageView imageViewServiceDetailIcon;

  @NonNull
  public final LabelValueComposeView labelValueServiceDetailPrice;

  @NonNull
  public final LabelValueComposeView labelValueServiceDetailState;

  @NonNull
  public final LabelValueComposeView labelValueServiceDetailType;

  @NonNull
  public final LinearLayout linearLayoutInvoiceDetailImageContainer;

  @NonNull
  public final YettelButton telenorButtonServiceDetailAction;

  @NonNull
  public final YettelButton telenorButtonServiceDetailBack;

  @NonNull
  public final YtelTextView textViewInvoiceDetailError;

  @NonNull
  public final YtelTextView textViewServiceDatailName;

  @NonNull
  public final YettelButton textViewServiceDetailAdditionalButton;

  @NonNull
  public final YtelTextView textViewServiceDetailContent;

  /**
   * The argument order is fixed and must match the call in the concrete binding; views of the same
   * type that sit next to each other, such as the three LabelValueComposeView views, would be
   * swapped without a type error if reordered.
   */
  protected FragmentServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineVertical, AppCompatImageView imageViewServiceDetailIcon,
      LabelValueComposeView labelValueServiceDetailPrice,
      LabelValueComposeView labelValueServiceDetailState,
      LabelValueComposeView labelValueServiceDetailType,
      LinearLayout linearLayoutInvoiceDetailImageContainer,
      YettelButton telenorButtonServiceDetailAction,
      YettelButton telenorButtonServiceDetailBack, YtelTextView textViewInvoiceDetailError,
      YtelTextView textViewServiceDatailName, YettelButton textViewServiceDetailAdditionalButton,
      YtelTextView textViewServiceDetailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineVertical = guideLineVertical;
    this.imageViewServiceDetailIcon = imageViewServiceDetailIcon;
    this.labelValueServiceDetailPrice = labelValueServiceDetailPrice;
    this.labelValueServiceDetailState = labelValueServiceDetailState;
    this.labelValueServiceDetailType = labelValueServiceDetailType;
    this.linearLayoutInvoiceDetailImageContainer = linearLayoutInvoiceDetailImageContainer;
    this.telenorButtonServiceDetailAction = telenorButtonServiceDetailAction;
    this.telenorButtonServiceDetailBack = telenorButtonServiceDetailBack;
    this.textViewInvoiceDetailError = textViewInvoiceDetailError;
    this.textViewServiceDatailName = textViewServiceDatailName;
    this.textViewServiceDetailAdditionalButton = textViewServiceDetailAdditionalButton;
    this.textViewServiceDetailContent = textViewServiceDetailContent;
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root; with attachToRoot false the parent only supplies layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServiceDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_service_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id picks which binding the library builds, and the cast holds because
    // FragmentServiceDetailBindingImpl extends this class.
    return (FragmentServiceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_detail, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the four-argument form with a null parent and no attaching.
    return (FragmentServiceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_detail, null, false, _bindingComponent);
  }

  @Deprecated
  public static FragmentServiceDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentServiceDetailBinding)bind(_bindingComponent, view, R.layout.fragment_service_detail);
  }
}
