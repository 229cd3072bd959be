/*
 * Finds and holds the views of the fragment_contact_detail layout without binding any data.
 * Construction runs mapBindings once, which uses sViewsWithIds to place the five identified views
 * into slots 1 to 5 and the layout root into slot 0. The private constructor casts those slots
 * into the parent's fields. A one-bit dirty flag under the instance lock tracks a pending rebind,
 * and executeBindings does nothing but clear it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentContactDetailBindingImpl extends FragmentContactDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The map puts the phone number input at slot 2 and the name input at slot 3. The
        // constructor reverses that order when passing them, so inputViewContactDetailName
        // receives bindings[3].
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.inputViewContactDetailPhoneNumber, 2);
        sViewsWithIds.put(R.id.inputViewContactDetailName, 3);
        sViewsWithIds.put(R.id.errorMessage, 4);
        sViewsWithIds.put(R.id.saveButton, 5);
    }

    public FragmentContactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 holds the root in slot 0 plus slots 1 to 5 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            );
        // this.root is the FrameLayout field, while the root passed to setRootTag is the
        // constructor's View parameter, which shadows that field.
        this.root.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and asks the base class to schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses only bit 0 of the flag.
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
            // Every id is accepted and reported as set, with nothing stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
