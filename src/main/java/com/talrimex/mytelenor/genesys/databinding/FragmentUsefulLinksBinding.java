/*
 * Abstract typed holder for the useful-links screen. It exposes a SwipeRefreshLayout, a
 * ContainerFlackView and a RecyclerView as public final fields set by a subclass. Each inflate and
 * bind overload without a component passes the default component to the deprecated overload. That
 * overload inflates or binds against fragment_useful_links and casts the result to this type.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;

/**
 * Typed access to the views of fragment_useful_links; the generated subclass fills the fields.
 */
public abstract class FragmentUsefulLinksBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ContainerFlackView usefulLinksFlack;

  @NonNull
  public final RecyclerView usefulLinksRecyclerView;

  /**
   * Only a subclass calls this constructor; the three views are fixed for the holder's life.
   */
  protected FragmentUsefulLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipeRefreshLayout, ContainerFlackView usefulLinksFlack, RecyclerView usefulLinksRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.usefulLinksFlack = usefulLinksFlack;
    this.usefulLinksRecyclerView = usefulLinksRecyclerView;
  }

  @NonNull
  public static FragmentUsefulLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsefulLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before the binding is returned.
    return ViewDataBinding.<FragmentUsefulLinksBinding>inflateInternal(inflater, R.layout.fragment_useful_links, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsefulLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsefulLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root's layout params are not resolved, because no container is passed.
    return ViewDataBinding.<FragmentUsefulLinksBinding>inflateInternal(inflater, R.layout.fragment_useful_links, null, false, component);
  }

  public static FragmentUsefulLinksBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsefulLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view from another layout fails here.
    return (FragmentUsefulLinksBinding)bind(component, view, R.layout.fragment_useful_links);
  }
}
