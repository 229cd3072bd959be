/*
 * Declares the typed view references for the my-subscriptions layout and the static methods that
 * create a binding for it. The inflate overloads build a new view tree from
 * R.layout.fragment_my_subscriptions, while bind attaches to a tree that is already inflated. The
 * non-deprecated overloads fill in the default binding component and forward to the deprecated
 * ones that take it explicitly. A concrete subclass passes the views to the protected constructor,
 * which stores each in a final field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

public abstract class FragmentMySubscriptionsBinding extends ViewDataBinding {

    /**
     * This field is a nested binding for the included account layout, not a plain view. The views
     * inside that layout are reached through it.
     */
    @NonNull
    public final ViewAccountContentLayoutBinding accountContent;

    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final YettelButton editAccountButton;

    @NonNull
    public final FrameLayout frameLayoutAccountContent;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each view is stored once and the fields are final, so a binding never switches to other
     * views. _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected FragmentMySubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ViewAccountContentLayoutBinding accountContent, FrameLayout buttonContainer,
                                             YettelButton editAccountButton, FrameLayout frameLayoutAccountContent,
                                             SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountContent = accountContent;
        this.buttonContainer = buttonContainer;
        this.editAccountButton = editAccountButton;
        this.frameLayoutAccountContent = frameLayoutAccountContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters and the caller adds the tree itself.
     */
    @NonNull
    public static FragmentMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and creates the matching binding. The explicit
        // type argument fixes the return type, so no cast is needed.
        return ViewDataBinding.<FragmentMySubscriptionsBinding>inflateInternal(
                                   inflater, R.layout.fragment_my_subscriptions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned tree is not inside any
        // container until the caller adds it.
        return ViewDataBinding.<FragmentMySubscriptionsBinding>inflateInternal(
                                   inflater, R.layout.fragment_my_subscriptions, null, false, component);
    }

    /**
     * Use this for a view that already holds this layout, for example one inflated without data
     * binding.
     */
    public static FragmentMySubscriptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMySubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_my_subscriptions.
        return (FragmentMySubscriptionsBinding)bind(component, view, R.layout.fragment_my_subscriptions);
    }
}
