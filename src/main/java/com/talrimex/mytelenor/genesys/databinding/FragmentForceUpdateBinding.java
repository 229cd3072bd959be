/*
 * Declares typed fields for the six views of the force-update layout and static methods that
 * inflate R.layout.fragment_force_update or bind an existing view of it. Each overload without a
 * component forwards to a deprecated one using DataBindingUtil.getDefaultComponent(), and those
 * end in ViewDataBinding.inflateInternal or bind. A concrete subclass such as
 * FragmentForceUpdateBindingImpl passes the views in through the protected constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final YtelFlackView flackViewForceUpdate;

  @NonNull
  public final ImageView imageViewForceUpdateLanguageFlag;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * This field is named root but belongs to this class; the base class keeps its own root View,
   * which getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewForceUpdateChangeLanguage;

  /**
   * Views arrive in alphabetical field order and are assigned once; _localFieldCount goes to the
   * base class.
   */
  protected FragmentForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YtelFlackView flackViewForceUpdate, ImageView imageViewForceUpdateLanguageFlag,
      TextView label, AppCompatImageView logo, ConstraintLayout root,
      YtelTextView textViewForceUpdateChangeLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flackViewForceUpdate = flackViewForceUpdate;
    this.imageViewForceUpdateLanguageFlag = imageViewForceUpdateLanguageFlag;
    this.label = label;
    this.logo = logo;
    this.root = root;
    this.textViewForceUpdateChangeLanguage = textViewForceUpdateChangeLanguage;
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null; the layout id picks which binding class is created.
    return ViewDataBinding.<FragmentForceUpdateBinding>inflateInternal(inflater, R.layout.fragment_force_update, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForceUpdateBinding>inflateInternal(inflater, R.layout.fragment_force_update, null, false, component);
  }

  public static FragmentForceUpdateBinding bind(@NonNull View view) {
    // view must be the root of a fragment_force_update layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id mapping to a subclass of this type.
    return (FragmentForceUpdateBinding)bind(component, view, R.layout.fragment_force_update);
  }
}
