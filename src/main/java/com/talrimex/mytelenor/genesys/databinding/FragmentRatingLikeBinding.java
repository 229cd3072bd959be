/*
 * Exposes the two buttons of the rating like layout. Static factories inflate
 * R.layout.fragment_rating_like or wrap an existing view of it. Each factory ends in
 * ViewDataBinding's bind or inflateInternal and casts the result to this type. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

public abstract class FragmentRatingLikeBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonRatingLike;

  /**
   * Typed as AppCompatButton, unlike the YettelButton above, so only AppCompatButton methods are
   * reachable through it.
   */
  @NonNull
  public final AppCompatButton telenorButtonRatingLikeBack;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to track.
   */
  protected FragmentRatingLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonRatingLike, AppCompatButton telenorButtonRatingLikeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRatingLike = buttonRatingLike;
    this.telenorButtonRatingLikeBack = telenorButtonRatingLikeBack;
  }

  public static FragmentRatingLikeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRatingLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot controls whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRatingLikeBinding)bind(component, view, R.layout.fragment_rating_like);
  }

  @Deprecated
  @NonNull
  public static FragmentRatingLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRatingLikeBinding)inflateInternal(inflater, R.layout.fragment_rating_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the result.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatingLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRatingLikeBinding)inflateInternal(inflater, R.layout.fragment_rating_like, null, false, component);
  }
}
