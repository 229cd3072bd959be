/*
 * Wires the carousel page views into the base binding. mapBindings fills a six-slot array with the
 * root ConstraintLayout at slot 0 and five id views at slots 1 to 5, and the private constructor
 * casts and forwards them. Nothing is observed, so each binding pass only clears a dirty flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.shimmer.ShimmerView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;

public class FragmentCarouselPageBindingImpl extends FragmentCarouselPageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow layout order, for example carouselTitle is 1 and carouselButton is 5, which is
    // why the array size is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.carouselTitle, 1);
    sViewsWithIds.put(R.id.cardViewCarouselShimmerContainer, 2);
    sViewsWithIds.put(R.id.shimmerViewCarousel, 3);
    sViewsWithIds.put(R.id.carouselValue, 4);
    sViewsWithIds.put(R.id.carouselButton, 5);
  }

  public FragmentCarouselPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCarouselPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order follows the base constructor. bindings[2], the shimmer card, comes first, and
    // bindings[0] fills root.
    super(bindingComponent, root, 0
        , (CardView) bindings[2]
        , (YtelButton) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ShimmerView) bindings[3]
        );
    // Clears the outer view's tag, then setRootTag links this binding to the root.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending rebind, and requestRebind then schedules executeBindings.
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

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
