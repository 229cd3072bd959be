/*
 * Declares typed handles to every view of the fragment_new_tariff_promo_dialog layout, together
 * with the static ways to obtain them. Each inflate overload passes through to inflateInternal,
 * either directly or through another overload, with this layout id and either a caller-supplied
 * component or the default one. bind wraps a view that has already been inflated. The constructor
 * only stores the views it is handed, in the order of its parameter list. A subclass finds those
 * views, and this class exposes them to callers as final fields.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Fields are final and set once in the constructor, so a binding keeps the same views for its
 * whole life.
 */
public abstract class FragmentNewTariffPromoDialogBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonPromoDialogLink;

  @NonNull
  public final YettelButton buttonTariffPromoDialogAction;

  @NonNull
  public final YettelButton buttonTariffPromoDialogLink;

  @NonNull
  public final ConstraintLayout constraintLayoutOfOpenableList;

  @NonNull
  public final ConstraintLayout constraintLayoutOfOpenableListArea;

  @NonNull
  public final ConstraintLayout constraintPhoneNumberArea;

  @NonNull
  public final MaterialDivider divierPromoDialog;

  @NonNull
  public final AppCompatImageView imageViewListArrow;

  @NonNull
  public final AppCompatImageView imageViewPromoDialogImage;

  @NonNull
  public final AppCompatImageView imageViewTariffPromoDialogBackground;

  @NonNull
  public final YtelInputView inputViewTariffPromoDialogCustomerCode;

  @NonNull
  public final LinearLayout linearLayoutTariffFelso;

  @NonNull
  public final RecyclerView recyclerViewCAPromoDialog;

  /**
   * Receives the layout's root ConstraintLayout (slot 0 in the implementation), typed, unlike the
   * plain View from getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewDialogMessage;

  @NonNull
  public final YtelTextView textViewDialogTitle;

  @NonNull
  public final YtelTextView textViewDialogTitleTariffFelso;

  @NonNull
  public final YtelTextView textViewFelsoDialogHintMessage;

  @NonNull
  public final YtelTextView textViewFelsoDialogMessage;

  @NonNull
  public final YtelTextView textViewHintPhoneNumber;

  @NonNull
  public final YtelTextView textViewOpenableList;

  @NonNull
  public final YtelTextView textViewPhoneNumber;

  @NonNull
  public final YtelToolbar toolbarTariffPromoDialog;

  /**
   * Parameters come in the same order as the fields. A subclass must pass its views in exactly
   * this order. Several parameters share a type, such as the eight text views, so a swap would
   * still compile and would put the wrong view into a field.
   */
  protected FragmentNewTariffPromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonPromoDialogLink, YettelButton buttonTariffPromoDialogAction,
      YettelButton buttonTariffPromoDialogLink, ConstraintLayout constraintLayoutOfOpenableList,
      ConstraintLayout constraintLayoutOfOpenableListArea, ConstraintLayout constraintPhoneNumberArea,
      MaterialDivider divierPromoDialog, AppCompatImageView imageViewListArrow,
      AppCompatImageView imageViewPromoDialogImage, AppCompatImageView imageViewTariffPromoDialogBackground,
      YtelInputView inputViewTariffPromoDialogCustomerCode, LinearLayout linearLayoutTariffFelso,
      RecyclerView recyclerViewCAPromoDialog, ConstraintLayout root, YtelTextView textViewDialogMessage,
      YtelTextView textViewDialogTitle, YtelTextView textViewDialogTitleTariffFelso,
      YtelTextView textViewFelsoDialogHintMessage, YtelTextView textViewFelsoDialogMessage,
      YtelTextView textViewHintPhoneNumber, YtelTextView textViewOpenableList, YtelTextView textViewPhoneNumber,
      YtelToolbar toolbarTariffPromoDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPromoDialogLink = buttonPromoDialogLink;
    this.buttonTariffPromoDialogAction = buttonTariffPromoDialogAction;
    this.buttonTariffPromoDialogLink = buttonTariffPromoDialogLink;
    this.constraintLayoutOfOpenableList = constraintLayoutOfOpenableList;
    this.constraintLayoutOfOpenableListArea = constraintLayoutOfOpenableListArea;
    this.constraintPhoneNumberArea = constraintPhoneNumberArea;
    this.divierPromoDialog = divierPromoDialog;
    this.imageViewListArrow = imageViewListArrow;
    this.imageViewPromoDialogImage = imageViewPromoDialogImage;
    this.imageViewTariffPromoDialogBackground = imageViewTariffPromoDialogBackground;
    this.inputViewTariffPromoDialogCustomerCode = inputViewTariffPromoDialogCustomerCode;
    this.linearLayoutTariffFelso = linearLayoutTariffFelso;
    this.recyclerViewCAPromoDialog = recyclerViewCAPromoDialog;
    this.root = root;
    this.textViewDialogMessage = textViewDialogMessage;
    this.textViewDialogTitle = textViewDialogTitle;
    this.textViewDialogTitleTariffFelso = textViewDialogTitleTariffFelso;
    this.textViewFelsoDialogHintMessage = textViewFelsoDialogHintMessage;
    this.textViewFelsoDialogMessage = textViewFelsoDialogMessage;
    this.textViewHintPhoneNumber = textViewHintPhoneNumber;
    this.textViewOpenableList = textViewOpenableList;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.toolbarTariffPromoDialog = toolbarTariffPromoDialog;
  }

  /**
   * Uses the default component and no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentNewTariffPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The container supplies layout params. With attachToRoot true, LayoutInflater also adds the
   * inflated view to it.
   */
  @NonNull
  public static FragmentNewTariffPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_new_tariff_promo_dialog through inflateInternal, which returns the binding
   * created for that layout with the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentNewTariffPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewTariffPromoDialogBinding>inflateInternal(inflater, R.layout.fragment_new_tariff_promo_dialog, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static FragmentNewTariffPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewTariffPromoDialogBinding>inflateInternal(inflater, R.layout.fragment_new_tariff_promo_dialog, null, false, component);
  }

  /**
   * For a view that has already been inflated; uses the default component.
   */
  public static FragmentNewTariffPromoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewTariffPromoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_new_tariff_promo_dialog, because bind
    // picks the binding class from that layout id.
    return (FragmentNewTariffPromoDialogBinding)bind(component, view, R.layout.fragment_new_tariff_promo_dialog);
  }
}
