/*
 * Declares the typed data-binding class for view_invoices_flack_view_layout_new, an open-invoices
 * card with a pay button, a RecyclerView of invoices and a no-unpaid-bill message group. It is
 * abstract, so instances come only from the static inflate and bind methods, which hand the layout
 * id to ViewDataBinding's inflateInternal or bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that take one.
 * Child views arrive already resolved through the constructor rather than through per-id lookups
 * here.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Extends ViewDataBinding, not plain ViewBinding, so it takes part in the data binding library's
 * update cycle instead of being just a set of view references.
 */
public abstract class ViewInvoicesFlackViewLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final YettelButton buttonOpenInvoicesPay;

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutNoUnpaidBill;

  @NonNull
  public final ConstraintLayout linearLayoutCustomerAccountHeader;

  @NonNull
  public final RecyclerView recyclerViewOpenInvoices;

  @NonNull
  public final YtelTextView textViewNoUnpaidBill;

  @NonNull
  public final YtelTextView textViewNoUnpaidBillMessage;

  @NonNull
  public final YtelTextView textViewOpenInvoicesTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor;
   * the remaining arguments are the child views, stored as-is.
   */
  protected ViewInvoicesFlackViewLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      YettelButton buttonOpenInvoicesPay, CardView cardViewTelenorFlackContainer,
      ConstraintLayout constraintLayoutNoUnpaidBill,
      ConstraintLayout linearLayoutCustomerAccountHeader, RecyclerView recyclerViewOpenInvoices,
      YtelTextView textViewNoUnpaidBill, YtelTextView textViewNoUnpaidBillMessage,
      YtelTextView textViewOpenInvoicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.buttonOpenInvoicesPay = buttonOpenInvoicesPay;
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.constraintLayoutNoUnpaidBill = constraintLayoutNoUnpaidBill;
    this.linearLayoutCustomerAccountHeader = linearLayoutCustomerAccountHeader;
    this.recyclerViewOpenInvoices = recyclerViewOpenInvoices;
    this.textViewNoUnpaidBill = textViewNoUnpaidBill;
    this.textViewNoUnpaidBillMessage = textViewNoUnpaidBillMessage;
    this.textViewOpenInvoicesTitle = textViewOpenInvoicesTitle;
  }

  @NonNull
  public static ViewInvoicesFlackViewLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component, so the component argument of
    // both forms always ends up in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInvoicesFlackViewLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, which creates the
    // binding, so the returned object is never this abstract type itself.
    return ViewDataBinding.<ViewInvoicesFlackViewLayoutNewBinding>inflateInternal(inflater, R.layout.view_invoices_flack_view_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInvoicesFlackViewLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInvoicesFlackViewLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the root gets no layout params from a parent; the caller
    // must add it to a container.
    return ViewDataBinding.<ViewInvoicesFlackViewLayoutNewBinding>inflateInternal(inflater, R.layout.view_invoices_flack_view_layout_new, null, false, component);
  }

  /**
   * Binds an existing view whose layout is view_invoices_flack_view_layout_new, using the default
   * component.
   */
  public static ViewInvoicesFlackViewLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInvoicesFlackViewLayoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id; the cast is needed because that
    // method returns the general ViewDataBinding type.
    return (ViewInvoicesFlackViewLayoutNewBinding)bind(component, view, R.layout.view_invoices_flack_view_layout_new);
  }
}
