/*
 * Fills the choose-contact binding from an inflated view tree: mapBindings puts the root in slot 0
 * and the eight id-bearing views in slots 1 to 8, and the constructor passes them to the base
 * class in its parameter order. Binding passes carry no expressions; a dirty-flag field under this
 * object's lock only records whether a pass is still due.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class FragmentTopupChooseContactBindingImpl extends FragmentTopupChooseContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the constructor reads; moving an id to another
        // slot hands the wrong view to a field.
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.cardTopupChooseOtherContact, 2);
        sViewsWithIds.put(R.id.recyclerViewContacts, 3);
        sViewsWithIds.put(R.id.constraintLayoutAddContact, 4);
        sViewsWithIds.put(R.id.imageIcon, 5);
        sViewsWithIds.put(R.id.textViewAddNewContact, 6);
        sViewsWithIds.put(R.id.buttonEditTurnOn, 7);
        sViewsWithIds.put(R.id.buttonEditTurnOff, 8);
    }

    public FragmentTopupChooseContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTopupChooseContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: buttonEditTurnOff is at slot 8 and is the first view parameter, so bindings[8]
        // is passed first and bindings[7] for buttonEditTurnOn second.
        super(bindingComponent, root, 0
            , (YettelButton) bindings[8]
            , (YettelButton) bindings[7]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (YtelTextView) bindings[6]
            , (YtelTextView) bindings[1]
            );
        // this.root is the base class's ConstraintLayout from slot 0; setRootTag below gets the
        // constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings returns true until
        // executeBindings clears the flag.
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
        // With zero local fields registered, there is no observed field to report a change for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
