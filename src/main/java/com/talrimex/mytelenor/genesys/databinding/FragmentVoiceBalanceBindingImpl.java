/*
 * Concrete binding for the voice balance layout, which has no variables or expressions. The public
 * constructor walks the view tree into an indexed array. The private constructor casts the array
 * entries into the parent's fields, then tags the root and marks the binding dirty so that a
 * rebind is scheduled. After that, the only state is one dirty flag, which executeBindings clears.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentVoiceBalanceBindingImpl extends FragmentVoiceBalanceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 has no entry because the root fills it,
   * which is why swipeRefreshLayout is read from bindings[0].
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.containerLinearLayout, 2);
    sViewsWithIds.put(R.id.tabTitle, 3);
    sViewsWithIds.put(R.id.smallLoader, 4);
    sViewsWithIds.put(R.id.largeLoader, 5);
    sViewsWithIds.put(R.id.potatoFrameLayout, 6);
    sViewsWithIds.put(R.id.potatoView, 7);
    sViewsWithIds.put(R.id.potatoMainText, 8);
    sViewsWithIds.put(R.id.potatoBottomText, 9);
    sViewsWithIds.put(R.id.greenButton, 10);
    sViewsWithIds.put(R.id.balanceDetailsFlack, 11);
    sViewsWithIds.put(R.id.balanceDetailsRecyclerView, 12);
  }

  public FragmentVoiceBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 is one more than the highest slot in sViewsWithIds (12), so slots 0 through 12
    // all fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentVoiceBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[10]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (com.talrimex.mytelenor.genesys.base.customview.PotatoView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag the root carried for locating it. setRootTag then records this binding on
    // root so later lookups on that view find it.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, the single bit 1L is enough to mark that a pass is due. requestRebind
        // then schedules that pass.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variableId while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the local field count is 0, so no observed field can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so clearing the flag is the whole pass. Afterwards
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
