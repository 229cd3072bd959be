/*
 * Supplies the concrete binding for the e-mail confirmation layout. It walks the inflated tree
 * once, collects the root and the four id-tagged views into an array, and passes them to the
 * abstract parent's constructor. The layout has no variables and no observable fields, so the
 * dirty-flag methods only record whether a pass is pending, and executeBindings has nothing to
 * evaluate. Construction ends with invalidateAll, which schedules one rebind through
 * requestRebind.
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

public class FragmentCreateAccountEmailConfirmBindingImpl extends FragmentCreateAccountEmailConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
        // ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailImage, 1);
        sViewsWithIds.put(R.id.textViewConfirmTitle, 2);
        sViewsWithIds.put(R.id.hintLabel, 3);
        sViewsWithIds.put(R.id.emailButton, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCreateAccountEmailConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus four mapped ids. It must exceed the highest value
        // in sViewsWithIds, or reading bindings[4] below fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountEmailConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: R.id.emailButton was mapped to 4, so bindings[4] becomes emailButton;
        // likewise 1 gives emailImage, 3 hintLabel and 2 textViewConfirmTitle. The casts throw
        // ClassCastException if a view type in the layout changes.
        super(bindingComponent, root, 0
            , (YettelButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (YtelTextView) bindings[3]
            , (YtelTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root; setRootTag then
        // stores this binding on the root view so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, but that initializer runs before this
                // constructor body, so the invalidateAll call made during construction replaces it
                // with 1. Only zero versus nonzero is read.
                mDirtyFlags = 1L;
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
        // Stores nothing whatever variableId is given and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered; returning false requests no rebind.
        return false;
    }
    // dirty flag, all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
