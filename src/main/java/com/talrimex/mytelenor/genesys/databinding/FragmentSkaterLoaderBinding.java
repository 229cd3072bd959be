/*
 * Gives typed access to the two views of the fragment_skater_loader layout: a Lottie animation
 * view and a progress message text view. Static bind and inflate overloads resolve the binding for
 * that layout id, fill in the default component when none is given, and cast the result to this
 * type. The constructor stores both views once.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * FragmentSkaterLoaderBindingImpl passes in the two views from its mapped array.
 */
public abstract class FragmentSkaterLoaderBinding extends ViewDataBinding {
  /**
   * Comes from R.id.lottieAnimation; starting or stopping the animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final YtelTextView textViewProgressMessage;

  /**
   * The parameter order, animation first and text second, must match what the subclass passes.
   */
  protected FragmentSkaterLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimation, YtelTextView textViewProgressMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimation = lottieAnimation;
    this.textViewProgressMessage = textViewProgressMessage;
  }

  public static FragmentSkaterLoaderBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from fragment_skater_loader, because the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkaterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkaterLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding resolved for R.layout.fragment_skater_loader is built as
    // this type.
    return (FragmentSkaterLoaderBinding)bind(component, view, R.layout.fragment_skater_loader);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSkaterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding comes back with both views already mapped.
    return (FragmentSkaterLoaderBinding)inflateInternal(inflater, R.layout.fragment_skater_loader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkaterLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSkaterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout_ attributes on the root get no parent to resolve against,
    // and the caller attaches the view.
    return (FragmentSkaterLoaderBinding)inflateInternal(inflater, R.layout.fragment_skater_loader, null, false, component);
  }
}
