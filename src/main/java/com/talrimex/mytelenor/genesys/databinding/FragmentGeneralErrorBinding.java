/*
 * Exposes the views of the fragment_general_error layout as typed final fields: a primary action
 * button, an illustration, a progress bar, a title text and a nested LayoutEnvironmentBinding. The
 * static inflate overloads create the view tree from the layout id, and the bind overloads wrap a
 * tree that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which reach
 * ViewDataBinding with this layout id. There are no bound variables, so the instance only carries
 * view references.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentGeneralErrorBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonDialogActionPrimary;

  @NonNull
  public final AppCompatImageView imageViewPopupIllustration;

  /**
   * A child binding rather than a single view, so the views inside it are reached through this
   * object instead of as direct fields here.
   */
  @NonNull
  public final LayoutEnvironmentBinding layoutEnvironment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final YtelTextView textViewPopupTitle;

  /**
   * The subclass passes every view and the child binding already resolved, in field order.
   */
  protected FragmentGeneralErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonDialogActionPrimary, AppCompatImageView imageViewPopupIllustration,
      LayoutEnvironmentBinding layoutEnvironment, ProgressBar progressBar,
      YtelTextView textViewPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogActionPrimary = buttonDialogActionPrimary;
    this.imageViewPopupIllustration = imageViewPopupIllustration;
    this.layoutEnvironment = layoutEnvironment;
    this.progressBar = progressBar;
    this.textViewPopupTitle = textViewPopupTitle;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static FragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_general_error and returns the binding that matches it.
    return ViewDataBinding.<FragmentGeneralErrorBinding>inflateInternal(inflater, R.layout.fragment_general_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentGeneralErrorBinding>inflateInternal(inflater, R.layout.fragment_general_error, null, false, component);
  }

  public static FragmentGeneralErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up a binding for fragment_general_error, and the cast assumes the view
    // came from that layout.
    return (FragmentGeneralErrorBinding)bind(component, view, R.layout.fragment_general_error);
  }
}
