/*
 * Holds the typed views of a top-up screen layout that has view ids but no bound expressions. The
 * constructor gathers 16 views into an array, hands them to the base class, tags the root with
 * this binding and requests a first pass. A single dirty-flag field, read and written under this
 * object's lock, ties invalidateAll, hasPendingBindings and executeBindings together.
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

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.view.InAppContentBlockView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class FragmentTopupBindingImpl extends FragmentTopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so 15 ids
        // need an array of 16.
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.cardTopupForMyself, 2);
        sViewsWithIds.put(R.id.imageTopupForMyselfCardIcon, 3);
        sViewsWithIds.put(R.id.textViewTopupForMyselfCardTitle, 4);
        sViewsWithIds.put(R.id.textViewTopupForMyselfCardSubtitle, 5);
        sViewsWithIds.put(R.id.imageTopupForMyselfCardIconArrow, 6);
        sViewsWithIds.put(R.id.cardTopupForOther, 7);
        sViewsWithIds.put(R.id.imageTopupForOtherCardIcon, 8);
        sViewsWithIds.put(R.id.textViewTopupForOtherCardTitle, 9);
        sViewsWithIds.put(R.id.imageTopupForOtherCardIconArrow, 10);
        sViewsWithIds.put(R.id.constraintLayoutInfoSection, 11);
        sViewsWithIds.put(R.id.imageInfoSectionIcon, 12);
        sViewsWithIds.put(R.id.textViewInfoSectionDescription, 13);
        sViewsWithIds.put(R.id.textViewInfoSectionDescription2, 14);
        sViewsWithIds.put(R.id.topUpInAppContentBlock, 15);
    }

    public FragmentTopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order:
        // cardTopupForMyself sits in slot 2, so bindings[2] comes first and bindings[7] second. A
        // view of another type in a slot makes its cast fail.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (YtelTextView) bindings[13]
            , (YtelTextView) bindings[14]
            , (YtelTextView) bindings[1]
            , (YtelTextView) bindings[5]
            , (YtelTextView) bindings[4]
            , (YtelTextView) bindings[9]
            , (InAppContentBlockView) bindings[15]
            );
        // this.root names a field, while the bare root on the next line is the constructor's
        // parameter.
        this.root.setTag(null);
        setRootTag(root);
        // The flag field starts as all ones, but this call sets it to 1 and requests a pass, so
        // hasPendingBindings stays true until executeBindings runs.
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

    /**
     * Stores nothing and answers true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply, so a pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
