/*
 * Holds typed references to the card detail layout's views and provides factories that inflate
 * fragment_card_detail or bind to a view already inflated from it. The layout has an image, a
 * content text, and a button row with a negative and a positive button, each inside its own frame.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind and adds the
 * default binding component where none is given. A concrete subclass finds the views and fills the
 * final fields through the protected constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout frameLayoutCardDetailNegativeContainer;

  @NonNull
  public final FrameLayout frameLayoutCardDetailPositiveContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout linearLayoutCardDetailButtonContainer;

  @NonNull
  public final YettelButton negativeButton;

  @NonNull
  public final YettelButton positiveButton;

  /**
   * The layout's top view, filled by the subclass with the tree's root; it is unrelated to the
   * root parameter of the inflate overloads.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewCardDetailContent;

  /**
   * Arguments arrive in field-name order; negativeButton and positiveButton share a type, so
   * swapping them in the subclass would compile but wire the two buttons the wrong way round.
   */
  protected FragmentCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, FrameLayout frameLayoutCardDetailNegativeContainer,
      FrameLayout frameLayoutCardDetailPositiveContainer, AppCompatImageView image,
      LinearLayout linearLayoutCardDetailButtonContainer, YettelButton negativeButton,
      YettelButton positiveButton, ConstraintLayout root, YtelTextView textViewCardDetailContent) {
    // Hands the observed field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.frameLayoutCardDetailNegativeContainer = frameLayoutCardDetailNegativeContainer;
    this.frameLayoutCardDetailPositiveContainer = frameLayoutCardDetailPositiveContainer;
    this.image = image;
    this.linearLayoutCardDetailButtonContainer = linearLayoutCardDetailButtonContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.root = root;
    this.textViewCardDetailContent = textViewCardDetailContent;
  }

  /**
   * No parent and no attach; delegates with the default component.
   */
  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * From a fragment's onCreateView pass attachToRoot false, so the container's layout params apply
   * without the view being added twice.
   */
  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for the tree inflated from fragment_card_detail.
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached.
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, null, false, component);
  }

  /**
   * Binds to an existing view tree using the default component.
   */
  public static FragmentCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast holds only for a view inflated from
    // fragment_card_detail.
    return (FragmentCardDetailBinding)bind(component, view, R.layout.fragment_card_detail);
  }
}
