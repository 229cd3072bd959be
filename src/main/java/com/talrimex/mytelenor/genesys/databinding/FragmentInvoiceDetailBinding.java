/*
 * Gives typed access to the views of the invoice detail layout (three custom buttons, seven
 * label-value views, a hint view and an image container) through public final fields. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_invoice_detail, and each bind overload ends in ViewDataBinding.bind with the
 * same id, so the concrete subclass registered for that layout supplies the views. The fields are
 * assigned once, in the constructor, and keep pointing at the same views for the binding's
 * lifetime.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView;

/**
 * Abstract, so callers get instances through inflate or bind rather than new; the concrete
 * subclass resolves the views and hands them to the protected constructor.
 */
public abstract class FragmentInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final HintView hintViewInvoiceDetail;

  @NonNull
  public final LabelValueComposeView labelValueInvoiceDeadline;

  @NonNull
  public final LabelValueComposeView labelValueInvoiceInterval;

  @NonNull
  public final LabelValueComposeView labelValueInvoiceNumber;

  @NonNull
  public final LabelValueComposeView labelValueInvoiceOriginalPrice;

  @NonNull
  public final LabelValueComposeView labelValueInvoicePrice;

  @NonNull
  public final LabelValueComposeView labelValueInvoiceStatus;

  @NonNull
  public final LabelValueComposeView labelValueInvoiceType;

  @NonNull
  public final LinearLayout linearLayoutInvoiceDetailImageContainer;

  @NonNull
  public final YettelButton telenorButtonInvoiceDetailCancel;

  @NonNull
  public final YettelButton telenorButtonInvoiceDetailPay;

  @NonNull
  public final YettelButton textViewInvoiceDetailPdf;

  /**
   * Parameters follow the field names in alphabetical order, not the order of views in the layout,
   * so a subclass must pass each view in its matching position; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected FragmentInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintView hintViewInvoiceDetail, LabelValueComposeView labelValueInvoiceDeadline,
      LabelValueComposeView labelValueInvoiceInterval,
      LabelValueComposeView labelValueInvoiceNumber,
      LabelValueComposeView labelValueInvoiceOriginalPrice,
      LabelValueComposeView labelValueInvoicePrice,
      LabelValueComposeView labelValueInvoiceStatus, LabelValueComposeView labelValueInvoiceType,
      LinearLayout linearLayoutInvoiceDetailImageContainer,
      YettelButton telenorButtonInvoiceDetailCancel,
      YettelButton telenorButtonInvoiceDetailPay, YettelButton textViewInvoiceDetailPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintViewInvoiceDetail = hintViewInvoiceDetail;
    this.labelValueInvoiceDeadline = labelValueInvoiceDeadline;
    this.labelValueInvoiceInterval = labelValueInvoiceInterval;
    this.labelValueInvoiceNumber = labelValueInvoiceNumber;
    this.labelValueInvoiceOriginalPrice = labelValueInvoiceOriginalPrice;
    this.labelValueInvoicePrice = labelValueInvoicePrice;
    this.labelValueInvoiceStatus = labelValueInvoiceStatus;
    this.labelValueInvoiceType = labelValueInvoiceType;
    this.linearLayoutInvoiceDetailImageContainer = linearLayoutInvoiceDetailImageContainer;
    this.telenorButtonInvoiceDetailCancel = telenorButtonInvoiceDetailCancel;
    this.telenorButtonInvoiceDetailPay = telenorButtonInvoiceDetailPay;
    this.textViewInvoiceDetailPdf = textViewInvoiceDetailPdf;
  }

  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the result is a detached view tree using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default binding component; with a null root, LayoutInflater ignores
    // attachToRoot and the layout's root gets no layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result, attaching it to root when
    // attachToRoot is true; component serves binding adapters and may be null.
    return ViewDataBinding.<FragmentInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail, null, false, component);
  }

  public static FragmentInvoiceDetailBinding bind(@NonNull View view) {
    // For a layout inflated elsewhere; view has to be the root of a fragment_invoice_detail
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the layout id, so the cast narrows it to this
    // binding.
    return (FragmentInvoiceDetailBinding)bind(component, view, R.layout.fragment_invoice_detail);
  }
}
