/*
 * Holds typed references to the views of the fragment_vote_card_nope layout and static factories
 * that inflate the layout or wrap a view inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding and casts the result to this type. The protected
 * constructor stores the five views it is given. Unlike the other vote card bindings it exposes no
 * root field, so the top view is reached through getRoot().
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Base class for binding.
 */
public abstract class FragmentVoteCardNopeBinding extends ViewDataBinding {

    @NonNull
    public final YtelButton buttonVoteCardNopeNegative;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final SimpleDraweeView imageVoteCardNope;

    @NonNull
    public final LinearLayout linearLayoutVoteCardNopeButtonContainer;

    @NonNull
    public final YtelTextView textViewVoteCardNopeContent;

    /**
     * Views arrive in alphabetical field order; a subclass must keep that order, since a swapped
     * view of a different type would still need a matching cast.
     */
    protected FragmentVoteCardNopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          YtelButton buttonVoteCardNopeNegative, ConstraintLayout content, SimpleDraweeView imageVoteCardNope,
                                          LinearLayout linearLayoutVoteCardNopeButtonContainer, YtelTextView textViewVoteCardNopeContent) {
        // _localFieldCount is the number of observable fields the base class should track.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonVoteCardNopeNegative = buttonVoteCardNopeNegative;
        this.content = content;
        this.imageVoteCardNope = imageVoteCardNope;
        this.linearLayoutVoteCardNopeButtonContainer = linearLayoutVoteCardNopeButtonContainer;
        this.textViewVoteCardNopeContent = textViewVoteCardNopeContent;
    }

    /**
     * Wraps an existing view from fragment_vote_card_nope using the default component.
     */
    public static FragmentVoteCardNopeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; with attachToRoot true the inflated tree is added to root, as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentVoteCardNopeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVoteCardNopeBinding bind(@NonNull View view, @Nullable final Object component) {
        // The cast only holds when view is the root of this layout, since the layout id selects
        // the binding class.
        return ((FragmentVoteCardNopeBinding) (bind(component, view, R.layout.fragment_vote_card_nope)));
    }

    @Deprecated
    @NonNull
    public static FragmentVoteCardNopeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable final Object component) {
        return ((FragmentVoteCardNopeBinding) (inflateInternal(inflater, R.layout.fragment_vote_card_nope, root,
                attachToRoot, component)));
    }

    /**
     * Same as inflating with a null root and attachToRoot false, so the caller attaches getRoot()
     * itself.
     */
    @NonNull
    public static FragmentVoteCardNopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVoteCardNopeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable final Object component) {
        return ((FragmentVoteCardNopeBinding) (inflateInternal(inflater, R.layout.fragment_vote_card_nope, null, false, component)));
    }
}
