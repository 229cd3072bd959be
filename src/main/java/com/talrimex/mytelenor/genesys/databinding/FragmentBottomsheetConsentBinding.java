/*
 * Exposes seventeen views of the consent bottom-sheet layout as public final fields, and offers
 * static factories to inflate fragment_bottomsheet_consent or bind an existing view of it. A
 * subclass finds the views and hands them to the protected constructor, which stores each in its
 * field once. The factories without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind with the layout id and cast the result to this type.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public abstract class FragmentBottomsheetConsentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.talrimex.mytelenor.genesys.base.customview.YettelButton buttonSaveTheChanges;
    /**
     * Five CardView fields share one type, so only their ids in the layout tell them apart.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardViewBig;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSingle;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSmall1;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSmall2;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewSmall3;
    /**
     * The large consent control has its own type, ConsentDMFlackView, while the three small ones
     * below share ConsentSimpleFlackView.
     */
    @NonNull
    public final com.talrimex.mytelenor.genesys.view.fragment.base.ConsentDMFlackView consentBigFlackView;
    @NonNull
    public final com.talrimex.mytelenor.genesys.view.fragment.base.ConsentSimpleFlackView consentSmallFlackView1;
    @NonNull
    public final com.talrimex.mytelenor.genesys.view.fragment.base.ConsentSimpleFlackView consentSmallFlackView2;
    @NonNull
    public final com.talrimex.mytelenor.genesys.view.fragment.base.ConsentSimpleFlackView consentSmallFlackView3;
    @NonNull
    public final android.widget.ImageView iconArrowSingleFlack;
    @NonNull
    public final android.widget.ImageView iconConsentSingleFlack;
    /**
     * This field is the layout's own top view, handed over by the subclass. It is unrelated to the
     * ViewGroup parameter named root in the inflate methods below, which is the parent to inflate
     * into.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView textViewCardSubtitle;
    @NonNull
    public final com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView textViewCardTitle;
    @NonNull
    public final android.widget.TextView textViewSingleFlackSubtitle;
    @NonNull
    public final android.widget.TextView textViewSingleFlackTitle;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. Many
     * share a type (five CardViews, three ConsentSimpleFlackViews, two ImageViews, two
     * YtelTextViews, two TextViews), so swapped arguments still compile but fill the wrong fields.
     */
    protected FragmentBottomsheetConsentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talrimex.mytelenor.genesys.base.customview.YettelButton buttonSaveTheChanges
        , androidx.cardview.widget.CardView cardViewBig
        , androidx.cardview.widget.CardView cardViewSingle
        , androidx.cardview.widget.CardView cardViewSmall1
        , androidx.cardview.widget.CardView cardViewSmall2
        , androidx.cardview.widget.CardView cardViewSmall3
        , com.talrimex.mytelenor.genesys.view.fragment.base.ConsentDMFlackView consentBigFlackView
        , com.talrimex.mytelenor.genesys.view.fragment.base.ConsentSimpleFlackView consentSmallFlackView1
        , com.talrimex.mytelenor.genesys.view.fragment.base.ConsentSimpleFlackView consentSmallFlackView2
        , com.talrimex.mytelenor.genesys.view.fragment.base.ConsentSimpleFlackView consentSmallFlackView3
        , android.widget.ImageView iconArrowSingleFlack
        , android.widget.ImageView iconConsentSingleFlack
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView textViewCardSubtitle
        , com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView textViewCardTitle
        , android.widget.TextView textViewSingleFlackSubtitle
        , android.widget.TextView textViewSingleFlackTitle
    ) {
        // The base class is told how many observed fields to track; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSaveTheChanges = buttonSaveTheChanges;
        this.cardViewBig = cardViewBig;
        this.cardViewSingle = cardViewSingle;
        this.cardViewSmall1 = cardViewSmall1;
        this.cardViewSmall2 = cardViewSmall2;
        this.cardViewSmall3 = cardViewSmall3;
        this.consentBigFlackView = consentBigFlackView;
        this.consentSmallFlackView1 = consentSmallFlackView1;
        this.consentSmallFlackView2 = consentSmallFlackView2;
        this.consentSmallFlackView3 = consentSmallFlackView3;
        this.iconArrowSingleFlack = iconArrowSingleFlack;
        this.iconConsentSingleFlack = iconConsentSingleFlack;
        this.root = root;
        this.textViewCardSubtitle = textViewCardSubtitle;
        this.textViewCardTitle = textViewCardTitle;
        this.textViewSingleFlackSubtitle = textViewSingleFlackSubtitle;
        this.textViewSingleFlackTitle = textViewSingleFlackTitle;
    }

    @NonNull
    public static FragmentBottomsheetConsentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root, if given, only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomsheetConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomsheetConsentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static FragmentBottomsheetConsentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only because the binding class registered for
        // fragment_bottomsheet_consent derives from this type.
        return (FragmentBottomsheetConsentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottomsheet_consent,
                root, attachToRoot, component);
    }

    @Deprecated

    @NonNull
    public static FragmentBottomsheetConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBottomsheetConsentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottomsheet_consent,
                null, false, component);
    }

    @Deprecated

    public static FragmentBottomsheetConsentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBottomsheetConsentBinding)bind(component, view, R.layout.fragment_bottomsheet_consent);
    }
}
