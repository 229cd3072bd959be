/*
 * Concrete binding for the change-password bottom sheet, which has no variables or observable
 * fields to bind. The public constructor walks the inflated tree once with mapBindings into a
 * twelve-slot array. The private constructor then casts each slot into the matching parent field.
 * After that, only the dirty-flag cycle runs: invalidateAll marks a rebind as pending,
 * requestRebind schedules executeBindings, and executeBindings just clears the flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentAccountChangePasswordBottomsheetBindingImpl extends FragmentAccountChangePasswordBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
     * root, so the ids take slots 1 to 11. sIncludes is null because the two included layouts are
     * found by id like plain views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCurrentPassword, 1);
        sViewsWithIds.put(R.id.layoutNewPassword, 2);
        sViewsWithIds.put(R.id.rootStateScreen, 3);
        sViewsWithIds.put(R.id.imageStateScreen, 4);
        sViewsWithIds.put(R.id.titleStateScreen, 5);
        sViewsWithIds.put(R.id.descriptionStateScreen, 6);
        sViewsWithIds.put(R.id.rootLoading, 7);
        sViewsWithIds.put(R.id.placeholderLoading, 8);
        sViewsWithIds.put(R.id.progressLoading, 9);
        sViewsWithIds.put(R.id.titleLoading, 10);
        sViewsWithIds.put(R.id.descriptionLoading, 11);
    }

    public FragmentAccountChangePasswordBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot used (11), so the array has room for indexes 0 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountChangePasswordBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the roots of the included layouts; each is wrapped with its own
        // binding class, or left null if mapBindings found no view. The local field count of 0
        // means no observables are watched.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[11]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (bindings[1] != null) ? com.talrimex.mytelenor.genesys.databinding.ViewChangePasswordLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? com.talrimex.mytelenor.genesys.databinding.ViewNewPasswordLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[10]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            );
        // Clears the layout tag that was used while mapping; setRootTag then links this binding to
        // the root view.
        this.root.setTag(null);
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

    /**
     * Starts with every bit set. The constructor's call to invalidateAll lowers it to the single
     * bit 0x1, and executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
