/*
 * Fills the campaign offers binding from an inflated view tree. Ids map to slots 1 to 5, slot 0
 * holds the SwipeRefreshLayout at the root, and the private constructor passes each slot to the
 * base fields. With no variables or watched fields, a binding pass just clears the dirty flag that
 * invalidateAll sets.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;

public class FragmentCampaignOffersBindingImpl extends FragmentCampaignOffersBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the indices read in the private constructor. Five ids plus the root
    // give the size 6 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.noAvailableServicesLabel, 2);
    sViewsWithIds.put(R.id.largeLoader, 3);
    sViewsWithIds.put(R.id.smallLoader, 4);
    sViewsWithIds.put(R.id.campaignOffersRecyclerView, 5);
  }

  public FragmentCampaignOffersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCampaignOffersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's field order, so bindings[5], the recycler view, goes
    // first, and bindings[0] becomes swipeRefreshLayout last.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (LottieAnimationView) bindings[3]
        , (TextView) bindings[2]
        , (LottieAnimationView) bindings[4]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clears the root view's tag before setRootTag attaches this binding to it.
    this.swipeRefreshLayout.setTag(null);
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
    // Any variable is reported as set, though nothing is stored.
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
