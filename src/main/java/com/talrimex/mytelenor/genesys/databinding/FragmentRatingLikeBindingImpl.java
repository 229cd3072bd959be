/*
 * Concrete binding for the rating like layout. mapBindings fills a three-entry array using
 * sViewsWithIds, the constructor passes slots 1 and 2 to FragmentRatingLikeBinding, and
 * invalidateAll schedules a first rebind. executeBindings has nothing to push to views and just
 * clears mDirtyFlags.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentRatingLikeBindingImpl extends FragmentRatingLikeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is reserved for the root FrameLayout, so the two ids take slots 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.buttonRatingLike, 1);
    sViewsWithIds.put(R.id.telenorButtonRatingLikeBack, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1 marks all bits dirty until the constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentRatingLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRatingLikeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 must hold an AppCompatButton, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock that hasPendingBindings uses keeps the two consistent.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
