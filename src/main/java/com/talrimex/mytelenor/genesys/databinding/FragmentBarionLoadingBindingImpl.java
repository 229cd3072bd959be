/*
 * Concrete binding for the barion loading layout. A static table places the animation, title and
 * subtitle views in slots 1 to 3 of the array that mapBindings fills, with slot 0 holding the
 * root, and the constructor casts each slot into the parent's fields. The only state is a dirty
 * flag guarded by this object's lock: invalidation sets it, running bindings clears it, and
 * hasPendingBindings reads it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class FragmentBarionLoadingBindingImpl extends FragmentBarionLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the casts in the private constructor: lottieAnimation is 1,
        // barionTitle is 2 and barionSubtitle is 3.
        sViewsWithIds.put(R.id.lottieAnimation, 1);
        sViewsWithIds.put(R.id.barionTitle, 2);
        sViewsWithIds.put(R.id.barionSubtitle, 3);
    }

    public FragmentBarionLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 4 is the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBarionLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observed fields, and slot 0 must be a ConstraintLayout or its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (YtelTextView) bindings[3]
            , (YtelTextView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        // this.root is the field, while the plain root on the next line is the parameter; both are
        // the view in slot 0.
        this.root.setTag(null);
        setRootTag(root);
        // Lowers the -1L flag to 0x1 and schedules the first rebind.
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
            // Any non-zero flag counts as pending until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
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
            // No expressions are evaluated, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
