/*
 * Concrete binding for the summary layout. mapBindings walks the tree into a nine-slot array: slot
 * 0 is the FrameLayout root and slots 1 to 8 are the views listed in sViewsWithIds. The
 * constructor passes those views to the parent by name and then marks the binding dirty. There are
 * no variables or observed fields, so binding work only clears the dirty flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentInsuranceCreateSummaryBindingImpl extends FragmentInsuranceCreateSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to one slot in the bindings array. Slot 0 is the root, so eight ids give the
    // count 9 passed to mapBindings.
    sViewsWithIds.put(R.id.insuranceDetailView, 1);
    sViewsWithIds.put(R.id.labelValueViewAccount, 2);
    sViewsWithIds.put(R.id.guidelineVertical, 3);
    sViewsWithIds.put(R.id.labelValueViewCtn, 4);
    sViewsWithIds.put(R.id.labelValueViewMonthlyFee, 5);
    sViewsWithIds.put(R.id.labelValueViewStartDate, 6);
    sViewsWithIds.put(R.id.labelValueViewOwnShare, 7);
    sViewsWithIds.put(R.id.telenorButtonInsuranceCreateAction, 8);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentInsuranceCreateSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentInsuranceCreateSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked by name, not in order. labelValueViewOwnShare gets bindings[7] and
    // labelValueViewStartDate gets bindings[6], matching the puts above. The Guideline is the
    // first argument but comes from slot 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.talrimex.mytelenor.genesys.view.custom.insurance.InsuranceDetailView) bindings[1]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView) bindings[2]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView) bindings[4]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView) bindings[5]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView) bindings[7]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView) bindings[6]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
        );
    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings has run, because invalidateAll leaves the
   * flags at 0x1.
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
}
