/*
 * Holds the views of the fragment_sso_invoice_detail layout in public final fields, so calling
 * code can reach each view directly instead of looking it up by id. An instance comes from one of
 * the static inflate overloads, which build a new view tree from the layout, or from bind, which
 * wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the work to
 * ViewDataBinding. This abstract class only stores the references; a subclass supplies the views
 * in constructor order and handles rebinding.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.flow.invoice.view.InvoiceDetailView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Every field is final and set once in the constructor, so a binding keeps the same views for its
 * whole life.
 */
public abstract class FragmentSsoInvoiceDetailBinding extends ViewDataBinding {
  /**
   * Marked non-null, so callers use the field without checks; this relies on the layout actually
   * containing a view for it.
   */
  @NonNull
  public final YettelButton buttonInvoice;

  @NonNull
  public final YettelButton buttonPayInvoice;

  @NonNull
  public final LinearLayout frameLayoutButtonHolder;

  @NonNull
  public final AppCompatImageView imageViewSSOInvoicePaid;

  @NonNull
  public final InvoiceDetailView invoiceDetailView;

  @NonNull
  public final LinearLayout linearLayoutAmountToBePaid;

  @NonNull
  public final LinearLayout linearLayoutBillingType;

  @NonNull
  public final LinearLayout linearLayoutDeductedAmount;

  @NonNull
  public final LinearLayout linearLayoutFinalAmount;

  @NonNull
  public final LinearLayout linearLayoutInvoiceDetailDatecontainer;

  @NonNull
  public final LinearLayout linearLayoutInvoiceDetailNumberContainer;

  @NonNull
  public final LinearLayout linearLayoutInvoiceDetailPeriodContainer;

  @NonNull
  public final LinearLayout linearLayoutInvoiceDetailStatus;

  @NonNull
  public final YtelTextView telenorTextViewInvoiceAmountToBePaid;

  @NonNull
  public final YtelTextView telenorTextViewInvoiceDeductedAmount;

  @NonNull
  public final YtelTextView telenorTextViewInvoiceDetailDeadline;

  @NonNull
  public final YtelTextView telenorTextViewInvoiceDetailFinalAmount;

  @NonNull
  public final YtelTextView telenorTextViewInvoiceDetailInterval;

  @NonNull
  public final YtelTextView telenorTextViewInvoiceDetailMode;

  @NonNull
  public final YtelTextView telenorTextViewInvoiceDetailNumber;

  @NonNull
  public final YtelTextView textViewInvoiceDetailDeadlineTitle;

  @NonNull
  public final YtelTextView textViewInvoiceDetailStatus;

  /**
   * The first three arguments go to ViewDataBinding, and _localFieldCount is the number of
   * observable fields it tracks. The views follow in a fixed order that the subclass must match.
   * Several parameters share a type, for example nine LinearLayouts, so swapping two of them still
   * compiles but wires fields to the wrong views.
   */
  protected FragmentSsoInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonInvoice, YettelButton buttonPayInvoice, LinearLayout frameLayoutButtonHolder,
      AppCompatImageView imageViewSSOInvoicePaid, InvoiceDetailView invoiceDetailView,
      LinearLayout linearLayoutAmountToBePaid, LinearLayout linearLayoutBillingType,
      LinearLayout linearLayoutDeductedAmount, LinearLayout linearLayoutFinalAmount,
      LinearLayout linearLayoutInvoiceDetailDatecontainer, LinearLayout linearLayoutInvoiceDetailNumberContainer,
      LinearLayout linearLayoutInvoiceDetailPeriodContainer, LinearLayout linearLayoutInvoiceDetailStatus,
      YtelTextView telenorTextViewInvoiceAmountToBePaid, YtelTextView telenorTextViewInvoiceDeductedAmount,
      YtelTextView telenorTextViewInvoiceDetailDeadline, YtelTextView telenorTextViewInvoiceDetailFinalAmount,
      YtelTextView telenorTextViewInvoiceDetailInterval, YtelTextView telenorTextViewInvoiceDetailMode,
      YtelTextView telenorTextViewInvoiceDetailNumber, YtelTextView textViewInvoiceDetailDeadlineTitle,
      YtelTextView textViewInvoiceDetailStatus) {
    // Java requires the super call first; the parent records the component and root before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInvoice = buttonInvoice;
    this.buttonPayInvoice = buttonPayInvoice;
    this.frameLayoutButtonHolder = frameLayoutButtonHolder;
    this.imageViewSSOInvoicePaid = imageViewSSOInvoicePaid;
    this.invoiceDetailView = invoiceDetailView;
    this.linearLayoutAmountToBePaid = linearLayoutAmountToBePaid;
    this.linearLayoutBillingType = linearLayoutBillingType;
    this.linearLayoutDeductedAmount = linearLayoutDeductedAmount;
    this.linearLayoutFinalAmount = linearLayoutFinalAmount;
    this.linearLayoutInvoiceDetailDatecontainer = linearLayoutInvoiceDetailDatecontainer;
    this.linearLayoutInvoiceDetailNumberContainer = linearLayoutInvoiceDetailNumberContainer;
    this.linearLayoutInvoiceDetailPeriodContainer = linearLayoutInvoiceDetailPeriodContainer;
    this.linearLayoutInvoiceDetailStatus = linearLayoutInvoiceDetailStatus;
    this.telenorTextViewInvoiceAmountToBePaid = telenorTextViewInvoiceAmountToBePaid;
    this.telenorTextViewInvoiceDeductedAmount = telenorTextViewInvoiceDeductedAmount;
    this.telenorTextViewInvoiceDetailDeadline = telenorTextViewInvoiceDetailDeadline;
    this.telenorTextViewInvoiceDetailFinalAmount = telenorTextViewInvoiceDetailFinalAmount;
    this.telenorTextViewInvoiceDetailInterval = telenorTextViewInvoiceDetailInterval;
    this.telenorTextViewInvoiceDetailMode = telenorTextViewInvoiceDetailMode;
    this.telenorTextViewInvoiceDetailNumber = telenorTextViewInvoiceDetailNumber;
    this.textViewInvoiceDetailDeadlineTitle = textViewInvoiceDetailDeadlineTitle;
    this.textViewInvoiceDetailStatus = textViewInvoiceDetailStatus;
  }

  /**
   * Same as the two-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentSsoInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSsoInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and no parent
    // layout params are applied to its root.
    return ViewDataBinding.<FragmentSsoInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_sso_invoice_detail, null, false, component);
  }

  @NonNull
  public static FragmentSsoInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSsoInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return ViewDataBinding.<FragmentSsoInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_sso_invoice_detail, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example one created by the fragment
   * itself.
   */
  public static FragmentSsoInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsoInvoiceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent bind returns a ViewDataBinding; the cast holds only if the view really came from
    // fragment_sso_invoice_detail.
    return (FragmentSsoInvoiceDetailBinding)bind(component, view, R.layout.fragment_sso_invoice_detail);
  }
}
