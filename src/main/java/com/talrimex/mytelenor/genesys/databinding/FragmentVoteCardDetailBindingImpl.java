/*
 * Looks up the twenty views of fragment_vote_card_detail in one pass over the view tree, using a
 * static table from view id to array slot. It then passes them to the parent constructor in that
 * constructor's parameter order. The binding has no variables and no observable fields, so its
 * update cycle comes down to one dirty flag guarded by the object's lock. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it without touching views, and
 * hasPendingBindings reads it.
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
public class FragmentVoteCardDetailBindingImpl extends FragmentVoteCardDetailBinding {


    /**
     * No included layouts, so no include slots are reserved.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because slot 0 holds the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.draweeViewVoteImage, 2);
        sViewsWithIds.put(R.id.frameLayoutVoteDetailContainer, 3);
        sViewsWithIds.put(R.id.textViewVoteCardDetailHeaderContent, 4);
        sViewsWithIds.put(R.id.textViewVoteCardDetailHipernetContent, 5);
        sViewsWithIds.put(R.id.cardViewVoteCardNope, 6);
        sViewsWithIds.put(R.id.buttonVoteCardNope, 7);
        sViewsWithIds.put(R.id.shadowViewVoteCampaign, 8);
        sViewsWithIds.put(R.id.imageViewTop, 9);
        sViewsWithIds.put(R.id.cardViewVoteCardDetail, 10);
        sViewsWithIds.put(R.id.cardViewVoteCardBelefer, 11);
        sViewsWithIds.put(R.id.buttonVoteCardBelefer, 12);
        sViewsWithIds.put(R.id.imageViewBottom, 13);
        sViewsWithIds.put(R.id.textViewVoteCardDetailContent, 14);
        sViewsWithIds.put(R.id.linearLayoutCardDetailButtonContainer, 15);
        sViewsWithIds.put(R.id.frameLayoutCardDetailNegativeContainer, 16);
        sViewsWithIds.put(R.id.buttonVoteCardNegative, 17);
        sViewsWithIds.put(R.id.frameLayoutCardDetailPositiveContainer, 18);
        sViewsWithIds.put(R.id.buttonVoteCardPositive, 19);
    }

    /**
     * -1 marks the binding dirty from construction, before invalidateAll narrows it to the single
     * bit 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Constructs a new binding
     * @param component may be null
     * @param root view to bind
     */
    public FragmentVoteCardDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 20 is the array size: the 19 ids from sViewsWithIds plus the root; the count must grow
        // with the table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentVoteCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameter order. For example,
        // R.id.buttonVoteCardBelefer is put at slot 12 in the table, so bindings[12] is the first
        // argument, and bindings[0], the root, lands in the root field.
        super(bindingComponent, root, 0, (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[12],
                (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[17], (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7],
                (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[19], (android.widget.FrameLayout) bindings[11], (androidx.cardview.widget.CardView) bindings[10],
                (android.widget.FrameLayout) bindings[6], (android.widget.LinearLayout) bindings[1], (com.facebook.drawee.view.SimpleDraweeView) bindings[2],
                (android.widget.FrameLayout) bindings[16], (android.widget.FrameLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.talrimex.mytelenor.genesys.view.custom.ShadowView) bindings[8],
                (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[14], (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4],
                (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]);
        // Removes the layout tag that marked the root for mapBindings. setRootTag then attaches
        // this binding to the root so a later lookup on that view returns it, and invalidateAll
        // runs last, after every field is assigned.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as there is no variable for executeBindings to apply.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is updated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
