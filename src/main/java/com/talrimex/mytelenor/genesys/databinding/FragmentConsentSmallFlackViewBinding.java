/*
 * Gives typed access to the views of the fragment_consent_small_flack_view layout: two
 * YtelCheckBox views, a MaterialDivider, an inner ConstraintLayout and three YtelTextView fields.
 * Callers obtain it either by inflating the layout through a static inflate overload or by
 * wrapping an already inflated view with bind. All of these reach the androidx ViewDataBinding
 * base, which builds the concrete subclass for this layout id. Overloads that omit the component
 * use DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.divider.MaterialDivider;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckBox;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Being abstract, it leaves the mapping from array slots to fields to its subclass; the fields it
 * declares are final and public for direct use by callers.
 */
public abstract class FragmentConsentSmallFlackViewBinding extends ViewDataBinding {
  @NonNull
  public final YtelCheckBox checkBox1;

  @NonNull
  public final YtelCheckBox checkBox2;

  @NonNull
  public final MaterialDivider divier;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewCardDescription;

  @NonNull
  public final YtelTextView textViewCardDescription2;

  @NonNull
  public final YtelTextView textViewCardTitle;

  /**
   * The argument order here must match the order of the slot casts in the subclass, or a view
   * would be cast to the wrong field type.
   */
  protected FragmentConsentSmallFlackViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YtelCheckBox checkBox1, YtelCheckBox checkBox2, MaterialDivider divier,
      ConstraintLayout root, YtelTextView textViewCardDescription,
      YtelTextView textViewCardDescription2, YtelTextView textViewCardTitle) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.divier = divier;
    this.root = root;
    this.textViewCardDescription = textViewCardDescription;
    this.textViewCardDescription2 = textViewCardDescription2;
    this.textViewCardTitle = textViewCardTitle;
  }

  @NonNull
  public static FragmentConsentSmallFlackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentSmallFlackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies the layout params for the inflated root; attachToRoot
    // decides whether the root is also added to it.
    return ViewDataBinding.<FragmentConsentSmallFlackViewBinding>inflateInternal(inflater, R.layout.fragment_consent_small_flack_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentSmallFlackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent is forwarded to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentSmallFlackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached, and the root's layout_*
    // attributes are not resolved against a container.
    return ViewDataBinding.<FragmentConsentSmallFlackViewBinding>inflateInternal(inflater, R.layout.fragment_consent_small_flack_view, null, false, component);
  }

  public static FragmentConsentSmallFlackViewBinding bind(@NonNull View view) {
    // This works only on a view inflated from fragment_consent_small_flack_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentSmallFlackViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for the view and this layout id; the cast
    // narrows it to this type.
    return (FragmentConsentSmallFlackViewBinding)bind(component, view, R.layout.fragment_consent_small_flack_view);
  }
}
