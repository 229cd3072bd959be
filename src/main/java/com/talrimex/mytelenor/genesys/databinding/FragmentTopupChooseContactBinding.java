/*
 * Declares the typed views of the fragment_topup_choose_contact layout as final public fields and
 * offers static ways to get a binding: the inflate overloads create the views from the layout,
 * while bind wraps a view tree that already exists. Every overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes
 * it, which calls into ViewDataBinding with the layout id. Subclasses supply the views through the
 * protected constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentTopupChooseContactBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonEditTurnOff;

  @NonNull
  public final YettelButton buttonEditTurnOn;

  @NonNull
  public final CardView cardTopupChooseOtherContact;

  @NonNull
  public final ConstraintLayout constraintLayoutAddContact;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final RecyclerView recyclerViewContacts;

  /**
   * Named root but typed as a ConstraintLayout; it is a separate field from the base class's
   * getRoot(), which returns a plain View.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewAddNewContact;

  @NonNull
  public final YtelTextView textViewTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * are stored as given, with no null check.
   */
  protected FragmentTopupChooseContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonEditTurnOff, YettelButton buttonEditTurnOn,
      CardView cardTopupChooseOtherContact, ConstraintLayout constraintLayoutAddContact,
      AppCompatImageView imageIcon, RecyclerView recyclerViewContacts, ConstraintLayout root,
      YtelTextView textViewAddNewContact, YtelTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditTurnOff = buttonEditTurnOff;
    this.buttonEditTurnOn = buttonEditTurnOn;
    this.cardTopupChooseOtherContact = cardTopupChooseOtherContact;
    this.constraintLayoutAddContact = constraintLayoutAddContact;
    this.imageIcon = imageIcon;
    this.recyclerViewContacts = recyclerViewContacts;
    this.root = root;
    this.textViewAddNewContact = textViewAddNewContact;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentTopupChooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated views to root; either way root supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupChooseContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the top view gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupChooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTopupChooseContactBinding>inflateInternal(inflater, R.layout.fragment_topup_choose_contact, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTopupChooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTopupChooseContactBinding>inflateInternal(inflater, R.layout.fragment_topup_choose_contact, root, attachToRoot, bindingComponent);
  }

  public static FragmentTopupChooseContactBinding bind(@NonNull View view) {
    // The view must be the top view of a fragment_topup_choose_contact layout; the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupChooseContactBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTopupChooseContactBinding)bind(bindingComponent, view, R.layout.fragment_topup_choose_contact);
  }
}
