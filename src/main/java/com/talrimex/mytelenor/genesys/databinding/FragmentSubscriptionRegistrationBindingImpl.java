/*
 * Ties the subscription registration screen's inflated views to typed references and runs a
 * binding cycle that evaluates nothing. The static id table tells mapBindings which slot of a
 * 22-entry array each view lands in. The constructor casts those slots into the superclass fields,
 * keeps slot 0 as the root layout, tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's monitor:
 * invalidation sets it and execution clears it. No layout variables or observed fields ever feed
 * into it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentSubscriptionRegistrationBindingImpl extends FragmentSubscriptionRegistrationBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * listed slots run from 1 to 21 and the array needs 22 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relativeLayoutOfferCardsContainer, 1);
        sViewsWithIds.put(R.id.textViewOfferCardsTitle, 2);
        sViewsWithIds.put(R.id.viewPagerOfferCards, 3);
        sViewsWithIds.put(R.id.dotsIndicatorOffers, 4);
        sViewsWithIds.put(R.id.composeViewSmallCards, 5);
        sViewsWithIds.put(R.id.constraintLayoutBiggerUpperCard, 6);
        sViewsWithIds.put(R.id.cardViewUpperInner, 7);
        sViewsWithIds.put(R.id.titleUpperCard, 8);
        sViewsWithIds.put(R.id.textUpperCard, 9);
        sViewsWithIds.put(R.id.imageViewUpperCard, 10);
        sViewsWithIds.put(R.id.cardViewBottom, 11);
        sViewsWithIds.put(R.id.inputViewXmasSubRegLastName, 12);
        sViewsWithIds.put(R.id.inputViewXmasSubRegFirstName, 13);
        sViewsWithIds.put(R.id.inputViewXmasSubRegEmail, 14);
        sViewsWithIds.put(R.id.inputViewXmasSubRegEmailAgain, 15);
        sViewsWithIds.put(R.id.rememberMeCheckBox, 16);
        sViewsWithIds.put(R.id.rememberMeCheckBoxText, 17);
        sViewsWithIds.put(R.id.buttonXmasSubscriptionRegistration, 18);
        sViewsWithIds.put(R.id.spaceFirst, 19);
        sViewsWithIds.put(R.id.cookiesConsentHolder, 20);
        sViewsWithIds.put(R.id.cookiesConsentButton, 21);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 and kept in this class rather than passed to
     * the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills a 22-slot array according to
     * sViewsWithIds, and the private constructor consumes that array.
     */
    public FragmentSubscriptionRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first field receives slot 18 and the last receives slot 3. Swapping two
        // casts of the same view type would still compile but would bind the wrong view. The 0 is
        // the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.talrimex.mytelenor.genesys.view.custom.dot_indicator.AnimateDotIndicator) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[14]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[15]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[13]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[16]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[17]
            , (android.widget.Space) bindings[19]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was read while mapping this view. setRootTag then attaches this
        // binding to the root view so that a later lookup on that view can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit 0x1 under the lock and then asks the base class to schedule a
        // rebind, which ends in executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. The field initializer runs right after super() returns, so the
     * constructor's invalidateAll then narrows the value to 0x1 before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
