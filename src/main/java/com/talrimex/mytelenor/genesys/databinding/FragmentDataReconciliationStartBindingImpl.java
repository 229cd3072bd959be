/*
 * Builds the binding object for the data reconciliation start layout. A static table maps ten view
 * ids to slots 1 to 10 of an eleven-slot array, and the public constructor fills that array
 * through mapBindings. The private constructor then passes the typed views up to the superclass
 * and keeps slot 0 as the root ConstraintLayout. The layout declares no variables, so the
 * dirty-flag word only records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentDataReconciliationStartBindingImpl extends FragmentDataReconciliationStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes in the bindings array; for
        // example buttonDataReconciliationStart maps to 10, so bindings[10] becomes the first
        // button argument of the superclass call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainer, 1);
        sViewsWithIds.put(R.id.userPhoneNumberLabel, 2);
        sViewsWithIds.put(R.id.userPhoneNumberValue, 3);
        sViewsWithIds.put(R.id.dataReconciliationIntervalLabel, 4);
        sViewsWithIds.put(R.id.dataReconciliationIntervalValue, 5);
        sViewsWithIds.put(R.id.userHint1, 6);
        sViewsWithIds.put(R.id.userHint2, 7);
        sViewsWithIds.put(R.id.userHintError, 8);
        sViewsWithIds.put(R.id.buttonDataReconciliationStartForSomebody, 9);
        sViewsWithIds.put(R.id.buttonDataReconciliationStart, 10);
    }
    /**
     * Starts with every bit set and is overwritten with 0x1 by the constructor's invalidateAll
     * call; this class only tests whether it is zero.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentDataReconciliationStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root slot plus the ten mapped ids, so the highest index in the
        // table, 10, fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDataReconciliationStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so each cast takes
        // the slot that the table gives its id; the 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[10]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[6]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[7]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[8]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the root view carried during mapping, and setRootTag then records
        // this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // No view receives a value; clearing the flags is the whole effect, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
