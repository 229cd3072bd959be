/*
 * Concrete binding for fragment_settings_personal. Its public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 36-slot array, guided by a static
 * table from view id to slot. The private constructor casts those slots and hands them to the
 * parent, which stores them in its public fields. The class tracks no variables or observable
 * fields, so rebinding reduces to one dirty bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. Every read and
 * write of mDirtyFlags holds the lock on this object.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentSettingsPersonalBindingImpl extends FragmentSettingsPersonalBinding {

    /**
     * Null: mapBindings receives no table of included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 1 to 35 are listed here;
     * slot 0 is not in the table, and the constructor gives it to swipeRefreshLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 feeds the field named root, which is therefore a different slot from
        // swipeRefreshLayout at 0.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.smallLoader, 3);
        sViewsWithIds.put(R.id.largeLoader, 4);
        sViewsWithIds.put(R.id.userFlack, 5);
        sViewsWithIds.put(R.id.userFrameLayout, 6);
        sViewsWithIds.put(R.id.userContent, 7);
        sViewsWithIds.put(R.id.userPhoneNumberLabel, 8);
        sViewsWithIds.put(R.id.userPhoneNumberValue, 9);
        sViewsWithIds.put(R.id.userNameLabel, 10);
        sViewsWithIds.put(R.id.userNameEditText, 11);
        sViewsWithIds.put(R.id.userHint, 12);
        sViewsWithIds.put(R.id.userContentLoader, 13);
        sViewsWithIds.put(R.id.containerFlackViewContacts, 14);
        sViewsWithIds.put(R.id.contactsFrameLayout, 15);
        sViewsWithIds.put(R.id.linearLayoutSettingsContactsContent, 16);
        sViewsWithIds.put(R.id.placeholder1, 17);
        sViewsWithIds.put(R.id.placeholder2, 18);
        sViewsWithIds.put(R.id.recyclerViewSettingsContacts, 19);
        sViewsWithIds.put(R.id.textViewSettingsContactErrorText, 20);
        sViewsWithIds.put(R.id.contactsContentLoader, 21);
        sViewsWithIds.put(R.id.containerFlackViewCustomize, 22);
        sViewsWithIds.put(R.id.textViewSettingsCustomizationDescription, 23);
        // Each slot number must match the index read in the private constructor. For example,
        // appButtonLanguageChange is stored at 24 here and read as bindings[24], the first
        // argument after the field count.
        sViewsWithIds.put(R.id.appButtonLanguageChange, 24);
        sViewsWithIds.put(R.id.viewSepartorBiometrics, 25);
        sViewsWithIds.put(R.id.linearLayoutSettingsBiometricSection, 26);
        sViewsWithIds.put(R.id.textViewSettingsBiometricSection, 27);
        sViewsWithIds.put(R.id.switchSettingsCustomizationBiometric, 28);
        sViewsWithIds.put(R.id.textViewSettingsCustomizationBiometricSwitchTitle, 29);
        sViewsWithIds.put(R.id.iconViewLightMode, 30);
        sViewsWithIds.put(R.id.iconViewDarkMode, 31);
        sViewsWithIds.put(R.id.flackViewAppVersion, 32);
        sViewsWithIds.put(R.id.flackViewTerms, 33);
        sViewsWithIds.put(R.id.flackViewReview, 34);
        sViewsWithIds.put(R.id.flackViewLogout, 35);
    }

    /**
     * 36 is the array length: slot 0 plus the 35 entries of sViewsWithIds.
     */
    public FragmentSettingsPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent's parameter type in its alphabetical order. The 0 registers no
     * observable fields, which is why onFieldChange never has anything to react to.
     */
    private FragmentSettingsPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView) bindings[14]
            , (com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView) bindings[22]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView) bindings[32]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView) bindings[35]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView) bindings[34]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView) bindings[33]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelIconView) bindings[31]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelIconView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[29]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[12]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_edit_text.YtelEditText) bindings[11]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[10]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[25]
            );
        // Clears the tag on the slot-0 view. setRootTag then attaches this binding to the root
        // view so it can be retrieved from that view later.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, which happens once
        // super returns. It replaces that value with the single bit 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, since no variables need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored: the value is dropped and true is returned for any id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, no field change marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
