/*
 * Finds the nine views of fragment_vote_card_belefer in one pass, using a static table from view
 * id to array slot, and hands them to the parent constructor. The binding has no variables and no
 * observable fields, so its update cycle tracks only one dirty flag under the object's lock.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

/**
 * Implementation class for binding
 */
public class FragmentVoteCardBeleferBindingImpl extends FragmentVoteCardBeleferBinding {


    /**
     * No included layouts, so mapBindings reserves no include slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One slot per view id; slot 0 is kept for the root view, which is why the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.imageViewVoteBelefer, 2);
        sViewsWithIds.put(R.id.textViewVoteBeleferContent, 3);
        sViewsWithIds.put(R.id.linearLayoutCardBeleferButtonContainer, 4);
        sViewsWithIds.put(R.id.frameLayoutCardDetailNegativeContainer, 5);
        sViewsWithIds.put(R.id.buttonBeleferNegative, 6);
        sViewsWithIds.put(R.id.frameLayoutCardBeleferPositiveContainer, 7);
        sViewsWithIds.put(R.id.buttonBeleferShare, 8);
    }

    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Constructs a new binding
     * @param component may be null
     * @param root view to bind
     */
    public FragmentVoteCardBeleferBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Array size 9 is the eight ids in sViewsWithIds plus the root in slot 0; adding an id
        // means raising this count as well.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentVoteCardBeleferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[6],
                (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.FrameLayout) bindings[7], (android.widget.FrameLayout) bindings[5], (com.facebook.drawee.view.SimpleDraweeView) bindings[2],
                (android.widget.LinearLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]);
        // Clears the layout tag that mapBindings used to recognize the root. setRootTag then
        // stores this binding on the view so a later lookup finds it, and invalidateAll comes last
        // so the first pass runs with every field assigned.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to mark dirty one by one.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Reports true for every id while storing nothing and updating no view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll keeps hasPendingBindings
        // consistent; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
