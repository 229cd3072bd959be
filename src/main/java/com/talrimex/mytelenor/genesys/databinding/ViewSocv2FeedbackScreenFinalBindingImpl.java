/*
 * Implements the feedback-screen binding for a layout with no variables or observable fields. The
 * constructor collects the root and five child views into a six-slot array through mapBindings,
 * hands them to the superclass and requests a first binding pass. After that, the dirty flags only
 * track whether a pass is pending, since executeBindings has nothing to update.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class ViewSocv2FeedbackScreenFinalBindingImpl extends ViewSocv2FeedbackScreenFinalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewPlaceholderViewIcon, 1);
        sViewsWithIds.put(R.id.textViewYettelFeedbackScreenTitle, 2);
        sViewsWithIds.put(R.id.textViewYettelFeedbackScreenMessage, 3);
        sViewsWithIds.put(R.id.buttonRate, 4);
        sViewsWithIds.put(R.id.buttonCancel, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewSocv2FeedbackScreenFinalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSocv2FeedbackScreenFinalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: slot 5 is
        // buttonCancel and slot 4 is buttonRate, matching the map above.
        super(bindingComponent, root, 0
            , (YettelButton) bindings[5]
            , (YettelButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (YtelTextView) bindings[3]
            , (YtelTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the single pending pass; during construction this replaces
                // the all-ones initial value.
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
        // Only clears the dirty flags, so hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
