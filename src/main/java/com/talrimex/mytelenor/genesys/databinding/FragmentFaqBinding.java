/*
 * Gives typed access to the WebView, the header label and the top-level LinearLayout of the
 * fragment_faq layout, and declares no bound variables. The inflate overloads create the view
 * tree, and the bind overloads wrap an existing one. Both delegate to ViewDataBinding helpers with
 * this layout id, and use the default component when none is passed.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final WebView faqWebView;

  @NonNull
  public final TextView headerLabel;

  /**
   * This is the top-level view of the layout. The name collides with the root parameter of the
   * inflate methods, where root is the parent container instead.
   */
  @NonNull
  public final LinearLayout root;

  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView faqWebView, TextView headerLabel, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqWebView = faqWebView;
    this.headerLabel = headerLabel;
    this.root = root;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_faq and returns the binding that matches it.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_faq.
   */
  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
