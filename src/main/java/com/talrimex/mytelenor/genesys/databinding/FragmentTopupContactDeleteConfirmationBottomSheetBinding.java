/*
 * Holds the views of a bottom-sheet layout with a title, a divider, body text and two buttons,
 * plus a bindable viewmodel reference, and offers static factories that inflate or bind that
 * layout. The non-deprecated overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones, which hand the layout resource to ViewDataBinding. A subclass must
 * implement setViewmodel.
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

public abstract class FragmentTopupContactDeleteConfirmationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonBottomSheetContainerActivate;

  @NonNull
  public final YettelButton buttonBottomSheetContainerCancel;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerBodyText;

  @NonNull
  public final YtelTextView textViewBottomSheetContainerTitle;

  @NonNull
  public final View viewBottomSheetContainerDivider;

  /**
   * Stays null until a subclass's setViewmodel stores a value, and getViewmodel returns it
   * unchanged.
   */
  @Bindable
  protected ContainerViewModel mViewmodel;

  /**
   * Only stores the views it is given. Subclasses pass them in this exact order, so reordering the
   * parameters means updating each caller.
   */
  protected FragmentTopupContactDeleteConfirmationBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, YettelButton buttonBottomSheetContainerActivate,
      YettelButton buttonBottomSheetContainerCancel, YtelTextView textViewBottomSheetContainerBodyText,
      YtelTextView textViewBottomSheetContainerTitle, View viewBottomSheetContainerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottomSheetContainerActivate = buttonBottomSheetContainerActivate;
    this.buttonBottomSheetContainerCancel = buttonBottomSheetContainerCancel;
    this.textViewBottomSheetContainerBodyText = textViewBottomSheetContainerBodyText;
    this.textViewBottomSheetContainerTitle = textViewBottomSheetContainerTitle;
    this.viewBottomSheetContainerDivider = viewBottomSheetContainerDivider;
  }

  public abstract void setViewmodel(@Nullable ContainerViewModel viewmodel);

  @Nullable
  public ContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTopupContactDeleteConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves as the parent for layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupContactDeleteConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in the two-argument deprecated inflate, which uses a null parent and attachToRoot
    // false, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupContactDeleteConfirmationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupContactDeleteConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource passed here selects which layout is inflated, and the type argument
    // fixes the class of the returned binding.
    return ViewDataBinding.<FragmentTopupContactDeleteConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_topup_contact_delete_confirmation_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTopupContactDeleteConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopupContactDeleteConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_topup_contact_delete_confirmation_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static FragmentTopupContactDeleteConfirmationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout, and the layout id tells bind which
    // binding to create.
    return (FragmentTopupContactDeleteConfirmationBottomSheetBinding)bind(component, view, R.layout.fragment_topup_contact_delete_confirmation_bottom_sheet);
  }
}
