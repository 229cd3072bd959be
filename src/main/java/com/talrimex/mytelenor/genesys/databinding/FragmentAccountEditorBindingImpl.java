/*
 * Concrete binding for the account editor, which has no variables or observable fields to bind.
 * mapBindings walks the tree once into seven slots. Slots 2 to 6 come from the id table, while
 * slots 0 and 1 are the scroll-view root and the content frame. The private constructor casts the
 * slots into the parent fields, keeps the root in its own field, and starts the dirty-flag cycle.
 * executeBindings only clears the flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentAccountEditorBindingImpl extends FragmentAccountEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 2 to 6; slot 0 (the root) and slot 1 (the content frame) are filled
        // by mapBindings without an id entry.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountContentEditor, 2);
        sViewsWithIds.put(R.id.accountEmailFlack, 3);
        sViewsWithIds.put(R.id.accountNotifyNumber, 4);
        sViewsWithIds.put(R.id.addAccountButton, 5);
        sViewsWithIds.put(R.id.deleteAccountButton, 6);
    }
    /**
     * The root scroll view is kept privately; callers reach it through getRoot().
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAccountEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6, one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 2 is null because no included view was found, accountContentEditor is left null;
        // otherwise it is wrapped with its own binding class.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.talrimex.mytelenor.genesys.databinding.ViewAccountContentLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_flack.account_email.AccountEmailFlackView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_flack.account_primary_number.AccountPrimaryNumberFlackView) bindings[4]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags that the layout put on the two views found without an id, then links
        // this binding to the root.
        this.frameLayoutAccountContentEditor.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Nothing is stored; any variable id is reported as set.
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
     * Starts with every bit set; invalidateAll in the constructor sets it to 0x1, and
     * executeBindings brings it back to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
