/*
 * Holds the views of one carousel page: a title, a value text, a button, and a shimmer inside a
 * card. It also offers static bind and inflate factories tied to R.layout.fragment_carousel_page.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). All of them end in the
 * base class's bind or inflateInternal, whose result is cast to this type.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.shimmer.ShimmerView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;

public abstract class FragmentCarouselPageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewCarouselShimmerContainer;

  @NonNull
  public final YtelButton carouselButton;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final TextView carouselValue;

  /**
   * Field named root that holds the ConstraintLayout. The Impl passes slot 0 of the bindings array
   * into it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShimmerView shimmerViewCarousel;

  /**
   * Only subclasses call this, and each parameter is stored once in a final field, in the order
   * listed.
   */
  protected FragmentCarouselPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCarouselShimmerContainer, YtelButton carouselButton, TextView carouselTitle,
      TextView carouselValue, ConstraintLayout root, ShimmerView shimmerViewCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCarouselShimmerContainer = cardViewCarouselShimmerContainer;
    this.carouselButton = carouselButton;
    this.carouselTitle = carouselTitle;
    this.carouselValue = carouselValue;
    this.root = root;
    this.shimmerViewCarousel = shimmerViewCarousel;
  }

  /**
   * Uses the default component, which may be null, to bind an already inflated view.
   */
  public static FragmentCarouselPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarouselPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarouselPageBinding)bind(component, view, R.layout.fragment_carousel_page);
  }

  @Deprecated
  @NonNull
  public static FragmentCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. With a null root it is returned
    // unattached.
    return (FragmentCarouselPageBinding)inflateInternal(inflater, R.layout.fragment_carousel_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the page view is created detached.
    return (FragmentCarouselPageBinding)inflateInternal(inflater, R.layout.fragment_carousel_page, null, false, component);
  }
}
