/*
 * Exposes the views of the fragment_contact_detail layout as final fields on an androidx
 * ViewDataBinding: a FrameLayout root, an inner ConstraintLayout, two YtelInputView fields, a
 * YtelTextView and a YettelButton. A static inflate overload creates the tree and binding
 * together, while bind adopts a tree that was inflated elsewhere. Each route ends in the base
 * class, which makes the concrete subclass registered for R.layout.fragment_contact_detail.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * The fields are public and final, so callers reach the views directly and never need findViewById
 * on this layout.
 */
public abstract class FragmentContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final YtelTextView errorMessage;

  @NonNull
  public final YtelInputView inputViewContactDetailName;

  @NonNull
  public final YtelInputView inputViewContactDetailPhoneNumber;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final YettelButton saveButton;

  /**
   * Views arrive in parameter order from the subclass; the base constructor receives the view root
   * and the count of observed fields.
   */
  protected FragmentContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, YtelTextView errorMessage, YtelInputView inputViewContactDetailName,
      YtelInputView inputViewContactDetailPhoneNumber, FrameLayout root, YettelButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.errorMessage = errorMessage;
    this.inputViewContactDetailName = inputViewContactDetailName;
    this.inputViewContactDetailPhoneNumber = inputViewContactDetailPhoneNumber;
    this.root = root;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component; the parent, if given, sets the root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_contact_detail into root when attachToRoot is
    // true, or only uses root for layout params otherwise.
    return ViewDataBinding.<FragmentContactDetailBinding>inflateInternal(inflater, R.layout.fragment_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here there is no parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentContactDetailBinding>inflateInternal(inflater, R.layout.fragment_contact_detail, null, false, component);
  }

  public static FragmentContactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_contact_detail; the cast narrows the base-class result to
    // this type.
    return (FragmentContactDetailBinding)bind(component, view, R.layout.fragment_contact_detail);
  }
}
