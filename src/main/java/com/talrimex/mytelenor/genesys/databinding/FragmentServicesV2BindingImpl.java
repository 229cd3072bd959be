/*
 * Gives typed access to the views of the services screen. The public constructor uses the
 * id-to-slot table from the static block to map the view tree into a 16-entry array, then passes
 * slots 1 to 15 to the superclass as typed view fields and keeps slot 0 as the FrameLayout root.
 * The layout declares no binding variables, so the only state is the dirty-flag word. Construction
 * and invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. executeBindings writes no view, so the class only supplies view
 * references.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentServicesV2BindingImpl extends FragmentServicesV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are declared, so mapBindings receives null for that table.
        sIncludes = null;
        // Maps a view's R.id to its slot in the bindings array; mapBindings uses it for views that
        // carry an id but no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.recyclerViewServices, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentServicesV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one more than the highest slot (15) cast in the private
        // constructor; slot 0 holds the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentServicesV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts decide which slot becomes
        // which superclass field, so changing a slot number without changing its cast wires the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.talrimex.mytelenor.genesys.view.custom.shimmer.ShimmerView) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.shimmer.ShimmerView) bindings[10]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[11]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[12]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[13]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[14]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Mapping located these views through their tags, so each tag is cleared here and left
        // free for app code.
        this.mboundView0.setTag(null);
        this.buttonServicesFilter.setTag(null);
        this.cardViewSkeletonBalance.setTag(null);
        this.cardViewSkeletonInvoiceValue.setTag(null);
        this.guideLine.setTag(null);
        this.linearLayoutServicesHeader.setTag(null);
        this.recyclerViewServicesFilterItems.setTag(null);
        this.shimmerBalance.setTag(null);
        this.shimmerInvoiceValue.setTag(null);
        this.textViewMobileDataLabel.setTag(null);
        this.textViewMobileDataValue.setTag(null);
        this.textViewNewInvoiceLabel.setTag(null);
        this.textViewNewInvoiceValue.setTag(null);
        this.textViewServicesError.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. For example, the all-ones initial value becomes 0x1
                // here and then 0 after executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the writers in invalidateAll and executeBindings, so
            // it sees a consistent flag value across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to 0. No view property is assigned, so a rebind leaves the
            // views untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
