/*
 * Holds the four views of the rating dislike layout as final fields and provides static bind and
 * inflate factories for R.layout.fragment_rating_dislike. Both plain overloads delegate to the
 * deprecated component-taking ones with DataBindingUtil's default component. Those in turn call
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. Fields are assigned
 * once in the constructor, so the references never change for the binding's lifetime.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentRatingDislikeBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonRatingDislikeGotError;

  @NonNull
  public final YettelButton buttonRatingDislikeSuggestion;

  @NonNull
  public final YettelButton telenorButtonRatingDislikeBack;

  @NonNull
  public final YtelTextView textViewRatingDislikeContent;

  /**
   * Called by the concrete subclass with views it has already pulled from the layout, in the order
   * three buttons, then the text view.
   */
  protected FragmentRatingDislikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonRatingDislikeGotError,
      YettelButton buttonRatingDislikeSuggestion, YettelButton telenorButtonRatingDislikeBack,
      YtelTextView textViewRatingDislikeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRatingDislikeGotError = buttonRatingDislikeGotError;
    this.buttonRatingDislikeSuggestion = buttonRatingDislikeSuggestion;
    this.telenorButtonRatingDislikeBack = telenorButtonRatingDislikeBack;
    this.textViewRatingDislikeContent = textViewRatingDislikeContent;
  }

  /**
   * Expects view to be the root of fragment_rating_dislike.
   */
  public static FragmentRatingDislikeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRatingDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the new tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingDislikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRatingDislikeBinding)bind(component, view, R.layout.fragment_rating_dislike);
  }

  @Deprecated
  @NonNull
  public static FragmentRatingDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRatingDislikeBinding)inflateInternal(inflater, R.layout.fragment_rating_dislike, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatingDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (FragmentRatingDislikeBinding)inflateInternal(inflater, R.layout.fragment_rating_dislike, null, false, component);
  }
}
