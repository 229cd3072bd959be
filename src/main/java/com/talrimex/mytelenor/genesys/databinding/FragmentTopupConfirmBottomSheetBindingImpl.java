/*
 * Binds the views of a bottom-sheet layout that has a title, a divider, body and expiry texts,
 * price texts and two buttons. The public constructor has mapBindings collect the root and twelve
 * id-mapped views into an array, and the private constructor hands them to the superclass.
 * mDirtyFlags is guarded by this object's lock: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. setVariable routes a single variable id to setViewmodel.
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

public class FragmentTopupConfirmBottomSheetBindingImpl extends FragmentTopupConfirmBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slot 0 of the mapped array is the root, so the twelve ids fill slots 1 to 12.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.textViewBottomSheetContainerTitle, 1);
    viewsWithIds.put(R.id.viewBottomSheetContainerDivider, 2);
    viewsWithIds.put(R.id.textViewBottomSheetContainerBodyText, 3);
    viewsWithIds.put(R.id.textViewBottomSheetContainerBodyText2, 4);
    viewsWithIds.put(R.id.textViewBottomSheetExpirationText, 5);
    viewsWithIds.put(R.id.textViewBottomSheetExpirationDate, 6);
    viewsWithIds.put(R.id.textViewBottomSheetContainerPriceTitle, 7);
    viewsWithIds.put(R.id.textViewBottomSheetContainerPrice, 8);
    viewsWithIds.put(R.id.textViewBottomSheetContainerPriceCurrency, 9);
    viewsWithIds.put(R.id.textViewBottomSheetContainerPriceServiceType, 10);
    viewsWithIds.put(R.id.buttonBottomSheetContainerActivate, 11);
    viewsWithIds.put(R.id.buttonBottomSheetContainerCancel, 12);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentTopupConfirmBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
    // The 13 slots are the twelve mapped ids plus the root, so adding an id to viewsWithIds means
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
  }

  private FragmentTopupConfirmBottomSheetBindingImpl(DataBindingComponent bindingComponent,
                                                     View root,
                                                     Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so the activate button from
    // slot 11 comes first. Each cast throws ClassCastException if the layout's view at that slot
    // has another type.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[11]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[12]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[8]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[9]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[10]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[6]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
        , (android.view.View) bindings[2]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's view tag once the views are mapped, and setRootTag then attaches this
    // binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers have already run by this point, so this replaces the all-ones starting
    // flags with 0x2 and schedules the first bind.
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
