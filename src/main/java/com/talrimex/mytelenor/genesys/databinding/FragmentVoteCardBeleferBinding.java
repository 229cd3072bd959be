/*
 * Holds typed references to the views of the fragment_vote_card_belefer layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding and casts the
 * result to this type. The constructor is protected, so instances come through a subclass such as
 * FragmentVoteCardBeleferBindingImpl, which looks up each view and passes it in. Every view field
 * is final and assigned once, in the constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Base class for binding. Is extended by FragmentVoteCardBeleferBindingImpl
 */
public abstract class FragmentVoteCardBeleferBinding extends ViewDataBinding {

    @NonNull
    public final YtelButton buttonBeleferNegative;

    @NonNull
    public final YtelButton buttonBeleferShare;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout frameLayoutCardBeleferPositiveContainer;

    @NonNull
    public final FrameLayout frameLayoutCardDetailNegativeContainer;

    @NonNull
    public final SimpleDraweeView imageViewVoteBelefer;

    @NonNull
    public final LinearLayout linearLayoutCardBeleferButtonContainer;

    /**
     * Top view of the layout, filled from slot 0 of the subclass's mapped bindings; content is a
     * separate ConstraintLayout taken from slot 1.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final YtelTextView textViewVoteBeleferContent;

    /**
     * Parameters follow the alphabetical order of the fields, not the layout order. Several share
     * a type (two YtelButtons, two FrameLayouts, two ConstraintLayouts), so a caller that swaps
     * two of them still compiles but stores the wrong view.
     */
    protected FragmentVoteCardBeleferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             YtelButton buttonBeleferNegative, YtelButton buttonBeleferShare, ConstraintLayout content, FrameLayout frameLayoutCardBeleferPositiveContainer,
                                             FrameLayout frameLayoutCardDetailNegativeContainer, SimpleDraweeView imageViewVoteBelefer, LinearLayout linearLayoutCardBeleferButtonContainer,
                                             ConstraintLayout root, YtelTextView textViewVoteBeleferContent) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBeleferNegative = buttonBeleferNegative;
        this.buttonBeleferShare = buttonBeleferShare;
        this.content = content;
        this.frameLayoutCardBeleferPositiveContainer = frameLayoutCardBeleferPositiveContainer;
        this.frameLayoutCardDetailNegativeContainer = frameLayoutCardDetailNegativeContainer;
        this.imageViewVoteBelefer = imageViewVoteBelefer;
        this.linearLayoutCardBeleferButtonContainer = linearLayoutCardBeleferButtonContainer;
        this.root = root;
        this.textViewVoteBeleferContent = textViewVoteBeleferContent;
    }

    /**
     * Wraps a view that was already inflated from fragment_vote_card_belefer, using the default
     * component.
     */
    public static FragmentVoteCardBeleferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; when attachToRoot is true the inflated tree is added to root, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentVoteCardBeleferBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVoteCardBeleferBinding bind(@NonNull View view, @Nullable final Object component) {
        // The cast only holds when view is the root of this layout, since ViewDataBinding.bind
        // resolves the binding class from the layout id given here.
        return ((FragmentVoteCardBeleferBinding) (bind(component, view, R.layout.fragment_vote_card_belefer)));
    }

    @Deprecated
    @NonNull
    public static FragmentVoteCardBeleferBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable final Object component) {
        return ((FragmentVoteCardBeleferBinding) (inflateInternal(inflater, R.layout.fragment_vote_card_belefer, root,
                attachToRoot, component)));
    }

    /**
     * Same as inflating with a null root and attachToRoot false, so the result is attached to no
     * parent and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentVoteCardBeleferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVoteCardBeleferBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable final Object component) {
        return ((FragmentVoteCardBeleferBinding) (inflateInternal(inflater, R.layout.fragment_vote_card_belefer, null,
                false, component)));
    }
}
