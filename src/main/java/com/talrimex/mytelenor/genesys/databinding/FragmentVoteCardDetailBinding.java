/*
 * Holds typed references to the twenty views of the fragment_vote_card_detail layout and gives
 * static factories that inflate that layout or wrap a view inflated from it. Overloads without a
 * component argument take DataBindingUtil's default component and forward to the overload that
 * takes one. That overload passes the layout id to ViewDataBinding and casts the result to this
 * type. The protected constructor is fed by FragmentVoteCardDetailBindingImpl, which maps each
 * view id to an array slot and passes the views here in parameter order. All view fields are final
 * and set only there.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.ShadowView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Base class for binding. Is extended by FragmentVoteCardDetailBindingImpl
 */
public abstract class FragmentVoteCardDetailBinding extends ViewDataBinding {

    /**
     * Typed as YtelTextView, not YtelButton, so button-only members are not available on it;
     * buttonVoteCardNope has the same type.
     */
    @NonNull
    public final YtelTextView buttonVoteCardBelefer;

    @NonNull
    public final YtelButton buttonVoteCardNegative;

    @NonNull
    public final YtelTextView buttonVoteCardNope;

    @NonNull
    public final YtelButton buttonVoteCardPositive;

    /**
     * A FrameLayout despite the cardView prefix; of the three cardView fields only
     * cardViewVoteCardDetail is a CardView.
     */
    @NonNull
    public final FrameLayout cardViewVoteCardBelefer;

    @NonNull
    public final CardView cardViewVoteCardDetail;

    @NonNull
    public final FrameLayout cardViewVoteCardNope;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final SimpleDraweeView draweeViewVoteImage;

    @NonNull
    public final FrameLayout frameLayoutCardDetailNegativeContainer;

    @NonNull
    public final FrameLayout frameLayoutCardDetailPositiveContainer;

    /**
     * A ConstraintLayout despite the frameLayout prefix, so code expecting a FrameLayout here will
     * not compile.
     */
    @NonNull
    public final ConstraintLayout frameLayoutVoteDetailContainer;

    @NonNull
    public final ImageView imageViewBottom;

    @NonNull
    public final ImageView imageViewTop;

    @NonNull
    public final LinearLayout linearLayoutCardDetailButtonContainer;

    /**
     * Top view of the layout, filled from slot 0 of the mapped bindings; content is a separate
     * LinearLayout from slot 1.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowView shadowViewVoteCampaign;

    @NonNull
    public final YtelTextView textViewVoteCardDetailContent;

    @NonNull
    public final YtelTextView textViewVoteCardDetailHeaderContent;

    @NonNull
    public final YtelTextView textViewVoteCardDetailHipernetContent;

    /**
     * Parameters follow the alphabetical order of the fields, not the layout order. Many share a
     * type (five YtelTextViews, four FrameLayouts, two each of YtelButton, ConstraintLayout,
     * LinearLayout and ImageView), so a caller that swaps two of them still compiles but binds the
     * wrong view.
     */
    protected FragmentVoteCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            YtelTextView buttonVoteCardBelefer, YtelButton buttonVoteCardNegative, YtelTextView buttonVoteCardNope,
                                            YtelButton buttonVoteCardPositive, FrameLayout cardViewVoteCardBelefer, CardView cardViewVoteCardDetail,
                                            FrameLayout cardViewVoteCardNope, LinearLayout content, SimpleDraweeView draweeViewVoteImage,
                                            FrameLayout frameLayoutCardDetailNegativeContainer, FrameLayout frameLayoutCardDetailPositiveContainer,
                                            ConstraintLayout frameLayoutVoteDetailContainer, ImageView imageViewBottom, ImageView imageViewTop,
                                            LinearLayout linearLayoutCardDetailButtonContainer, ConstraintLayout root, ShadowView shadowViewVoteCampaign,
                                            YtelTextView textViewVoteCardDetailContent, YtelTextView textViewVoteCardDetailHeaderContent,
                                            YtelTextView textViewVoteCardDetailHipernetContent) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonVoteCardBelefer = buttonVoteCardBelefer;
        this.buttonVoteCardNegative = buttonVoteCardNegative;
        this.buttonVoteCardNope = buttonVoteCardNope;
        this.buttonVoteCardPositive = buttonVoteCardPositive;
        this.cardViewVoteCardBelefer = cardViewVoteCardBelefer;
        this.cardViewVoteCardDetail = cardViewVoteCardDetail;
        this.cardViewVoteCardNope = cardViewVoteCardNope;
        this.content = content;
        this.draweeViewVoteImage = draweeViewVoteImage;
        this.frameLayoutCardDetailNegativeContainer = frameLayoutCardDetailNegativeContainer;
        this.frameLayoutCardDetailPositiveContainer = frameLayoutCardDetailPositiveContainer;
        this.frameLayoutVoteDetailContainer = frameLayoutVoteDetailContainer;
        this.imageViewBottom = imageViewBottom;
        this.imageViewTop = imageViewTop;
        this.linearLayoutCardDetailButtonContainer = linearLayoutCardDetailButtonContainer;
        this.root = root;
        this.shadowViewVoteCampaign = shadowViewVoteCampaign;
        this.textViewVoteCardDetailContent = textViewVoteCardDetailContent;
        this.textViewVoteCardDetailHeaderContent = textViewVoteCardDetailHeaderContent;
        this.textViewVoteCardDetailHipernetContent = textViewVoteCardDetailHipernetContent;
    }

    /**
     * Wraps a view already inflated from fragment_vote_card_detail, using the default component.
     */
    public static FragmentVoteCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; as in LayoutInflater.inflate, attachToRoot decides whether the new tree is
     * added to root or only gets layout params from it.
     */
    @NonNull
    public static FragmentVoteCardDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVoteCardDetailBinding bind(@NonNull View view, @Nullable final Object component) {
        // The cast only holds when view is the root of this layout.
        return ((FragmentVoteCardDetailBinding) (bind(component, view, R.layout.fragment_vote_card_detail)));
    }

    @Deprecated
    @NonNull
    public static FragmentVoteCardDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable final Object component) {
        return ((FragmentVoteCardDetailBinding) (inflateInternal(inflater, R.layout.fragment_vote_card_detail, root,
                attachToRoot, component)));
    }

    /**
     * Same as inflating with a null root and attachToRoot false, so the result is not attached to
     * any parent.
     */
    @NonNull
    public static FragmentVoteCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVoteCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable final Object component) {
        return ((FragmentVoteCardDetailBinding) (inflateInternal(inflater, R.layout.fragment_vote_card_detail, null, false, component)));
    }
}
