/*
 * Gives typed access to the five views of the fragment_pdf_view layout. These are a
 * PdfRendererView, a ProgressBar, two floating action buttons named for close and share, and the
 * root FrameLayout, which is held in rootActivityIncoicePdf. The static inflate methods inflate
 * that layout, and bind wraps a tree already inflated from it. Each path ends in a ViewDataBinding
 * helper given R.layout.fragment_pdf_view. The final view fields are set once by the constructor,
 * which a concrete subclass calls after finding the views.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rajat.pdfviewer.PdfRendererView;
import com.talrimex.mytelenor.genesys.R;

public abstract class FragmentPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabPdfClose;

  @NonNull
  public final FloatingActionButton fabPdfShare;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final ProgressBar progressBarPdf;

  @NonNull
  public final FrameLayout rootActivityIncoicePdf;

  /**
   * The root frame arrives as the last argument and is stored in rootActivityIncoicePdf;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabPdfClose, FloatingActionButton fabPdfShare,
      PdfRendererView pdfView, ProgressBar progressBarPdf, FrameLayout rootActivityIncoicePdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPdfClose = fabPdfClose;
    this.fabPdfShare = fabPdfShare;
    this.pdfView = pdfView;
    this.progressBarPdf = progressBarPdf;
    this.rootActivityIncoicePdf = rootActivityIncoicePdf;
  }

  /**
   * Inflates without a parent, since the delegate passes null and attachToRoot false, so the
   * caller must attach the returned root view.
   */
  @NonNull
  public static FragmentPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root names the optional parent ViewGroup, not a view of this layout; DataBindingUtil's
   * default component is filled in.
   */
  @NonNull
  public static FragmentPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is handed to inflateInternal unchanged, as in the component-only
   * overload below.
   */
  @Deprecated
  @NonNull
  public static FragmentPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfViewBinding>inflateInternal(inflater, R.layout.fragment_pdf_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfViewBinding>inflateInternal(inflater, R.layout.fragment_pdf_view, null, false, component);
  }

  /**
   * The view must come from a fragment_pdf_view tree, because the result is cast to this binding
   * type.
   */
  public static FragmentPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdfViewBinding)bind(component, view, R.layout.fragment_pdf_view);
  }
}
