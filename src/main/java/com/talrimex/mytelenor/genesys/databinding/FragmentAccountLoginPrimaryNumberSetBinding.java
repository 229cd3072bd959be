/*
 * Declares the typed view handles for the primary-number-set login layout, a RecyclerView list and
 * a subtitle text view, and the static entry points that create or attach this binding. Each
 * inflate and bind overload without a component forwards to the deprecated overload with
 * DataBindingUtil's default component. That overload asks ViewDataBinding to inflate or bind
 * R.layout.fragment_account_login_primary_number_set. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentAccountLoginPrimaryNumberSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewAccountPrimaryNumberList;

  @NonNull
  public final YtelTextView textViewPrimaryNumberSubtitle;

  /**
   * Takes views a subclass has already looked up; _localFieldCount is handed to ViewDataBinding as
   * the number of observable fields to track.
   */
  protected FragmentAccountLoginPrimaryNumberSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewAccountPrimaryNumberList,
      YtelTextView textViewPrimaryNumberSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAccountPrimaryNumberList = recyclerViewAccountPrimaryNumberList;
    this.textViewPrimaryNumberSubtitle = textViewPrimaryNumberSubtitle;
  }

  @NonNull
  public static FragmentAccountLoginPrimaryNumberSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountLoginPrimaryNumberSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountLoginPrimaryNumberSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLoginPrimaryNumberSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountLoginPrimaryNumberSetBinding>inflateInternal(inflater, R.layout.fragment_account_login_primary_number_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLoginPrimaryNumberSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentAccountLoginPrimaryNumberSetBinding>inflateInternal(inflater, R.layout.fragment_account_login_primary_number_set, null, false, component);
  }

  @Deprecated
  public static FragmentAccountLoginPrimaryNumberSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is then
    // cast to this abstract type.
    return (FragmentAccountLoginPrimaryNumberSetBinding)bind(component, view, R.layout.fragment_account_login_primary_number_set);
  }
}
