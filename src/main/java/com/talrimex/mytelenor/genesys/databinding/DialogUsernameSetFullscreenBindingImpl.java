/*
 * Concrete binding for the username dialog: its constructor maps the inflated tree into a six-slot
 * array, casts the slots into the base class fields and marks itself dirty. The layout has no
 * variables and no observable fields, so a rebind only resets the single dirty bit in mDirtyFlags
 * and touches no view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class DialogUsernameSetFullscreenBindingImpl extends DialogUsernameSetFullscreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slots 1 to 5 are used here,
   * and slot 0 holds the layout's top ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Nonzero means a rebind is pending; invalidateAll sets bit 0x1 and executeBindings clears it to
   * 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.skipButton, 1);
    sViewsWithIds.put(R.id.editTextUserNameSet, 2);
    sViewsWithIds.put(R.id.buttonServiceConfirmationDialogSecondary, 3);
    sViewsWithIds.put(R.id.buttonServiceConfirmationDialogNeutral, 4);
    sViewsWithIds.put(R.id.buttonUserNameSetPrimary, 5);
  }

  public DialogUsernameSetFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
        sIncludes, sViewsWithIds));
  }

  private DialogUsernameSetFullscreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the base constructor: the neutral button's id maps to 4, so
    // bindings[4] becomes the first view argument, and bindings[0] fills the root field.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[4]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[3]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[5]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[1]
        );
    // this.root is the ConstraintLayout field, not the View parameter; setRootTag then links that
    // View parameter to this binding.
    this.root.setTag(null);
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
