/*
 * Concrete binding for the invoice list layout. mapBindings gathers the root and twelve id-tagged
 * views into a thirteen-slot array, and the private constructor casts each slot to its field type
 * and hands it to the parent. The layout defines no variables or observed fields, so a single
 * dirty flag is the whole state, and executing bindings clears it without updating any view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentInvoicesBindingImpl extends FragmentInvoicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the id-tagged views; slot 0 is left for the root, the swipe-to-refresh
        // layout, which therefore needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollingContainer, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.smallLoader, 3);
        sViewsWithIds.put(R.id.largeLoader, 4);
        sViewsWithIds.put(R.id.linearLayoutInvoicesHeaderContainer, 5);
        sViewsWithIds.put(R.id.linearLayoutNoDebitInvoicesContainer, 6);
        sViewsWithIds.put(R.id.textViewInvoiceNoDebit, 7);
        sViewsWithIds.put(R.id.linearLayoutInvoicesPayAllContainer, 8);
        sViewsWithIds.put(R.id.accountDebtValue, 9);
        sViewsWithIds.put(R.id.buttonPayAll, 10);
        sViewsWithIds.put(R.id.hintViewInvoices, 11);
        sViewsWithIds.put(R.id.invoicesRecyclerView, 12);
    }

    public FragmentInvoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 plus slots 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are taken out of
        // sequence: accountDebtValue is slot 9, while swipeRefreshLayout takes slot 0, the root.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[9]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7]
            );
        // The root is reached through its public field, so its tag is cleared there before
        // setRootTag stores this binding on it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the pending state is settled once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for everything since there are no variables; it overwrites the
                // all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does; no binding expressions write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
