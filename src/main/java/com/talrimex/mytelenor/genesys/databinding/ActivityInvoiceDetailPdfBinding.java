/*
 * Holds typed references to the views of the activity_invoice_detail_pdf layout: two floating
 * action buttons, a PdfRendererView, a progress bar and the FrameLayout root. inflate creates the
 * layout and hands its root to bind. bind looks up the four children in field order and builds the
 * instance only when all of them are found. Otherwise it throws a NullPointerException that names
 * the first missing id, so every public field of a returned instance is non-null.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rajat.pdfviewer.PdfRendererView;
import com.talrimex.mytelenor.genesys.R;

public final class ActivityInvoiceDetailPdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabPdfClose;

  @NonNull
  public final FloatingActionButton fabPdfShare;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final ProgressBar progressBarPdf;

  /**
   * This is the root FrameLayout itself, the same object stored in rootView, exposed under the id
   * the layout gives its root.
   */
  @NonNull
  public final FrameLayout rootActivityIncoicePdf;

  private ActivityInvoiceDetailPdfBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabPdfClose, @NonNull FloatingActionButton fabPdfShare,
      @NonNull PdfRendererView pdfView, @NonNull ProgressBar progressBarPdf,
      @NonNull FrameLayout rootActivityIncoicePdf) {
    this.rootView = rootView;
    this.fabPdfClose = fabPdfClose;
    this.fabPdfShare = fabPdfShare;
    this.pdfView = pdfView;
    this.progressBarPdf = progressBarPdf;
    this.rootActivityIncoicePdf = rootActivityIncoicePdf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only supplies layout parameters. The root is
    // added by hand below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_invoice_detail_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailPdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order: close button, share button, PDF view, progress bar. When
    // several views are absent, the error names the earliest. For example, with the share button
    // and progress bar both missing, id holds R.id.fabPdfShare when the break runs.
    missingId: {
      id = R.id.fabPdfClose;
      FloatingActionButton fabPdfClose = ViewBindings.findChildViewById(rootView, id);
      if (fabPdfClose == null) {
        break missingId;
      }

      id = R.id.fabPdfShare;
      FloatingActionButton fabPdfShare = ViewBindings.findChildViewById(rootView, id);
      if (fabPdfShare == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBarPdf;
      ProgressBar progressBarPdf = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPdf == null) {
        break missingId;
      }

      // The root is taken by cast, because findChildViewById searches only the root's descendants.
      // A root that is not a FrameLayout throws ClassCastException.
      FrameLayout rootActivityIncoicePdf = (FrameLayout) rootView;

      return new ActivityInvoiceDetailPdfBinding((FrameLayout) rootView, fabPdfClose, fabPdfShare,
          pdfView, progressBarPdf, rootActivityIncoicePdf);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
