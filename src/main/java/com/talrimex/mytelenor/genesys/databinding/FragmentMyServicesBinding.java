/*
 * Binds the services screen: a recycler view, two loader views and a swipe refresh layout under a
 * FrameLayout root. The inflate overloads inflate the layout without attaching it, attach it only
 * on request, and then call bind. bind confirms the four ids one at a time; the first one it
 * cannot find aborts construction with a NullPointerException that names it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

/**
 * View binding for fragment_my_services.
 */
public final class FragmentMyServicesBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; it is never one of the views looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final View largeLoader;

  @NonNull
  public final View smallLoader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reachable only from bind, after all four lookups have returned a view.
   */
  private FragmentMyServicesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView servicesRecyclerView, @NonNull View largeLoader, @NonNull View smallLoader, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.servicesRecyclerView = servicesRecyclerView;
    this.largeLoader = largeLoader;
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has neither layout params nor a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag here is always false, so the parent only supplies layout params; the addView
    // below relies on parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyServicesBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the error path below can name whichever
    // one failed.
    int id;
    missingId: {
      id = R.id.servicesRecyclerView;
      RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.largeLoader;
      // Both loaders are typed as plain View, so any view class with that id is accepted.
      View largeLoader = ViewBindings.findChildViewById(rootView, id);
      if (largeLoader == null) {
        break missingId;
      }

      id = R.id.smallLoader;
      View smallLoader = ViewBindings.findChildViewById(rootView, id);
      if (smallLoader == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root to FrameLayout is required; a different root type raises
      // ClassCastException here.
      return new FragmentMyServicesBinding((FrameLayout) rootView, servicesRecyclerView, largeLoader, smallLoader, swipeRefreshLayout);
    }
    // For example, if smallLoader is absent, id still equals R.id.smallLoader and the message ends
    // in id/smallLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
