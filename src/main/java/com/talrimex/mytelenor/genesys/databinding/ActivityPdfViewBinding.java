/*
 * Binds the activity_pdf_view layout: a FrameLayout root holding two floating action buttons, a
 * PdfRendererView and a ProgressBar. inflate inflates the layout and hands the root to bind. bind
 * looks up each child by id and stops at the first one absent, so every field of a constructed
 * instance is non-null. The root is also exposed as rootActivityIncoicePdf.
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

public final class ActivityPdfViewBinding implements ViewBinding {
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
   * Refers to the root FrameLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootActivityIncoicePdf;

  private ActivityPdfViewBinding(@NonNull FrameLayout rootView,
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
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent's layout params apply to
    // the root without attaching it. addView then attaches it only when asked, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id set to the first view not found, and
    // later ids are never checked. For example, if fabPdfShare and pdfView are both missing, the
    // error names fabPdfShare.
    missingId: {
      id = R.id.fabPdfClose;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // carrying this id throws a ClassCastException rather than taking the break.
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

      // Taken by cast, not by lookup, because this field is the root view itself.
      FrameLayout rootActivityIncoicePdf = (FrameLayout) rootView;

      return new ActivityPdfViewBinding((FrameLayout) rootView, fabPdfClose, fabPdfShare, pdfView,
          progressBarPdf, rootActivityIncoicePdf);
    }
    // Turns the numeric id into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
