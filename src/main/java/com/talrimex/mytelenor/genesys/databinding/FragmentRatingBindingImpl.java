/*
 * Concrete binding for the rating layout. sViewsWithIds assigns each named view a slot,
 * mapBindings fills those slots from the inflated tree, and the constructor forwards them to
 * FragmentRatingBinding. No variables or observable fields exist, so executeBindings only resets
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class FragmentRatingBindingImpl extends FragmentRatingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 6 hold the named views; slot 0 belongs to the root FrameLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textViewRatingTile, 1);
    sViewsWithIds.put(R.id.textViewServiceDetailContent, 2);
    sViewsWithIds.put(R.id.frameLayoutServiceDetailBack, 3);
    sViewsWithIds.put(R.id.telenorButtonRatingDislike, 4);
    sViewsWithIds.put(R.id.frameLayoutServiceDetailAction, 5);
    sViewsWithIds.put(R.id.telenorButtonRatingLike, 6);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus six mapped ids; an id mapped past slot 6 would not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentRatingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so the indexes run 5, 3, 4, 6, 1, 2 rather
    // than ascending.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (YettelButton) bindings[4]
        , (YettelButton) bindings[6]
        , (YtelTextView) bindings[1]
        , (YtelTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit; requestRebind then schedules executeBindings, which clears
        // it.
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
    // Stores nothing and reports true for every variable id.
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
