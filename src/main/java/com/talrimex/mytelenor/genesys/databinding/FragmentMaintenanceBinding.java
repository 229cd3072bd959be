/*
 * Gives typed access to the maintenance layout: a root container, a logo image, title and
 * description texts, a RecyclerView, and a nested binding for the environment layout. Every
 * inflate and bind overload goes to ViewDataBinding with R.layout.fragment_maintenance, with
 * DataBindingUtil's default component filled in where none is given. The concrete subclass
 * supplies each reference through the protected constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentMaintenanceBinding extends ViewDataBinding {
  /**
   * The Impl fills this with the root view itself (slot 0), so container is also the fragment's
   * root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  /**
   * This is a binding object for the environment layout, not a view. The Impl builds it from that
   * layout's root view.
   */
  @NonNull
  public final LayoutEnvironmentBinding layoutEnvironment;

  @NonNull
  public final RecyclerView recyclerViewMaintenance;

  @NonNull
  public final YtelTextView textViewDescription;

  @NonNull
  public final YtelTextView textViewTitle;

  /**
   * Arguments are assigned in parameter order. Both text views share one type, so swapping them
   * would still compile but bind the wrong view.
   */
  protected FragmentMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView imageViewLogo,
      LayoutEnvironmentBinding layoutEnvironment, RecyclerView recyclerViewMaintenance,
      YtelTextView textViewDescription, YtelTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewLogo = imageViewLogo;
    this.layoutEnvironment = layoutEnvironment;
    this.recyclerViewMaintenance = recyclerViewMaintenance;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, null, false, component);
  }

  public static FragmentMaintenanceBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_maintenance.
    return (FragmentMaintenanceBinding)bind(component, view, R.layout.fragment_maintenance);
  }
}
