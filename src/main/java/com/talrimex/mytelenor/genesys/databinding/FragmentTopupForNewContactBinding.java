/*
 * Abstract typed holder for the new-contact top-up form. It exposes six views as public final
 * fields, which a subclass supplies through the protected constructor. Each inflate and bind
 * overload without a component fills in the default binding component and delegates to the
 * deprecated overload that takes one. That overload inflates or binds against
 * fragment_topup_for_new_contact through ViewDataBinding and casts the result to this type.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Typed access to the views of fragment_topup_for_new_contact; the generated subclass fills the fields.
 */
public abstract class FragmentTopupForNewContactBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonTopup;

  @NonNull
  public final CheckBox checkboxSaveContact;

  @NonNull
  public final YtelInputView inputViewContactName;

  @NonNull
  public final YtelInputView inputViewContactPhoneNumber;

  @NonNull
  public final YtelTextView textViewCheckboxText;

  @NonNull
  public final YtelTextView textViewTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view fields are
   * assigned once here and never change.
   */
  protected FragmentTopupForNewContactBinding(Object _bindingComponent, View _root, int _localFieldCount, YettelButton buttonTopup, CheckBox checkboxSaveContact, YtelInputView inputViewContactName, YtelInputView inputViewContactPhoneNumber, YtelTextView textViewCheckboxText, YtelTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTopup = buttonTopup;
    this.checkboxSaveContact = checkboxSaveContact;
    this.inputViewContactName = inputViewContactName;
    this.inputViewContactPhoneNumber = inputViewContactPhoneNumber;
    this.textViewCheckboxText = textViewCheckboxText;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentTopupForNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the app-wide component, or null if none was set, and the value
    // is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupForNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true, the layout is added to root before
    // returning.
    return ViewDataBinding.<FragmentTopupForNewContactBinding>inflateInternal(inflater, R.layout.fragment_topup_for_new_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupForNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupForNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the layout params on the layout's root are not resolved against a
    // parent.
    return ViewDataBinding.<FragmentTopupForNewContactBinding>inflateInternal(inflater, R.layout.fragment_topup_for_new_contact, null, false, component);
  }

  public static FragmentTopupForNewContactBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from this layout for the cast in the
    // next overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupForNewContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, and the result is cast to this type.
    return (FragmentTopupForNewContactBinding)bind(component, view, R.layout.fragment_topup_for_new_contact);
  }
}
