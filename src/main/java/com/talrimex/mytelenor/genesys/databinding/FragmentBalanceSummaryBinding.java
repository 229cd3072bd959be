/*
 * Typed holder for the fifteen views of the fragment_balance_summary layout, each exposed as a
 * public final field. The views include two loaders, two titled containers paired with recycler
 * lists, a button and a group of text views. Static inflate and bind entry points pass the layout
 * id to ViewDataBinding, which creates the concrete subclass and returns it cast to this type.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that accept one. Every path therefore ends in inflateInternal or bind with
 * the same layout id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;
import com.talrimex.mytelenor.genesys.base.customview.PotatoView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

public abstract class FragmentBalanceSummaryBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor, and the subclass fills it from a fixed slot
     * of the mapped view array.
     */
    @NonNull
    public final ContainerFlackView balanceDetailsFlack;
    @NonNull
    public final RecyclerView balanceDetailsRecyclerView;
    @NonNull
    public final LinearLayout containerLinearLayout;
    @NonNull
    public final YettelButton greenButton;
    /**
     * The large and small Lottie loaders are separate views; this class neither starts nor shows
     * either of them.
     */
    @NonNull
    public final LottieAnimationView largeLoader;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView potatoBottomText;
    @NonNull
    public final FrameLayout potatoFrameLayout;
    @NonNull
    public final TextView potatoMainText;
    @NonNull
    public final PotatoView potatoView;
    @NonNull
    public final LottieAnimationView smallLoader;
    /**
     * The subclass fills this field from slot 0, so the swipe-refresh view is the layout's root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tabTitle;
    @NonNull
    public final ContainerFlackView topupHistoryFlack;
    @NonNull
    public final RecyclerView topupHistoryRecyclerView;

    /**
     * Parameters come in field-name order, not in slot order. The subclass matches each array slot
     * to its parameter, so adding a view means changing this signature, the subclass's call and
     * its id table together.
     */
    protected FragmentBalanceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContainerFlackView balanceDetailsFlack, RecyclerView balanceDetailsRecyclerView,
            LinearLayout containerLinearLayout, YettelButton greenButton,
            LottieAnimationView largeLoader, NestedScrollView nestedScrollView,
            TextView potatoBottomText, FrameLayout potatoFrameLayout, TextView potatoMainText,
            PotatoView potatoView, LottieAnimationView smallLoader,
            SwipeRefreshLayout swipeRefreshLayout, TextView tabTitle,
            ContainerFlackView topupHistoryFlack, RecyclerView topupHistoryRecyclerView) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceDetailsFlack = balanceDetailsFlack;
        this.balanceDetailsRecyclerView = balanceDetailsRecyclerView;
        this.containerLinearLayout = containerLinearLayout;
        this.greenButton = greenButton;
        this.largeLoader = largeLoader;
        this.nestedScrollView = nestedScrollView;
        this.potatoBottomText = potatoBottomText;
        this.potatoFrameLayout = potatoFrameLayout;
        this.potatoMainText = potatoMainText;
        this.potatoView = potatoView;
        this.smallLoader = smallLoader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabTitle = tabTitle;
        this.topupHistoryFlack = topupHistoryFlack;
        this.topupHistoryRecyclerView = topupHistoryRecyclerView;
    }

    @NonNull
    public static FragmentBalanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil was last given, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBalanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent with attachToRoot false resolves the root's layout params against that
        // parent without attaching the view; the caller adds it later.
        return ViewDataBinding.<FragmentBalanceSummaryBinding>inflateInternal(inflater, R.layout.fragment_balance_summary, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBalanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBalanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's XML layout parameters are dropped until the view is placed
        // inside a parent.
        return ViewDataBinding.<FragmentBalanceSummaryBinding>inflateInternal(inflater, R.layout.fragment_balance_summary, null, false, component);
    }

    public static FragmentBalanceSummaryBinding bind(@NonNull View view) {
        // Uses the same default-component lookup as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBalanceSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view already inflated from fragment_balance_summary, because the cast
        // relies on the mapper returning this layout's binding class.
        return (FragmentBalanceSummaryBinding)bind(component, view, R.layout.fragment_balance_summary);
    }
}
