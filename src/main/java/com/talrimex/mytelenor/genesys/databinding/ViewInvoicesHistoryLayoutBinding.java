/*
 * Declares typed, non-null handles to six views of the invoices history layout. Static factories
 * produce the binding either by inflating that layout or by attaching to a view already inflated
 * from it. Every factory ends in a ViewDataBinding call carrying a binding component, and uses
 * DataBindingUtil's default component when none is given. Subclasses locate the views and pass
 * them to the protected constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class ViewInvoicesHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewInvoicesHistoryOpenIcon;

  @NonNull
  public final ConstraintLayout linearLayoutBalanceRoot;

  @NonNull
  public final ProgressBar progressBarBalance;

  @NonNull
  public final RecyclerView recyclerViewInvoices;

  @NonNull
  public final YtelTextView textViewOpenInvoicesTitle;

  /**
   * Only a subclass can call this, and it must locate the six views first. The local field count
   * is passed straight to ViewDataBinding.
   */
  protected ViewInvoicesHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView imageViewInvoicesHistoryOpenIcon,
      ConstraintLayout linearLayoutBalanceRoot, ProgressBar progressBarBalance,
      RecyclerView recyclerViewInvoices, YtelTextView textViewOpenInvoicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageViewInvoicesHistoryOpenIcon = imageViewInvoicesHistoryOpenIcon;
    this.linearLayoutBalanceRoot = linearLayoutBalanceRoot;
    this.progressBarBalance = progressBarBalance;
    this.recyclerViewInvoices = recyclerViewInvoices;
    this.textViewOpenInvoicesTitle = textViewOpenInvoicesTitle;
  }

  @NonNull
  public static ViewInvoicesHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInvoicesHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed on so that the inflated root is placed in it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInvoicesHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the invoices history layout and returns the binding tied to its
    // root.
    return ViewDataBinding.<ViewInvoicesHistoryLayoutBinding>inflateInternal(inflater, R.layout.view_invoices_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewInvoicesHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form above, with no parent and attachToRoot false.
    return ViewDataBinding.<ViewInvoicesHistoryLayoutBinding>inflateInternal(inflater, R.layout.view_invoices_history_layout, null, false, component);
  }

  public static ViewInvoicesHistoryLayoutBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInvoicesHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id. The cast assumes the view is the
    // root of the invoices history layout.
    return (ViewInvoicesHistoryLayoutBinding)bind(component, view, R.layout.view_invoices_history_layout);
  }
}
