/*
 * Exposes the six views of the rating layout as final fields and offers static factories that
 * either inflate that layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_rating and casts the result to
 * this type. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentRatingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutServiceDetailAction;

  @NonNull
  public final FrameLayout frameLayoutServiceDetailBack;

  @NonNull
  public final YettelButton telenorButtonRatingDislike;

  @NonNull
  public final YettelButton telenorButtonRatingLike;

  @NonNull
  public final YtelTextView textViewRatingTile;

  @NonNull
  public final YtelTextView textViewServiceDetailContent;

  /**
   * Stores views that the subclass has already located. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected FragmentRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutServiceDetailAction, FrameLayout frameLayoutServiceDetailBack,
      YettelButton telenorButtonRatingDislike, YettelButton telenorButtonRatingLike,
      YtelTextView textViewRatingTile, YtelTextView textViewServiceDetailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutServiceDetailAction = frameLayoutServiceDetailAction;
    this.frameLayoutServiceDetailBack = frameLayoutServiceDetailBack;
    this.telenorButtonRatingDislike = telenorButtonRatingDislike;
    this.telenorButtonRatingLike = telenorButtonRatingLike;
    this.textViewRatingTile = textViewRatingTile;
    this.textViewServiceDetailContent = textViewServiceDetailContent;
  }

  /**
   * Wraps a view inflated elsewhere; the view is expected to be the root of fragment_rating.
   */
  public static FragmentRatingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Shared path for both bind overloads.
    return (FragmentRatingBinding)bind(component, view, R.layout.fragment_rating);
  }

  @Deprecated
  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRatingBinding)inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRatingBinding)inflateInternal(inflater, R.layout.fragment_rating, null, false, component);
  }
}
