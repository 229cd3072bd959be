/*
 * Concrete binding for fragment_promo_dialog that resolves seven identified views and the root
 * ConstraintLayout once, then tracks nothing but one dirty flag. The public constructor lets
 * mapBindings fill an eight-slot array. The private one casts the slots into the parent's fields,
 * tags the root and calls invalidateAll, which sets the flag and requests a rebind. When
 * executeBindings runs, it only clears the flag, so hasPendingBindings turns false without any
 * view changing.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class FragmentPromoDialogBindingImpl extends FragmentPromoDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each identified view a slot in the bindings array. Slot 0 holds the root and has no
   * entry here, so seven ids give the array size of 8 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbarPromoDialog, 1);
    sViewsWithIds.put(R.id.imageViewPromoDialogBackground, 2);
    sViewsWithIds.put(R.id.imageViewPromoDialogHeaderBackground, 3);
    sViewsWithIds.put(R.id.lottieViewDialog, 4);
    sViewsWithIds.put(R.id.textViewDialogTitle, 5);
    sViewsWithIds.put(R.id.recyclerViewPromoDialog, 6);
    sViewsWithIds.put(R.id.buttonDialogAction, 7);
  }

  public FragmentPromoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are read out of slot order to match the parent's parameter order: bindings[7] becomes
   * buttonDialogAction first, and bindings[1] becomes toolbarPromoDialog last.
   */
  private FragmentPromoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (YettelButton) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LottieAnimationView) bindings[4]
        , (RecyclerView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (YtelTextView) bindings[5]
        , (YtelToolbar) bindings[1]
        );
    // this.root is the same ConstraintLayout as bindings[0]. The tag the inflated layout left on
    // it is cleared, then setRootTag attaches this binding to it.
    this.root.setTag(null);
    setRootTag(root);
    // Starts at flag 1, so a new binding reports pending bindings until its first executeBindings.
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

  /**
   * No variable is stored: the id and value are ignored and true is returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No view is updated here; executing only marks the binding clean under the lock.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
