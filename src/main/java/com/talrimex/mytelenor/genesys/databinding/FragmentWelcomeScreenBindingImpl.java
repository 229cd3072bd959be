/*
 * Concrete welcome screen binding. Its constructor maps the view tree into a 14-slot array, casts
 * each slot into the parent's fields, and wraps the included environment section in its own
 * binding. It then clears the tags on the views found by tag, records itself on the root, and
 * marks itself dirty. With no variables or expressions, its later state is one dirty flag that
 * executeBindings clears.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentWelcomeScreenBindingImpl extends FragmentWelcomeScreenBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 have no entries: the background root and the toolbar section are located by a
   * tag on the view rather than by id, and the constructor clears both tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutEnvironment, 2);
    sViewsWithIds.put(R.id.imageViewToolbarLottie, 3);
    sViewsWithIds.put(R.id.textViewLanguage, 4);
    sViewsWithIds.put(R.id.textViewGripFeatures, 5);
    sViewsWithIds.put(R.id.textViewTitle, 6);
    sViewsWithIds.put(R.id.chatBubbleAnimation, 7);
    sViewsWithIds.put(R.id.constraintLayoutTipsSection, 8);
    sViewsWithIds.put(R.id.textViewTipsTitle, 9);
    sViewsWithIds.put(R.id.textViewTips, 10);
    sViewsWithIds.put(R.id.buttonSecondaryYolo, 11);
    sViewsWithIds.put(R.id.buttonPrimary, 12);
    sViewsWithIds.put(R.id.buttonSecondary, 13);
  }

  public FragmentWelcomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the highest slot in sViewsWithIds (13) plus one, covering slots 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentWelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the top view of the included layout. When mapBindings found it,
    // LayoutEnvironmentBinding.bind turns it into a nested binding instead of a plain view.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[12]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[13]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , bindings[2] != null ? LayoutEnvironmentBinding.bind((View) bindings[2]) : null
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[10]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[9]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[6]
        );
    // Both views were found through their tags in mapBindings, so the tags are cleared once the
    // references are stored.
    this.constraintLayoutBackground.setTag(null);
    this.constraintLayoutToolbarSection.setTag(null);
    // Records this binding on root so that later lookups on that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough to say a pass is due; requestRebind schedules it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that its writers use.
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
    // Always false, because the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions, clearing the flag completes the pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
