/*
 * Holds typed references to the views of the fragment_consent_big_flack_view layout on top of the
 * androidx ViewDataBinding base. A caller gets an instance in one of two ways: an inflate overload
 * builds the view tree and its binding together, or bind wraps a tree that already exists. Both
 * paths go through the base class, which creates the concrete subclass for this layout id and
 * fills the final view fields once. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), so every binding made that way shares that component.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * It is abstract so that a subclass that knows the array slot of each view supplies the fields.
 * Each view field is final and set once, so it keeps the same view for the life of the binding.
 */
public abstract class FragmentConsentBigFlackViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divier;

  @NonNull
  public final LinearLayout linearLayoutConsents;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewCardDescription;

  @NonNull
  public final YtelTextView textViewCardDescription2;

  @NonNull
  public final YtelTextView textViewCardTitle;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   * Each view argument is stored exactly as passed, without checks.
   */
  protected FragmentConsentBigFlackViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider divier, LinearLayout linearLayoutConsents,
      ConstraintLayout root, YtelTextView textViewCardDescription,
      YtelTextView textViewCardDescription2, YtelTextView textViewCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divier = divier;
    this.linearLayoutConsents = linearLayoutConsents;
    this.root = root;
    this.textViewCardDescription = textViewCardDescription;
    this.textViewCardDescription2 = textViewCardDescription2;
    this.textViewCardTitle = textViewCardTitle;
  }

  @NonNull
  public static FragmentConsentBigFlackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through unchanged, whatever value it currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentBigFlackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null; with a parent, the layout root's layout_*
    // attributes are resolved against that parent.
    return ViewDataBinding.<FragmentConsentBigFlackViewBinding>inflateInternal(inflater, R.layout.fragment_consent_big_flack_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentBigFlackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentBigFlackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its XML layout_*
    // attributes are not applied against any container, so the caller must add it somewhere.
    return ViewDataBinding.<FragmentConsentBigFlackViewBinding>inflateInternal(inflater, R.layout.fragment_consent_big_flack_view, null, false, component);
  }

  public static FragmentConsentBigFlackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentBigFlackViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_consent_big_flack_view; the cast narrows the
    // base-class result to this type.
    return (FragmentConsentBigFlackViewBinding)bind(component, view, R.layout.fragment_consent_big_flack_view);
  }
}
