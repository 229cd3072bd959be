/*
 * Exposes the views of the fragment_consent layout as final fields on an androidx ViewDataBinding:
 * a root ConstraintLayout, two YtelTextView headers, a RecyclerView and a YettelButton. Static
 * inflate overloads create the view tree and its binding in one step, and bind wraps a tree that
 * was inflated earlier. Each path ends in the base class, which creates the concrete subclass
 * registered for R.layout.fragment_consent. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentConsentBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonSaveTheChanges;

  @NonNull
  public final RecyclerView recyclerViewConsents;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewConsentHeaderSubtitle;

  @NonNull
  public final YtelTextView textViewConsentHeaderTitle;

  /**
   * The subclass passes views in this parameter order, so a reordered parameter list must be
   * matched by reordered slot casts there.
   */
  protected FragmentConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonSaveTheChanges, RecyclerView recyclerViewConsents, ConstraintLayout root,
      YtelTextView textViewConsentHeaderSubtitle, YtelTextView textViewConsentHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveTheChanges = buttonSaveTheChanges;
    this.recyclerViewConsents = recyclerViewConsents;
    this.root = root;
    this.textViewConsentHeaderSubtitle = textViewConsentHeaderSubtitle;
    this.textViewConsentHeaderTitle = textViewConsentHeaderTitle;
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give a parent so the root's layout_* attributes are resolved; attachToRoot then decides
    // whether the inflater also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_consent and returns the binding that the base
    // class made for that layout.
    return ViewDataBinding.<FragmentConsentBinding>inflateInternal(inflater, R.layout.fragment_consent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is a detached inflate: the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<FragmentConsentBinding>inflateInternal(inflater, R.layout.fragment_consent, null, false, component);
  }

  public static FragmentConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from fragment_consent; the cast narrows the base result to this
    // type.
    return (FragmentConsentBinding)bind(component, view, R.layout.fragment_consent);
  }
}
