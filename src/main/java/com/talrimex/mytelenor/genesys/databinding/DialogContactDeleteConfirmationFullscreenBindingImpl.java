/*
 * Implements the contact-delete dialog binding for a layout that declares no variables or
 * expressions. The constructor resolves the views by id into an array and hands them to the parent
 * constructor, then marks the binding dirty. Since nothing is bound, setVariable accepts any id,
 * field changes are ignored, and executeBindings only clears mDirtyFlags. The flag is read and
 * written under the instance lock. As a result, hasPendingBindings reports true from construction
 * or invalidateAll until the next executeBindings.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class DialogContactDeleteConfirmationFullscreenBindingImpl extends DialogContactDeleteConfirmationFullscreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
   * root, so numbering starts at 1 and the array size is 12: 11 ids plus the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.draweeViewDeleteContactDialogIcon, 1);
    sViewsWithIds.put(R.id.textViewDeleteContactConfirmationMessage, 2);
    sViewsWithIds.put(R.id.hintViewDeleteContactConfirmation, 3);
    sViewsWithIds.put(R.id.textViewDeleteContactConfirmAdditionalButton, 4);
    sViewsWithIds.put(R.id.buttonDeleteContactConfirmationDialogSecondary, 5);
    sViewsWithIds.put(R.id.buttonDeleteContactConfirmationDialogNeutral, 6);
    sViewsWithIds.put(R.id.buttonDeleteContactConfirmationDialogPrimary, 7);
    sViewsWithIds.put(R.id.successContent, 8);
    sViewsWithIds.put(R.id.successAnimation, 9);
    sViewsWithIds.put(R.id.loadingContent, 10);
    sViewsWithIds.put(R.id.loadingAnimation, 11);
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
   * narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogContactDeleteConfirmationFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogContactDeleteConfirmationFullscreenBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots follow sViewsWithIds. For example, slot 6 is the neutral button, slot 7 the
    // primary button, and slot 0 the root ConstraintLayout.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[7]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
        );
    // Clears the root's tag before setRootTag attaches this binding to it. invalidateAll then
    // schedules the first executeBindings pass, which is empty.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the lock is not held while the rebind is scheduled.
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
    // Stores nothing and returns true for any id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the dirty flag, since there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
}
