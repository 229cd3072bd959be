/*
 * Concrete dashboard binding: it maps each view id of the layout to a slot in an array, passes
 * those slots to the parent constructor, and keeps the root RelativeLayout from slot 0. The layout
 * has no binding variables or observed fields, so the dirty-flag cycle is minimal. invalidateAll
 * sets one bit and schedules a rebind, hasPendingBindings reports whether any bit is set, and
 * executeBindings only clears the flags.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.DashboardInvoiceView;
import com.talrimex.mytelenor.genesys.view.custom.DirectDebitView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.custom.yettel_dashboardbar.YettelDashboardToolbar;

public class FragmentYettelDashboardV2BindingImpl extends FragmentYettelDashboardV2Binding {
  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root view, which
   * needs no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 11 must match the array reads in the private constructor. For example,
    // swipeRefreshLayoutV2 is put at 1 and read back as bindings[1].
    sViewsWithIds.put(R.id.swipeRefreshLayoutV2, 1);
    sViewsWithIds.put(R.id.frameLayoutDashboardCollapseHeader, 2);
    sViewsWithIds.put(R.id.linearLayoutWelcomeContainer, 3);
    sViewsWithIds.put(R.id.constraintLayoutNameContainer, 4);
    sViewsWithIds.put(R.id.textViewDashboardWelcome, 5);
    sViewsWithIds.put(R.id.textViewHeaderNickname, 6);
    sViewsWithIds.put(R.id.dashboardInvoiceView, 7);
    sViewsWithIds.put(R.id.directDebitViewDashboard, 8);
    sViewsWithIds.put(R.id.relativeLayoutDashboardContainerV2, 9);
    sViewsWithIds.put(R.id.spaceV2, 10);
    sViewsWithIds.put(R.id.toolbarYettelDashboardV2, 11);
  }

  /**
   * The parent class exposes no field for the root, so this class keeps it privately.
   */
  @NonNull
  private final RelativeLayout relativeLayoutRoot;

  public FragmentYettelDashboardV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 12 covers slot 0 for the root plus the 11 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentYettelDashboardV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange returning
    // false for every input.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.talrimex.mytelenor.genesys.base.customview.DashboardInvoiceView) bindings[7]
        , (com.talrimex.mytelenor.genesys.view.custom.DirectDebitView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.Space) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[6]
        , (com.talrimex.mytelenor.genesys.view.custom.yettel_dashboardbar.YettelDashboardToolbar) bindings[11]
        );
    this.relativeLayoutRoot = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's existing tag before setRootTag stores this binding's own tag on root.
    this.relativeLayoutRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class sets, and any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the writers use, so the check sees their latest value.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id but stores nothing, since this layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the entire binding pass, because there are no expressions to push to
    // views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. Instance initializers run before the constructor body, so the
   * constructor's invalidateAll then narrows the value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
