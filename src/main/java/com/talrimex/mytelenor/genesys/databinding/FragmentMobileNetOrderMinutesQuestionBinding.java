/*
 * Exposes the views of the fragment_mobile_net_order_minutes_question layout, two checkable icon
 * cards, an icon, an info text and two buttons, as final fields set once by the protected
 * constructor. The static factories inflate the layout or bind to a view already built from it.
 * Short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the longer ones.
 * The longer ones pass this layout id to the library and cast its result back to this type.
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
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Callers never construct this class directly; they receive a concrete subclass from the factories
 * below and read the views from its fields.
 */
public abstract class FragmentMobileNetOrderMinutesQuestionBinding extends ViewDataBinding {
  @NonNull
  public final YtelCheckableCardIconView checkableCardViewMobileNetMinutesQuestionNo;

  @NonNull
  public final YtelCheckableCardIconView checkableCardViewMobileNetMinutesQuestionYes;

  @NonNull
  public final AppCompatImageView imageViewMobileNetOrderMinutesQuestionIcon;

  @NonNull
  public final YettelButton telenorButtonMobileNetOrderMinutesQuestionAction;

  @NonNull
  public final YettelButton telenorButtonMobileNetOrderMinutesQuestionCancel;

  @NonNull
  public final YtelTextView textViewMobileNetMinutesQuestionInfo;

  /**
   * Parameter order fixes field assignment: the "no" card comes before the "yes" card, so a
   * subclass must pass its mapped views in exactly that order.
   */
  protected FragmentMobileNetOrderMinutesQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      YtelCheckableCardIconView checkableCardViewMobileNetMinutesQuestionNo,
      YtelCheckableCardIconView checkableCardViewMobileNetMinutesQuestionYes,
      AppCompatImageView imageViewMobileNetOrderMinutesQuestionIcon,
      YettelButton telenorButtonMobileNetOrderMinutesQuestionAction,
      YettelButton telenorButtonMobileNetOrderMinutesQuestionCancel,
      YtelTextView textViewMobileNetMinutesQuestionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableCardViewMobileNetMinutesQuestionNo = checkableCardViewMobileNetMinutesQuestionNo;
    this.checkableCardViewMobileNetMinutesQuestionYes = checkableCardViewMobileNetMinutesQuestionYes;
    this.imageViewMobileNetOrderMinutesQuestionIcon = imageViewMobileNetOrderMinutesQuestionIcon;
    this.telenorButtonMobileNetOrderMinutesQuestionAction = telenorButtonMobileNetOrderMinutesQuestionAction;
    this.telenorButtonMobileNetOrderMinutesQuestionCancel = telenorButtonMobileNetOrderMinutesQuestionCancel;
    this.textViewMobileNetMinutesQuestionInfo = textViewMobileNetMinutesQuestionInfo;
  }

  /**
   * Binds to an existing view tree rather than inflating, using the default component.
   */
  public static FragmentMobileNetOrderMinutesQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobileNetOrderMinutesQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root only lends layout parameters (false) or also receives the
    // new view as a child (true).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileNetOrderMinutesQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is resolved against this layout's id, and the cast is sound only for views inflated
    // from this layout.
    return (FragmentMobileNetOrderMinutesQuestionBinding)bind(component, view, R.layout.fragment_mobile_net_order_minutes_question);
  }

  @NonNull
  @Deprecated
  public static FragmentMobileNetOrderMinutesQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and builds the binding together, so every field is set on return.
    return (FragmentMobileNetOrderMinutesQuestionBinding)inflateInternal(inflater, R.layout.fragment_mobile_net_order_minutes_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileNetOrderMinutesQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned view is unattached and has no container layout
    // parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileNetOrderMinutesQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated root free of any parent.
    return (FragmentMobileNetOrderMinutesQuestionBinding)inflateInternal(inflater, R.layout.fragment_mobile_net_order_minutes_question, null, false, component);
  }
}
