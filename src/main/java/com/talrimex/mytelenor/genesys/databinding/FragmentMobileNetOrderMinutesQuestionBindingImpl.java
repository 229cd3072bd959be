/*
 * Maps the minutes-question layout into seven slots: six identified views plus a FrameLayout root
 * in slot 0. The six views go to the abstract binding's constructor, and the root stays in a
 * private field. Rebinding only flips one dirty flag, set by invalidateAll and cleared by
 * executeBindings under the object's lock.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentMobileNetOrderMinutesQuestionBindingImpl extends FragmentMobileNetOrderMinutesQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The "yes" card takes slot 1 and the "no" card slot 2, the reverse of the superclass
        // parameter order.
        sViewsWithIds.put(R.id.checkableCardViewMobileNetMinutesQuestionYes, 1);
        sViewsWithIds.put(R.id.checkableCardViewMobileNetMinutesQuestionNo, 2);
        sViewsWithIds.put(R.id.imageViewMobileNetOrderMinutesQuestionIcon, 3);
        sViewsWithIds.put(R.id.textViewMobileNetMinutesQuestionInfo, 4);
        sViewsWithIds.put(R.id.telenorButtonMobileNetOrderMinutesQuestionCancel, 5);
        sViewsWithIds.put(R.id.telenorButtonMobileNetOrderMinutesQuestionAction, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMobileNetOrderMinutesQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMobileNetOrderMinutesQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the superclass wants "no" then "yes", the casts read slots 2 then 1. Action
        // before cancel likewise reads slot 6 then 5.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            );
        // The root FrameLayout has no field in the abstract class, so it is held here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one initial rebind so the pending flag is cleared after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 0x1 is the only bit this class uses.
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
        // With no observed fields registered, a change never requires a rebind, so this returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole rebind, since no view values are computed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
