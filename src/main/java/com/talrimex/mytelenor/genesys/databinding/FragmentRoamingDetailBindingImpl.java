/*
 * Builds the concrete binding for fragment_roaming_detail. A static table maps each view id to a
 * slot, mapBindings walks the inflated tree to fill an 18-slot array, and the private constructor
 * hands slots to the parent fields by index. The dirty-flag cycle has no values to push into
 * views: invalidateAll sets a flag and schedules a rebind, hasPendingBindings reports the flag,
 * and executeBindings clears it without touching any view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentRoamingDetailBindingImpl extends FragmentRoamingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means no included binding layouts, so no child bindings are created or
        // checked.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root NestedScrollView. The highest slot, 17,
        // plus the root gives the array size of 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewRoamingDetailHeader1, 1);
        sViewsWithIds.put(R.id.textViewRoamingDetailInfo1, 2);
        sViewsWithIds.put(R.id.frameLayoutRoamingDataContainer, 3);
        sViewsWithIds.put(R.id.stateFlackViewRoamingDetail, 4);
        sViewsWithIds.put(R.id.cardViewRoamingDataContainer, 5);
        sViewsWithIds.put(R.id.tabLayoutRoamingServiceProviders, 6);
        sViewsWithIds.put(R.id.viewPagerRoamingServiceProviderData, 7);
        sViewsWithIds.put(R.id.buttonRoamingDetailMoreInfo, 8);
        sViewsWithIds.put(R.id.textViewRoamingDataHint, 9);
        sViewsWithIds.put(R.id.roamingSorryFlackView, 10);
        sViewsWithIds.put(R.id.constraitLayoutRoamingSocList, 11);
        sViewsWithIds.put(R.id.textViewRoamingDetailHeader2, 12);
        sViewsWithIds.put(R.id.textViewRoamingDetailInfo2, 13);
        sViewsWithIds.put(R.id.frameLayoutRoamingUnderDetails, 14);
        sViewsWithIds.put(R.id.recyclerViewServices, 15);
        sViewsWithIds.put(R.id.progressbarRoamingUnderDetails, 16);
        sViewsWithIds.put(R.id.roamingHelpView, 17);
    }
    /**
     * The layout's root view from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRoamingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets the array length 18, and any view whose id is not in sViewsWithIds is
        // left out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRoamingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the static table. For example, R.id.buttonRoamingDetailMoreInfo was put
        // at 8, so bindings[8] is the first view argument. Changing a slot number above needs the
        // same change here.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.talrimex.mytelenor.genesys.view.RoamingHelpView2) bindings[17]
            , (com.talrimex.mytelenor.genesys.view.YettelFlackView2) bindings[10]
            , (com.talrimex.mytelenor.genesys.view.custom.state_flack.StateFlackView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[12]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that marked the root view during mapping; setRootTag then stores this
        // binding on root so DataBindingUtil.getBinding can return it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags at all ones, and this call narrows it to 0x1
        // before the constructor returns. Either value is nonzero, so hasPendingBindings stays
        // true until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used, since there is a single state to invalidate.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use
            // when writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no change here leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
