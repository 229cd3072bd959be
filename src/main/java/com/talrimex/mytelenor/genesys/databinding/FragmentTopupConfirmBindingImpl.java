/*
 * Fills the top-up confirmation binding from an inflated tree: mapBindings returns 8 slots, with
 * the root FrameLayout in slot 0 and seven id-bearing views in slots 1 to 7. Those seven go to the
 * base class, while the root is kept in a private field, since the base has no field for it.
 * Binding passes hold no expressions; a dirty flag guarded by this object's lock only tracks
 * whether one is pending.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView;

public class FragmentTopupConfirmBindingImpl extends FragmentTopupConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The small loader takes slot 1 and the large loader slot 2, the reverse of the order in
        // which the base constructor receives them.
        sViewsWithIds.put(R.id.animViewTopupConfirmSmallLoader, 1);
        sViewsWithIds.put(R.id.animViewTopupConfirmLargeLoader, 2);
        sViewsWithIds.put(R.id.textViewTopupConfirmPhoneNumber, 3);
        sViewsWithIds.put(R.id.labelValueTopupConfirmPrice, 4);
        sViewsWithIds.put(R.id.labelValueTopupConfirmAvailableDate, 5);
        sViewsWithIds.put(R.id.hintView, 6);
        sViewsWithIds.put(R.id.telenorButtonTopupConfirmUpload, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTopupConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTopupConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (HintView) bindings[6]
            , (LabelValueComposeView) bindings[5]
            , (LabelValueComposeView) bindings[4]
            , (YettelButton) bindings[7]
            , (YtelTextView) bindings[3]
            );
        // Slot 0 is the layout's root; casting it to FrameLayout fails if the layout's top element
        // is another type.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the
        // constructor's root view.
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
        // Stores nothing; every variable id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no expression to apply, so a pass only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
