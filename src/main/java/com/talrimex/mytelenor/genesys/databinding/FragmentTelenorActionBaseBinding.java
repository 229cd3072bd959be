/*
 * Holds typed references to the views of the Telenor action layout and offers static factories
 * that produce them. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_telenor_action_base, and each bind overload ends in the base class's bind for
 * a view that already exists. Overloads without a component argument fill in DataBindingUtil's
 * default component. FragmentTelenorActionBaseBindingImpl supplies the views through the protected
 * constructor, and after that the final fields never change.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentTelenorActionBaseBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonTelenorActionAction;

  @NonNull
  public final HintView hintViewTelenorAction;

  @NonNull
  public final AppCompatImageView imageViewTelenorActionIcon;

  @NonNull
  public final LinearLayout linearLayoutTelenorActionContainer;

  /**
   * Root container of the layout. It is a separate reference from the View the base class stores
   * as its root, and the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollViewTelenorActionContainer;

  @NonNull
  public final YtelTextView textViewTelenorActionAdditionalButton;

  @NonNull
  public final YtelTextView textViewTelenorActionSubtitle;

  @NonNull
  public final YtelTextView textViewTelenorActionTitle;

  /**
   * View arguments arrive in alphabetical field order. _localFieldCount tells the base class how
   * many observed fields to track, and the subclass passes 0.
   */
  protected FragmentTelenorActionBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonTelenorActionAction, HintView hintViewTelenorAction,
      AppCompatImageView imageViewTelenorActionIcon, LinearLayout linearLayoutTelenorActionContainer,
      ConstraintLayout root, NestedScrollView scrollViewTelenorActionContainer,
      YtelTextView textViewTelenorActionAdditionalButton, YtelTextView textViewTelenorActionSubtitle,
      YtelTextView textViewTelenorActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTelenorActionAction = buttonTelenorActionAction;
    this.hintViewTelenorAction = hintViewTelenorAction;
    this.imageViewTelenorActionIcon = imageViewTelenorActionIcon;
    this.linearLayoutTelenorActionContainer = linearLayoutTelenorActionContainer;
    this.root = root;
    this.scrollViewTelenorActionContainer = scrollViewTelenorActionContainer;
    this.textViewTelenorActionAdditionalButton = textViewTelenorActionAdditionalButton;
    this.textViewTelenorActionSubtitle = textViewTelenorActionSubtitle;
    this.textViewTelenorActionTitle = textViewTelenorActionTitle;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentTelenorActionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one. Because the parent is null and
   * attachToRoot is false, the returned root has no parent and gets no layout params from one.
   */
  @Deprecated
  @NonNull
  public static FragmentTelenorActionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelenorActionBaseBinding>inflateInternal(inflater, R.layout.fragment_telenor_action_base, null, false, component);
  }

  /**
   * Supplying a parent gives the root layout params from that parent. If attachToRoot is true, the
   * root is also added to the parent.
   */
  @NonNull
  public static FragmentTelenorActionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelenorActionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelenorActionBaseBinding>inflateInternal(inflater, R.layout.fragment_telenor_action_base, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentTelenorActionBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base class's result to this binding type.
   */
  @Deprecated
  public static FragmentTelenorActionBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTelenorActionBaseBinding)bind(component, view, R.layout.fragment_telenor_action_base);
  }
}
