/*
 * Concrete binding for fragment_pdf_view that finds the four identified views plus the root frame
 * in one pass and keeps only a dirty flag afterwards. Construction maps ids to slots, casts each
 * slot into the parent's fields, tags the root and calls invalidateAll. The rebind that
 * invalidateAll requests leads to executeBindings, which only resets the flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rajat.pdfviewer.PdfRendererView;
import com.talrimex.mytelenor.genesys.R;

public class FragmentPdfViewBindingImpl extends FragmentPdfViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers index the array built by mapBindings. Slot 0 is the root FrameLayout, so ids in
   * slots 1 to 4 plus the root give length 5. This order differs from the parent's parameter
   * order: fabPdfClose sits in slot 3 but is the first view argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pdfView, 1);
    sViewsWithIds.put(R.id.progressBarPdf, 2);
    sViewsWithIds.put(R.id.fabPdfClose, 3);
    sViewsWithIds.put(R.id.fabPdfShare, 4);
  }

  public FragmentPdfViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentPdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[3]
        , (FloatingActionButton) bindings[4]
        , (PdfRendererView) bindings[1]
        , (ProgressBar) bindings[2]
        , (FrameLayout) bindings[0]
        );
    // rootActivityIncoicePdf is the same view as bindings[0]. Its layout tag is cleared before
    // setRootTag ties the binding to the root.
    this.rootActivityIncoicePdf.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * A flag of 1 marks the binding as needing a rebind; requestRebind then asks for executeBindings
   * to run.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings has cleared the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No fields are observed, so no field change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
