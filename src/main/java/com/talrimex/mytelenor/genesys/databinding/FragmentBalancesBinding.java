/*
 * Typed holder for the fragment_balances layout's root ConstraintLayout, its TabLayout and its
 * ViewPager, each kept in a public final field. Static inflate and bind calls pass the layout id
 * to ViewDataBinding, which builds the concrete subclass and returns it cast to this type.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads that take it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrimex.mytelenor.genesys.R;

public abstract class FragmentBalancesBinding extends ViewDataBinding {
    /**
     * This field holds the layout's ConstraintLayout, which the subclass fills from slot 0, the
     * same view that getRoot returns. Its name matches the constructor's root parameter.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPagerBalances;

    protected FragmentBalancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, TabLayout tabLayout, ViewPager viewPagerBalances) {
        super(_bindingComponent, _root, _localFieldCount);
        // The this qualifier is needed because the root parameter hides the field inside the
        // constructor.
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPagerBalances = viewPagerBalances;
    }

    @NonNull
    public static FragmentBalancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was ever set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBalancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params, and the caller still
        // adds the view.
        return ViewDataBinding.<FragmentBalancesBinding>inflateInternal(inflater, R.layout.fragment_balances, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBalancesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBalancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied until the view joins a
        // parent.
        return ViewDataBinding.<FragmentBalancesBinding>inflateInternal(inflater, R.layout.fragment_balances, null, false, component);
    }

    public static FragmentBalancesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBalancesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_balances.
        return (FragmentBalancesBinding)bind(component, view, R.layout.fragment_balances);
    }
}
