/*
 * Declares the data-binding type for the final feedback screen, holding two YettelButton views, an
 * icon and two YtelTextView texts as final fields set by the protected constructor. The static
 * bind and inflate methods pass the layout id to ViewDataBinding's bind and inflateInternal. The
 * overloads without a component argument supply DataBindingUtil's default component. Each result
 * is cast to this abstract type, so callers receive whatever concrete binding the data-binding
 * library creates for the layout.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class ViewSocv2FeedbackScreenFinalBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonCancel;

  @NonNull
  public final YettelButton buttonRate;

  @NonNull
  public final AppCompatImageView imageViewPlaceholderViewIcon;

  @NonNull
  public final YtelTextView textViewYettelFeedbackScreenMessage;

  @NonNull
  public final YtelTextView textViewYettelFeedbackScreenTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and gives how many observable fields the
   * binding tracks; the screen's views are assigned only after super returns.
   */
  protected ViewSocv2FeedbackScreenFinalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonCancel, YettelButton buttonRate,
      AppCompatImageView imageViewPlaceholderViewIcon,
      YtelTextView textViewYettelFeedbackScreenMessage,
      YtelTextView textViewYettelFeedbackScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonRate = buttonRate;
    this.imageViewPlaceholderViewIcon = imageViewPlaceholderViewIcon;
    this.textViewYettelFeedbackScreenMessage = textViewYettelFeedbackScreenMessage;
    this.textViewYettelFeedbackScreenTitle = textViewYettelFeedbackScreenTitle;
  }

  /**
   * Binds an existing view tree; the view must come from view_socv2_feedback_screen_final, since
   * that layout id is what the delegate binds against.
   */
  public static ViewSocv2FeedbackScreenFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSocv2FeedbackScreenFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocv2FeedbackScreenFinalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSocv2FeedbackScreenFinalBinding)bind(component, view, R.layout.view_socv2_feedback_screen_final);
  }

  @Deprecated
  @NonNull
  public static ViewSocv2FeedbackScreenFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so LayoutInflater's attach rules apply;
    // the cast assumes the created binding is of this type.
    return (ViewSocv2FeedbackScreenFinalBinding)inflateInternal(inflater, R.layout.view_socv2_feedback_screen_final, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSocv2FeedbackScreenFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSocv2FeedbackScreenFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSocv2FeedbackScreenFinalBinding)inflateInternal(inflater, R.layout.view_socv2_feedback_screen_final, null, false, component);
  }
}
