/*
 * Holds typed references to the terms-of-use layout's views. It creates them either by inflating
 * R.layout.fragment_terms_of_use or by binding a view that already exists. Every factory without a
 * component argument forwards to the matching one that takes DataBindingUtil's default component.
 * The protected constructor, called by FragmentTermsOfUseBindingImpl, sets each final field once.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton acceptButton;

  @NonNull
  public final YettelButton backButton;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  /**
   * A ScrollView that the subclass fills from slot 1 of its mapping.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final YtelTextView contentText;

  /**
   * Root LinearLayout. It is a field separate from the View the base class keeps as its root,
   * although the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Views arrive in alphabetical field order. _localFieldCount goes straight to the base class,
   * and the subclass passes 0.
   */
  protected FragmentTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton acceptButton, YettelButton backButton, LinearLayout buttonLinearLayout,
      ScrollView container, LinearLayout content, YtelTextView contentText, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.buttonLinearLayout = buttonLinearLayout;
    this.container = container;
    this.content = content;
    this.contentText = contentText;
    this.root = root;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything.
   */
  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, null, false, component);
  }

  /**
   * With a parent, the root takes layout params from it. If attachToRoot is true, the root is also
   * added to that parent.
   */
  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static FragmentTermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base class's result to this type.
   */
  @Deprecated
  public static FragmentTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermsOfUseBinding)bind(component, view, R.layout.fragment_terms_of_use);
  }
}
