/*
 * Exposes six views of fragment_force_play_services as typed final fields, with no bound
 * variables. The six are a flack view, a language flag image, a change-language text, a logo, a
 * label and the top-level ConstraintLayout. The static inflate overloads build the tree from the
 * layout id, and the bind overloads wrap a tree that is already inflated. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which
 * hand the layout id to ViewDataBinding. Once constructed, a binding only holds its view
 * references.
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

public abstract class FragmentForcePlayServicesBinding extends ViewDataBinding {
  @NonNull
  public final YtelFlackView flackViewServiceForceUpdate;

  @NonNull
  public final ImageView imageViewPlayForceUpdateLanguageFlag;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * This is the top-level view, not the ViewGroup root parameter of inflate, which is only the
   * parent.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewPlayForceUpdateChangeLanguage;

  /**
   * The subclass passes the views already cast, in field order; _localFieldCount goes straight to
   * the base class.
   */
  protected FragmentForcePlayServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YtelFlackView flackViewServiceForceUpdate,
      ImageView imageViewPlayForceUpdateLanguageFlag, TextView label, AppCompatImageView logo,
      ConstraintLayout root, YtelTextView textViewPlayForceUpdateChangeLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flackViewServiceForceUpdate = flackViewServiceForceUpdate;
    this.imageViewPlayForceUpdateLanguageFlag = imageViewPlayForceUpdateLanguageFlag;
    this.label = label;
    this.logo = logo;
    this.root = root;
    this.textViewPlayForceUpdateChangeLanguage = textViewPlayForceUpdateChangeLanguage;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. The binding is returned in
   * either case.
   */
  @NonNull
  public static FragmentForcePlayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForcePlayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForcePlayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_force_play_services and returns the binding that matches
    // it.
    return ViewDataBinding.<FragmentForcePlayServicesBinding>inflateInternal(inflater, R.layout.fragment_force_play_services, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForcePlayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout params on the top-level ConstraintLayout are
    // not resolved against any container.
    return ViewDataBinding.<FragmentForcePlayServicesBinding>inflateInternal(inflater, R.layout.fragment_force_play_services, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static FragmentForcePlayServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForcePlayServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_force_play_services.
    return (FragmentForcePlayServicesBinding)bind(component, view, R.layout.fragment_force_play_services);
  }
}
