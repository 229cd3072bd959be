/*
 * Concrete binding for the name-set layout: it finds the root and four id-bearing views in one
 * pass and passes them up to the abstract parent. The layout binds no variables and watches no
 * observable fields, so the dirty-flag cycle exists only to satisfy ViewDataBinding. invalidateAll
 * sets a flag and requests a rebind, hasPendingBindings reports that flag, and executeBindings
 * just clears it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentDataReconciliationNameSetBindingImpl extends FragmentDataReconciliationNameSetBinding {

  /**
   * Null because this layout pulls in no included layouts that need their own bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so four ids
    // plus the root give the size 5 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.inputViewLastName, 2);
    sViewsWithIds.put(R.id.inputViewFirstname, 3);
    sViewsWithIds.put(R.id.buttonDataReconciliationNameSetNext, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDataReconciliationNameSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills a five-slot array by the table above, e.g. the view
    // with id inputViewFirstname lands in bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDataReconciliationNameSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers in the static block; changing an index there without
    // changing it here would hand a field the wrong view or throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[3]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[2]
        , (android.widget.ScrollView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read from the root view; setRootTag then stores this binding on
    // root so later lookups on that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with a single bit, so hasPendingBindings stays true
        // until executeBindings clears it.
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
    // No variable field exists here, so any id is accepted without being stored and true is
    // returned.
    boolean variableSet = true;
      return variableSet;
  }

      @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were given to the parent, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound from variables, so a binding pass only resets the flags and leaves
        // every view as inflated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
