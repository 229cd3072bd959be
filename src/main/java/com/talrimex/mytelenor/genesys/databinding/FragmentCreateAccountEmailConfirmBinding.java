/*
 * Exposes the four views of the e-mail confirmation layout as final, non-null fields and offers
 * static entry points that either inflate fragment_create_account_email_confirm or wrap a view
 * already inflated from it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() instead. The class is abstract, so a subclass must find
 * the views and hand them to the protected constructor, after which the fields never change.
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

public abstract class FragmentCreateAccountEmailConfirmBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton emailButton;

  @NonNull
  public final AppCompatImageView emailImage;

  @NonNull
  public final YtelTextView hintLabel;

  @NonNull
  public final YtelTextView textViewConfirmTitle;

  /**
   * Arguments are positional: emailButton, emailImage, hintLabel, textViewConfirmTitle must come
   * in that order. Because hintLabel and textViewConfirmTitle share a type, swapping them would
   * still compile but wire the wrong views. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields it tracks.
   */
  protected FragmentCreateAccountEmailConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton emailButton, AppCompatImageView emailImage,
      YtelTextView hintLabel, YtelTextView textViewConfirmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailButton = emailButton;
    this.emailImage = emailImage;
    this.hintLabel = hintLabel;
    this.textViewConfirmTitle = textViewConfirmTitle;
  }

  /**
   * Delegates to the two-argument bind with the default component, so a component set once through
   * DataBindingUtil.setDefaultComponent reaches this binding without the caller passing it.
   */
  public static FragmentCreateAccountEmailConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateAccountEmailConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsoleted and superseded by bind(View).
   */
  @Deprecated
  public static FragmentCreateAccountEmailConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component arrives typed as Object; ViewDataBinding.bind casts it to
    // DataBindingComponent, so a non-null value of another type fails at run time rather than at
    // compile time.
    return (FragmentCreateAccountEmailConfirmBinding)bind(component, view, R.layout.fragment_create_account_email_confirm);
  }

  /**
   * This routine is obsoleted and superseded by inflate(LayoutInflater, ViewGroup, boolean) with functionally identical behavior.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateAccountEmailConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentCreateAccountEmailConfirmBinding)inflateInternal(inflater, R.layout.fragment_create_account_email_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsoleted and superseded by inflate(LayoutInflater).
   */
  @Deprecated
  @NonNull
  public static FragmentCreateAccountEmailConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root's layout_ attributes are not resolved
    // against any container and the caller must add getRoot() to a view tree itself.
    return (FragmentCreateAccountEmailConfirmBinding)inflateInternal(inflater, R.layout.fragment_create_account_email_confirm, null, false, component);
  }
}
