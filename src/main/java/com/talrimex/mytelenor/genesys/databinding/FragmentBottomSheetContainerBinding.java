/*
 * Binds the views of fragment_bottom_sheet_container and carries one bindable ContainerViewModel.
 * A subclass supplies the close button, title and subtitle texts, divider, title container and two
 * frame layouts through the constructor, and it implements setViewmodel. getViewmodel returns the
 * stored field. The static inflate and bind overloads pass DataBindingUtil's default component
 * when none is given, and every path uses the same layout id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerViewModel;

public abstract class FragmentBottomSheetContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout frameLayoutBottomSheetContainer;

  @NonNull
  public final FrameLayout frameLayoutContainerFragmentNavigationBar;

  @NonNull
  public final LinearLayout linearLayoutTitleContainer;

  @NonNull
  public final YtelTextView textViewContainerSubtitle;

  @NonNull
  public final YtelTextView textViewContainerTitle;

  @NonNull
  public final View viewContainerDivider;

  /**
   * Kept in the base so getViewmodel works on its own; it is null until setViewmodel stores a
   * model.
   */
  @Bindable
  protected ContainerViewModel mViewmodel;

  /**
   * The views are stored exactly as passed; the shown subclass takes them from its bindings array
   * by slot.
   */
  protected FragmentBottomSheetContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, FrameLayout frameLayoutBottomSheetContainer,
      FrameLayout frameLayoutContainerFragmentNavigationBar,
      LinearLayout linearLayoutTitleContainer, YtelTextView textViewContainerSubtitle,
      YtelTextView textViewContainerTitle, View viewContainerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.frameLayoutBottomSheetContainer = frameLayoutBottomSheetContainer;
    this.frameLayoutContainerFragmentNavigationBar = frameLayoutContainerFragmentNavigationBar;
    this.linearLayoutTitleContainer = linearLayoutTitleContainer;
    this.textViewContainerSubtitle = textViewContainerSubtitle;
    this.textViewContainerTitle = textViewContainerTitle;
    this.viewContainerDivider = viewContainerDivider;
  }

  /**
   * Left to the subclass; the shown implementation only stores the reference.
   */
  public abstract void setViewmodel(@Nullable ContainerViewModel viewmodel);

  @Nullable
  public ContainerViewModel getViewmodel() {
    // Returns null before setViewmodel is called or after it is given null.
    return mViewmodel;
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then takes the explicit-component path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bottom_sheet_container and returns the binding
    // typed to this class.
    return ViewDataBinding.<FragmentBottomSheetContainerBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, the same as the two-argument inflate.
    return ViewDataBinding.<FragmentBottomSheetContainerBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_container, null, false, component);
  }

  public static FragmentBottomSheetContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_bottom_sheet_container for the result to be this type.
    return (FragmentBottomSheetContainerBinding)bind(component, view, R.layout.fragment_bottom_sheet_container);
  }
}
