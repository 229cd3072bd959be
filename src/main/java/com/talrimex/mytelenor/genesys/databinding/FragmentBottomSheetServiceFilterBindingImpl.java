/*
 * Binds the service-filter bottom sheet layout to typed view references. A static table maps each
 * view id to a slot, mapBindings fills a 22-slot array from the view tree, and the private
 * constructor hands those slots to the base class. No variables or observable fields are bound, so
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears a dirty flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.YtelCheckboxCard;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class FragmentBottomSheetServiceFilterBindingImpl extends FragmentBottomSheetServiceFilterBinding {

    /**
     * Passed as null to mapBindings because no view is treated as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the 21 ids take slots 1 to 21 and mapBindings is asked for 22 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewServiceFilterTitle, 1);
        sViewsWithIds.put(R.id.nestedScrollViewServiceFilterContent, 2);
        sViewsWithIds.put(R.id.guideLineVertical, 3);
        sViewsWithIds.put(R.id.textViewStateTitle, 4);
        sViewsWithIds.put(R.id.checkableCardViewServiceStatusActive, 5);
        sViewsWithIds.put(R.id.checkableCardViewServiceStatusAvailable, 6);
        sViewsWithIds.put(R.id.textViewCategoryTitle, 7);
        sViewsWithIds.put(R.id.cardIconviewMobilnet, 8);
        sViewsWithIds.put(R.id.cardIconviewVoice, 9);
        sViewsWithIds.put(R.id.cardIconviewEntertainment, 10);
        sViewsWithIds.put(R.id.cardIconviewRoaming, 11);
        sViewsWithIds.put(R.id.textViewTypeTitle, 12);
        sViewsWithIds.put(R.id.checkableCardViewServiceCategoryFilterTypeSingle, 13);
        sViewsWithIds.put(R.id.checkableCardViewServiceCategoryFilterTypeRenewable, 14);
        sViewsWithIds.put(R.id.textViewPeriodTitle, 15);
        sViewsWithIds.put(R.id.checkableCardViewServiceCategoryFilterPeriodDaily, 16);
        sViewsWithIds.put(R.id.checkableCardViewServiceCategoryFilterPeriodWeekly, 17);
        sViewsWithIds.put(R.id.checkableCardViewServiceCategoryFilterPeriodMonthly, 18);
        sViewsWithIds.put(R.id.checkableCardViewServiceCategoryFilterPeriodOther, 19);
        sViewsWithIds.put(R.id.viewBottom, 20);
        // Slot 21 is the highest, which sets the array size of 22 used below, so a new id needs
        // slot 22 and a size of 23.
        sViewsWithIds.put(R.id.buttonServiceFilterAction, 21);
    }

    public FragmentBottomSheetServiceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the base constructor expects, in that constructor's order
     * rather than slot order. For example, bindings[21], the action button, goes first, and
     * bindings[0], the outer LinearLayout, comes after the scroll view. The 0 means no observable
     * fields are tracked, which is why onFieldChange returns false.
     */
    private FragmentBottomSheetServiceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YettelButton) bindings[21]
                , (YtelCheckboxCard) bindings[10]
                , (YtelCheckboxCard) bindings[8]
                , (YtelCheckboxCard) bindings[11]
                , (YtelCheckboxCard) bindings[9]
                , (YtelCheckboxCard) bindings[16]
                , (YtelCheckboxCard) bindings[18]
                , (YtelCheckboxCard) bindings[19]
                , (YtelCheckboxCard) bindings[17]
                , (YtelCheckboxCard) bindings[14]
                , (YtelCheckboxCard) bindings[13]
                , (YtelCheckboxCard) bindings[5]
                , (YtelCheckboxCard) bindings[6]
                , (Guideline) bindings[3]
                , (NestedScrollView) bindings[2]
                , (LinearLayout) bindings[0]
                , (YtelTextView) bindings[7]
                , (YtelTextView) bindings[15]
                , (YtelTextView) bindings[1]
                , (YtelTextView) bindings[4]
                , (YtelTextView) bindings[12]
                , (View) bindings[20]
        );
        // Clears the tag on the outer view, then setRootTag ties this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, replacing the field's all-ones initial value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // clear under the same monitor.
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
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass, and hasPendingBindings then returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Only a nonzero value matters to hasPendingBindings, and invalidateAll narrows it to the
     * single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
