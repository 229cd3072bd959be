/*
 * Concrete binding for the terms layout. mapBindings fills a six-slot array: slot 0 is the
 * ConstraintLayout root and slots 1 to 5 are the views in sViewsWithIds. The constructor passes
 * those views to the parent and then marks the binding dirty. With no variables or observed
 * fields, executeBindings only clears the flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentInsuranceCreateTermsBindingImpl extends FragmentInsuranceCreateTermsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 5. With the root in slot 0, that makes the count 6 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.checkBoxHolder, 1);
    sViewsWithIds.put(R.id.checkBoxInsuranceTermsAcceptAll, 2);
    sViewsWithIds.put(R.id.checkBoxInsuranceTermsAcceptAllText, 3);
    sViewsWithIds.put(R.id.recyclerViewInsuranceTerms, 4);
    sViewsWithIds.put(R.id.buttonInsuranceLegalNext, 5);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentInsuranceCreateTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentInsuranceCreateTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument, buttonInsuranceLegalNext, comes from bindings[5], the last slot, because
    // the parent takes views in field order.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
