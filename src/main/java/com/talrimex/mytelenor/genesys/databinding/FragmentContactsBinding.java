/*
 * Typed handle on fragment_contacts holding six views: searchEditText, buttonSearchInPhonebook,
 * contactsRecyclerView, errorTextView, largeLoader and smallLoader. All static factories end in
 * the data binding library with this layout id, with or without a parent, attachment and binding
 * component. The fields are final and assigned once by the protected constructor, which a subclass
 * calls with the views it has located.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Typed access to the views of fragment_contacts; the generated subclass fills the fields.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonSearchInPhonebook;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final YtelTextView errorTextView;

  /**
   * Typed only as View, so any widget may sit here in the layout, and code using this field can
   * rely on View methods alone.
   */
  @NonNull
  public final View largeLoader;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final View smallLoader;

  /**
   * Parameters run alphabetically by field name, which differs from the layout's view order;
   * subclasses must match this sequence.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, YettelButton buttonSearchInPhonebook, RecyclerView contactsRecyclerView, YtelTextView errorTextView, View largeLoader, EditText searchEditText, View smallLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearchInPhonebook = buttonSearchInPhonebook;
    this.contactsRecyclerView = contactsRecyclerView;
    this.errorTextView = errorTextView;
    this.largeLoader = largeLoader;
    this.searchEditText = searchEditText;
    this.smallLoader = smallLoader;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  /**
   * Binds views already inflated from fragment_contacts instead of inflating new ones.
   */
  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
