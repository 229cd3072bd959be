/*
 * Concrete email-login binding: mapBindings walks the inflated tree into an eight-slot array. The
 * constructor casts slots 1 to 7 into the inherited view fields, keeps slot 0 as the private
 * mboundView0 and schedules a first rebind. With no variables and no observable fields, each
 * rebind only resets mDirtyFlags, so this binding never changes view content itself.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentAccountLoginEmailBindingImpl extends FragmentAccountLoginEmailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven ids mapped to slots 1 to 7; the slot count of 8 passed to mapBindings leaves slot 0 for
   * the top ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.inputViewAccountLoginEmail, 1);
    sViewsWithIds.put(R.id.inputViewAccountLoginPassword, 2);
    sViewsWithIds.put(R.id.textViewLoginEmailError, 3);
    sViewsWithIds.put(R.id.textViewLoginEmailPasswordRecovery, 4);
    sViewsWithIds.put(R.id.checkBoxLoginEmailRememberMe, 5);
    sViewsWithIds.put(R.id.socialLoginTipLabel, 6);
    sViewsWithIds.put(R.id.buttonLoginEmailEnter, 7);
  }

  public FragmentAccountLoginEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
        sIncludes, sViewsWithIds));
  }

  private FragmentAccountLoginEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the base constructor's parameters: buttonLoginEmailEnter is slot 7
    // yet goes first, and the CheckBox in slot 5 goes second.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[7]
        , (android.widget.CheckBox) bindings[5]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[1]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[2]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[6]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the only dirty bit under the lock before requestRebind, so hasPendingBindings reports
   * true until executeBindings runs.
   */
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flag under the same lock invalidateAll uses; there are no values to apply to the
   * views.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
