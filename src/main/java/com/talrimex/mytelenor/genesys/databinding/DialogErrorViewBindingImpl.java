/*
 * Implements the error-dialog binding for a layout without variables. The constructor maps the
 * eight child ids plus the root into an array, passes the typed views up, tags the root and
 * schedules a first pass. mDirtyFlags is guarded by the instance lock. invalidateAll sets the
 * flag, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class DialogErrorViewBindingImpl extends DialogErrorViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each id to a bindings slot from 1 to 8, with slot 0 left for the root, which gives the
   * array size of 9 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewDialogErrorTitle, 1);
    sViewsWithIds.put(R.id.draweeViewDialogError, 2);
    sViewsWithIds.put(R.id.textViewDialogErrorMessage, 3);
    sViewsWithIds.put(R.id.hintViewDialogError, 4);
    sViewsWithIds.put(R.id.textViewDialogErrorAdditionalButton, 5);
    sViewsWithIds.put(R.id.buttonDialogErrorSecondary, 6);
    sViewsWithIds.put(R.id.buttonDialogErrorNeutral, 7);
    sViewsWithIds.put(R.id.buttonDialogErrorPrimary, 8);
  }

  /**
   * Set to -1 so hasPendingBindings is true right after construction, before invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogErrorViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots come from sViewsWithIds. For example, bindings[1] is the title, bindings[2] the icon,
    // and bindings[8] the primary button.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[7]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
        );
    // Clears the root's tag, then stores this binding on it with setRootTag. invalidateAll
    // requests the first rebind.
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
    // Nothing is stored, and true is returned for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a pass only clears the dirty flag.
        mDirtyFlags = 0;
    }
  }
}
