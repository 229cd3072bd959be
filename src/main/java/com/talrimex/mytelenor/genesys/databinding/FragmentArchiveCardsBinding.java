/*
 * Base type for a data-binding wrapper that exposes two views of one layout, a RecyclerView and a
 * button, as public final fields set by a subclass. The static inflate and bind overloads reach
 * that subclass through the data-binding library. The overloads without a component argument
 * substitute the library's default component.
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
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

public abstract class FragmentArchiveCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewArchiveCards;

  @NonNull
  public final YettelButton telenorButtonServiceDetailBack;

  protected FragmentArchiveCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewArchiveCards,
      YettelButton telenorButtonServiceDetailBack) {
    // ViewDataBinding uses _localFieldCount to size its observer slots; the two views are stored
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewArchiveCards = recyclerViewArchiveCards;
    this.telenorButtonServiceDetailBack = telenorButtonServiceDetailBack;
  }

  @NonNull
  public static FragmentArchiveCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which is null unless one
    // has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<FragmentArchiveCardsBinding>inflateInternal(inflater, R.layout.fragment_archive_cards, null, false, component);
  }

  @NonNull
  public static FragmentArchiveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentArchiveCardsBinding>inflateInternal(inflater, R.layout.fragment_archive_cards, root, attachToRoot, component);
  }

  public static FragmentArchiveCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (FragmentArchiveCardsBinding)bind(component, view, R.layout.fragment_archive_cards);
  }
}
