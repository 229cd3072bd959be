/*
 * Concrete binding for the rating dislike layout. sViewsWithIds gives each named view a slot, and
 * mapBindings fills a five-entry array from the tree. The constructor hands the views to
 * FragmentRatingDislikeBinding and then marks everything dirty. Without variables or observed
 * fields, a rebind only zeros mDirtyFlags.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentRatingDislikeBindingImpl extends FragmentRatingDislikeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 are the named views; slot 0 is the root FrameLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textViewRatingDislikeContent, 1);
    sViewsWithIds.put(R.id.buttonRatingDislikeGotError, 2);
    sViewsWithIds.put(R.id.buttonRatingDislikeSuggestion, 3);
    sViewsWithIds.put(R.id.telenorButtonRatingDislikeBack, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentRatingDislikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentRatingDislikeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Ordered to match the superclass parameters: buttons from slots 2, 3 and 4, then the text
    // view from slot 1.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[2]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[3]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then links root back to this binding.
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
      // Nonzero, including the initial -1, means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
