/*
 * Locates the first-page views, hands them to the base constructor and runs a binding cycle that
 * has no expressions to evaluate. The constructor maps the view tree into a 14-slot array through
 * sViewsWithIds, casts each slot to its field type, then registers itself on the root and marks
 * itself dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object lock, and a pass only clears it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentTopupFirstPageBindingImpl extends FragmentTopupFirstPageBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 13
     * ids fill slots 1 through 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smallLoader, 1);
        sViewsWithIds.put(R.id.largeLoader, 2);
        sViewsWithIds.put(R.id.linearLayoutTopupFirstPageCard, 3);
        sViewsWithIds.put(R.id.placeholder1, 4);
        sViewsWithIds.put(R.id.placeholder2, 5);
        sViewsWithIds.put(R.id.contactsRecyclerView, 6);
        sViewsWithIds.put(R.id.topupFirstPageAddContactButton, 7);
        sViewsWithIds.put(R.id.inputTopUpPhoneNumber, 8);
        sViewsWithIds.put(R.id.textViewTopUpSelectedPhoneNumber, 9);
        sViewsWithIds.put(R.id.phoneNumberErrorText, 10);
        sViewsWithIds.put(R.id.textViewModifyContact, 11);
        sViewsWithIds.put(R.id.buttonTopupDone, 12);
        sViewsWithIds.put(R.id.hintViewTopUpTip, 13);
    }

    public FragmentTopupFirstPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTopupFirstPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[13]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[11]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[9]
            , (com.talrimex.mytelenor.genesys.base.customview.AddContactButton) bindings[7]
            );
        // The root's plain tag only served to locate it during mapping, so it is cleared once the
        // array is built.
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view alone.
        setRootTag(root);
        // mDirtyFlags' all-ones initializer runs after the base constructor returns, and this call
        // narrows it to 0x1, so the binding counts as pending until its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and 0x1 is the only bit this class writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any variableId and reports true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field exists to change and
        // no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so a pass only clears the flags; afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
