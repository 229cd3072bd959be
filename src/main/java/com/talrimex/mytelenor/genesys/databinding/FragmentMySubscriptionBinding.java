/*
 * Binds the subscription screen's ViewPager and TabLayout under a FrameLayout root. inflate
 * inflates the layout without attaching it, attaches it only on request and passes the root to
 * bind. bind requires both children, checking the pager first and then the tabs, and throws for
 * the first one it cannot find.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrimex.mytelenor.genesys.R;

/**
 * View binding for fragment_my_subscription.
 */
public final class FragmentMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; bind creates the instance only once both views are found.
   */
  private FragmentMySubscriptionBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubscriptionBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break id identifies the missing child.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentMySubscriptionBinding((FrameLayout) rootView, viewPager, tabLayout);
    }
    // If only tabLayout is missing, the pager check has already passed and the message names
    // id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
