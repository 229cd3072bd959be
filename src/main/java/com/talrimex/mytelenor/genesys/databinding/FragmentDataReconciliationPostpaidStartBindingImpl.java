/*
 * Concrete binding for the postpaid start layout: one tree walk finds the root and five views by
 * id and passes them to the abstract parent in its parameter order. As no variables or observable
 * fields are declared here, the dirty flag only marks whether the first binding pass has run:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentDataReconciliationPostpaidStartBindingImpl extends FragmentDataReconciliationPostpaidStartBinding  {

  /**
   * Null since no included layouts need binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so five ids plus the root give the array size of 6 used in the
    // constructor.
    sViewsWithIds.put(R.id.scrollableContent, 1);
    sViewsWithIds.put(R.id.dataReconciliationPostpaidLabel, 2);
    sViewsWithIds.put(R.id.userHint1, 3);
    sViewsWithIds.put(R.id.userHint2, 4);
    sViewsWithIds.put(R.id.buttonDataReconciliationStart, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDataReconciliationPostpaidStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the six slots by id, e.g. the view with id buttonDataReconciliationStart
    // goes to bindings[5].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDataReconciliationPostpaidStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read as 5, 2, 1, 3, 4 to match the parent's parameter order; each cast must agree
    // with the type of the view behind that id in the static block.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[3]
        , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag mapBindings used on the root; setRootTag then attaches this binding to the
    // root view for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single set bit replaces the all-ones start value and marks one binding pass as
        // pending.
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
    // No variable is stored in this class, so every id is accepted and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

      @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass has nothing to write to views; it only clears the pending flag so
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
