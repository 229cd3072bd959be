/*
 * Exposes the views of the tariff change confirmation layout as final typed fields: a header image
 * and title, an info text, an accept checkbox and a confirm button. It also provides the static
 * ways to get a binding for that layout. The inflate overloads create the view hierarchy from
 * fragment_tariff_change_confirm_layout, and the bind overloads attach to a view that already
 * exists. Both go through ViewDataBinding, which builds the concrete subclass that fills these
 * fields through the protected constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.FullWidthAspectImageView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;

public abstract class FragmentTariffChangeConfirmLayoutBinding extends ViewDataBinding {
  /**
   * The fields are assigned once in the constructor and hold the views the subclass found by id.
   */
  @NonNull
  public final YtelButton buttonTariffChangeConfirm;

  @NonNull
  public final CheckBox checkBoxTariffChangeAccept;

  @NonNull
  public final FrameLayout frameLayoutTariffMainContainer;

  @NonNull
  public final FrameLayout framerLayoutTariffHeaderContainer;

  @NonNull
  public final FullWidthAspectImageView imageViewTariffHeader;

  @NonNull
  public final TextView textViewTariffChangeConfirmHeaderTitle;

  @NonNull
  public final TextView textViewTariffChangeConfirmationInfo;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass each view in the matching
   * position. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentTariffChangeConfirmLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YtelButton buttonTariffChangeConfirm, CheckBox checkBoxTariffChangeAccept,
      FrameLayout frameLayoutTariffMainContainer, FrameLayout framerLayoutTariffHeaderContainer,
      FullWidthAspectImageView imageViewTariffHeader, TextView textViewTariffChangeConfirmHeaderTitle,
      TextView textViewTariffChangeConfirmationInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTariffChangeConfirm = buttonTariffChangeConfirm;
    this.checkBoxTariffChangeAccept = checkBoxTariffChangeAccept;
    this.frameLayoutTariffMainContainer = frameLayoutTariffMainContainer;
    this.framerLayoutTariffHeaderContainer = framerLayoutTariffHeaderContainer;
    this.imageViewTariffHeader = imageViewTariffHeader;
    this.textViewTariffChangeConfirmHeaderTitle = textViewTariffChangeConfirmHeaderTitle;
    this.textViewTariffChangeConfirmationInfo = textViewTariffChangeConfirmationInfo;
  }

  /**
   * Binds a view already inflated from this layout, using DataBindingUtil's default component.
   */
  public static FragmentTariffChangeConfirmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTariffChangeConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. attachToRoot decides whether
    // the new view is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTariffChangeConfirmLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for this layout id on the view and casts it to this class.
    return (FragmentTariffChangeConfirmLayoutBinding)bind(component, view, R.layout.fragment_tariff_change_confirm_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentTariffChangeConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice, and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentTariffChangeConfirmLayoutBinding>inflateInternal(inflater, R.layout.fragment_tariff_change_confirm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTariffChangeConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTariffChangeConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, with no container layout parameters
    // applied.
    return ViewDataBinding.<FragmentTariffChangeConfirmLayoutBinding>inflateInternal(inflater, R.layout.fragment_tariff_change_confirm_layout, null, false, component);
  }
}
