/*
 * Fills the abstract binding's fields from the root and five id-mapped views of a bottom-sheet
 * layout: a title, a divider, body text and two buttons. mapBindings builds an array from
 * viewsWithIds, and the private constructor passes that array's views to the superclass.
 * mDirtyFlags, guarded by this object's lock, marks whether executeBindings still has to run.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerViewModel;

public class FragmentTopupContactDeleteConfirmationBottomSheetBindingImpl extends FragmentTopupContactDeleteConfirmationBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // The ids take slots 1 to 5, leaving slot 0 for the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.textViewBottomSheetContainerTitle, 1);
    viewsWithIds.put(R.id.viewBottomSheetContainerDivider, 2);
    viewsWithIds.put(R.id.textViewBottomSheetContainerBodyText, 3);
    viewsWithIds.put(R.id.buttonBottomSheetContainerActivate, 4);
    viewsWithIds.put(R.id.buttonBottomSheetContainerCancel, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentTopupContactDeleteConfirmationBottomSheetBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 slots are the five mapped ids plus the root, so this count must grow along with
    // viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  private FragmentTopupContactDeleteConfirmationBottomSheetBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass wants the buttons first, so slots 4 and 5 come before 3, 1 and 2. The 0
    // declares no observed local fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
        , (android.view.View) bindings[2]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 3 leaves the viewmodel untouched and returns false.
    if (3 == variableId) {
      setViewmodel((ContainerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable ContainerViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
