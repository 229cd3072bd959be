/*
 * Holds typed references to the top-up layout's views: two cards, five images, six text views, two
 * constraint layouts and an InAppContentBlockView. Static inflate overloads create the views from
 * R.layout.fragment_topup through inflateInternal. The bind overloads wrap a view that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component to the
 * ones that take it. Because the class is abstract, a subclass supplies all 16 views through the
 * protected constructor, which stores each one once in a final field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.view.InAppContentBlockView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentTopupBinding extends ViewDataBinding {
  /**
   * Both cards are plain CardView references. Nothing in this class sets their listeners or
   * content, so callers configure them after inflation or binding.
   */
  @NonNull
  public final CardView cardTopupForMyself;

  @NonNull
  public final CardView cardTopupForOther;

  @NonNull
  public final ConstraintLayout constraintLayoutInfoSection;

  /**
   * The five AppCompatImageView fields differ only by name, so the constructor's parameter order
   * is the only thing that pairs each field with its view.
   */
  @NonNull
  public final AppCompatImageView imageInfoSectionIcon;

  @NonNull
  public final AppCompatImageView imageTopupForMyselfCardIcon;

  @NonNull
  public final AppCompatImageView imageTopupForMyselfCardIconArrow;

  @NonNull
  public final AppCompatImageView imageTopupForOtherCardIcon;

  @NonNull
  public final AppCompatImageView imageTopupForOtherCardIconArrow;

  /**
   * Root ConstraintLayout field, kept apart from the View the base class stores as its root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The six YtelTextView fields, like the images, are told apart only by their position in the
   * constructor.
   */
  @NonNull
  public final YtelTextView textViewInfoSectionDescription;

  @NonNull
  public final YtelTextView textViewInfoSectionDescription2;

  @NonNull
  public final YtelTextView textViewTitle;

  @NonNull
  public final YtelTextView textViewTopupForMyselfCardSubtitle;

  @NonNull
  public final YtelTextView textViewTopupForMyselfCardTitle;

  @NonNull
  public final YtelTextView textViewTopupForOtherCardTitle;

  /**
   * Referenced like the other views. It gets no setup in this class.
   */
  @NonNull
  public final InAppContentBlockView topUpInAppContentBlock;

  /**
   * Parameters follow the fields in alphabetical order. Because many parameters share a type, a
   * caller that swaps two of them still compiles but binds the wrong view. _localFieldCount is
   * passed to the base class as the number of observed fields.
   */
  protected FragmentTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTopupForMyself, CardView cardTopupForOther,
      ConstraintLayout constraintLayoutInfoSection, AppCompatImageView imageInfoSectionIcon,
      AppCompatImageView imageTopupForMyselfCardIcon,
      AppCompatImageView imageTopupForMyselfCardIconArrow,
      AppCompatImageView imageTopupForOtherCardIcon,
      AppCompatImageView imageTopupForOtherCardIconArrow, ConstraintLayout root,
      YtelTextView textViewInfoSectionDescription, YtelTextView textViewInfoSectionDescription2,
      YtelTextView textViewTitle, YtelTextView textViewTopupForMyselfCardSubtitle,
      YtelTextView textViewTopupForMyselfCardTitle, YtelTextView textViewTopupForOtherCardTitle,
      InAppContentBlockView topUpInAppContentBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTopupForMyself = cardTopupForMyself;
    this.cardTopupForOther = cardTopupForOther;
    this.constraintLayoutInfoSection = constraintLayoutInfoSection;
    this.imageInfoSectionIcon = imageInfoSectionIcon;
    this.imageTopupForMyselfCardIcon = imageTopupForMyselfCardIcon;
    this.imageTopupForMyselfCardIconArrow = imageTopupForMyselfCardIconArrow;
    this.imageTopupForOtherCardIcon = imageTopupForOtherCardIcon;
    this.imageTopupForOtherCardIconArrow = imageTopupForOtherCardIconArrow;
    this.root = root;
    this.textViewInfoSectionDescription = textViewInfoSectionDescription;
    this.textViewInfoSectionDescription2 = textViewInfoSectionDescription2;
    this.textViewTitle = textViewTitle;
    this.textViewTopupForMyselfCardSubtitle = textViewTopupForMyselfCardSubtitle;
    this.textViewTopupForMyselfCardTitle = textViewTopupForMyselfCardTitle;
    this.textViewTopupForOtherCardTitle = textViewTopupForOtherCardTitle;
    this.topUpInAppContentBlock = topUpInAppContentBlock;
  }

  /**
   * Inflates with the default component, with no parent and without attaching.
   */
  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The null parent means the root's layout params are not resolved
   * against any parent.
   */
  @Deprecated
  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopupBinding>inflateInternal(inflater, R.layout.fragment_topup, null, false, component);
  }

  /**
   * Passing a parent supplies layout params for the root. If attachToRoot is true, the root is
   * also added to that parent.
   */
  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopupBinding>inflateInternal(inflater, R.layout.fragment_topup, root, attachToRoot, component);
  }

  /**
   * Wraps a view previously inflated from fragment_topup, using the default component.
   */
  public static FragmentTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base class's bind result to this type with a cast.
   */
  @Deprecated
  public static FragmentTopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopupBinding)bind(component, view, R.layout.fragment_topup);
  }
}
