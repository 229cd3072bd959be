/*
 * Holds the views of a bottom-sheet layout with a title, a divider, two body texts and two
 * buttons, along with a bindable ContainerViewModel reference, and exposes static factories for
 * inflating or binding that layout. The non-deprecated factories add DataBindingUtil's default
 * component and delegate to deprecated overloads, which call ViewDataBinding with the layout
 * resource. setViewmodel is left to a subclass.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerViewModel;

public abstract class FragmentTopupDeleteConfirmBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonBottomSheetContainerActivate;

  @NonNull
  public final YettelButton buttonBottomSheetContainerCancel;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerBodyText;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerBodyText2;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerTitle;

  @NonNull
  public final View viewBottomSheetContainerDivider;

  /**
   * Stays null until a subclass implementation of setViewmodel assigns it.
   */
  @Bindable
  protected ContainerViewModel mViewmodel;

  /**
   * Copies each view into a final field, so the six view parameters must be passed in exactly this
   * order.
   */
  protected FragmentTopupDeleteConfirmBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonBottomSheetContainerActivate,
      YettelButton buttonBottomSheetContainerCancel, YtelTextView textViewBottomSheetContainerBodyText,
      YtelTextView textViewBottomSheetContainerBodyText2,
      YtelTextView textViewBottomSheetContainerTitle, View viewBottomSheetContainerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottomSheetContainerActivate = buttonBottomSheetContainerActivate;
    this.buttonBottomSheetContainerCancel = buttonBottomSheetContainerCancel;
    this.textViewBottomSheetContainerBodyText = textViewBottomSheetContainerBodyText;
    this.textViewBottomSheetContainerBodyText2 = textViewBottomSheetContainerBodyText2;
    this.textViewBottomSheetContainerTitle = textViewBottomSheetContainerTitle;
    this.viewBottomSheetContainerDivider = viewBottomSheetContainerDivider;
  }

  public abstract void setViewmodel(@Nullable ContainerViewModel viewmodel);

  @Nullable
  public ContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTopupDeleteConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the would-be parent; with attachToRoot false, the layout only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupDeleteConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated inflate, which passes a null parent and false and
    // leaves attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupDeleteConfirmBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupDeleteConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource here fixes which layout is inflated, and the generic argument fixes the
    // binding type returned.
    return ViewDataBinding.<FragmentTopupDeleteConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_topup_delete_confirm_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTopupDeleteConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopupDeleteConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_topup_delete_confirm_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static FragmentTopupDeleteConfirmBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must already be the root of this layout, and the cast narrows the library's
    // ViewDataBinding result to this type.
    return (FragmentTopupDeleteConfirmBottomSheetBinding)bind(component, view, R.layout.fragment_topup_delete_confirm_bottom_sheet);
  }
}
