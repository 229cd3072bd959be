/*
 * Concrete binding for the phone validation layout: one pass over the tree collects the root and
 * four views by id, and the constructor hands them to the abstract parent in its parameter order.
 * No variables or observable fields exist, so the dirty flag only moves from set, through
 * invalidateAll and requestRebind, to cleared in executeBindings, and hasPendingBindings reports
 * whether that clearing is still pending.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentDataReconciliationPhoneValidationBindingImpl extends FragmentDataReconciliationPhoneValidationBinding {

  /**
   * Null as the layout has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so these four ids plus the root account for the array size of 5
    // below.
    sViewsWithIds.put(R.id.linearLayoutPhoneNumberContainer, 1);
    sViewsWithIds.put(R.id.phoneNumberEditTextDataReconciliation, 2);
    sViewsWithIds.put(R.id.errorLabel, 3);
    sViewsWithIds.put(R.id.textViewPhoneValidatorTip, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDataReconciliationPhoneValidationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is filled by view id, e.g. the view with id errorLabel ends up in bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDataReconciliationPhoneValidationBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent wants error label, container, input, tip, so the slots are read as 3, 1, 2, 4
    // rather than in table order; the casts must match the static block.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[2]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the tag mapBindings read from the root before setRootTag records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One set bit marks the initial pass as pending; the field starts at all ones before this
        // runs.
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
    // With no variable field to assign, every id is accepted and true is returned without storing
    // anything.
    boolean variableSet = true;
      return variableSet;
  }

      @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // A binding pass has no views to update and only resets the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
