/*
 * Base type for a data-binding wrapper around one layout. It exposes five of the layout's views as
 * public final fields, which a subclass fills through the protected constructor. The static
 * inflate and bind overloads reach that subclass through the data-binding library rather than
 * through id lookups. The overloads without a component argument pass the library's default
 * component.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentAccountRecoverySuccessBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton emailButton;

  @NonNull
  public final YtelTextView hintLabel;

  @NonNull
  public final YettelButton nextButton;

  @NonNull
  public final ImageView recoveryImage;

  @NonNull
  public final YtelTextView textViewRecoverySuccessTitle;

  protected FragmentAccountRecoverySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton emailButton, YtelTextView hintLabel,
      YettelButton nextButton, ImageView recoveryImage, YtelTextView textViewRecoverySuccessTitle) {
    // _localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots from it.
    // The view arguments are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailButton = emailButton;
    this.hintLabel = hintLabel;
    this.nextButton = nextButton;
    this.recoveryImage = recoveryImage;
    this.textViewRecoverySuccessTitle = textViewRecoverySuccessTitle;
  }

  @NonNull
  public static FragmentAccountRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. Here there is no parent, so
    // the root comes back detached.
    return ViewDataBinding.<FragmentAccountRecoverySuccessBinding>inflateInternal(inflater, R.layout.fragment_account_recovery_success, null, false, component);
  }

  @NonNull
  public static FragmentAccountRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as above, but the parent and attach flag are honoured, so attachToRoot true adds
    // the new root to the given ViewGroup.
    return ViewDataBinding.<FragmentAccountRecoverySuccessBinding>inflateInternal(inflater, R.layout.fragment_account_recovery_success, root, attachToRoot, component);
  }

  public static FragmentAccountRecoverySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountRecoverySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by asking the library for the binding registered for this
    // layout id, then casts the result to this type.
    return (FragmentAccountRecoverySuccessBinding)bind(component, view, R.layout.fragment_account_recovery_success);
  }
}
