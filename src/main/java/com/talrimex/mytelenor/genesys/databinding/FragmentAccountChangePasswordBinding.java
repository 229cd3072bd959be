/*
 * Gives typed access to three views of the fragment_account_change_password layout: an error
 * YtelTextView, the current-password YtelInputView and a YettelButton, each set once in the
 * constructor. The static bind and inflate methods resolve the fixed layout id through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given. They cast the
 * result to this type, whose concrete instances come from
 * FragmentAccountChangePasswordBindingImpl.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentAccountChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final YtelTextView errorLabel;

  @NonNull
  public final YtelInputView inputViewCurrentPassword;

  @NonNull
  public final YettelButton nextButton;

  /**
   * Only assigns the views it is handed; the top layout view is not stored here, since the
   * subclass keeps it in a private field.
   */
  protected FragmentAccountChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YtelTextView errorLabel, YtelInputView inputViewCurrentPassword,
      YettelButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLabel = errorLabel;
    this.inputViewCurrentPassword = inputViewCurrentPassword;
    this.nextButton = nextButton;
  }

  public static FragmentAccountChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the new view takes layout params from the given parent but stays
   * detached; root may be null.
   */
  @NonNull
  public static FragmentAccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountChangePasswordBinding)bind(component, view, R.layout.fragment_account_change_password);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAccountChangePasswordBinding)inflateInternal(inflater, R.layout.fragment_account_change_password, root, attachToRoot, component);
  }

  /**
   * Parentless shortcut that ends in inflateInternal with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentAccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAccountChangePasswordBinding)inflateInternal(inflater, R.layout.fragment_account_change_password, null, false, component);
  }
}
