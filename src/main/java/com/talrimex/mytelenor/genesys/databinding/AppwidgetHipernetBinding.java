/*
 * Maps the appwidget_hipernet layout, a RelativeLayout root with sixteen identified descendants,
 * onto seventeen public final fields. The extra field is root, which is the root view itself. The
 * inflate overloads inflate the layout and delegate to bind, which searches for the sixteen ids
 * one after another. bind returns a complete binding only when every search succeeds; the first
 * miss throws NullPointerException carrying that view's resource name. Every field is assigned
 * once in the constructor and never changes.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class AppwidgetHipernetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, since bind passes one
   * cast to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout frameLayoutHeader;

  @NonNull
  public final FrameLayout frameLayoutShimmerCTN;

  @NonNull
  public final FrameLayout frameLayoutShimmerTariffName;

  @NonNull
  public final FrameLayout frameLayoutShimmerValue;

  /**
   * Typed as ImageView. If the layout declares another view class under this id, the typed
   * assignment in bind fails.
   */
  @NonNull
  public final ImageView imageViewWidgetBitmapLayer;

  @NonNull
  public final LinearLayout linearLayoutWidgetAmountContainer;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ProgressBar refreshProgressBar;

  @NonNull
  public final RelativeLayout relativeLayoutErrorWrapper;

  /**
   * Filled by casting rootView rather than by lookup, so it needs no id and cannot be the view
   * reported as missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tariffName;

  @NonNull
  public final TextView tariffUnit;

  @NonNull
  public final TextView tariffValue;

  @NonNull
  public final TextView textViewLoginState;

  @NonNull
  public final TextView textViewWidgetCTN;

  @NonNull
  public final RelativeLayout updateWrapper;

  /**
   * Takes eighteen arguments: the root for getRoot, then the seventeen public fields in the order
   * bind passes them.
   */
  private AppwidgetHipernetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorMessage, @NonNull FrameLayout frameLayoutHeader,
      @NonNull FrameLayout frameLayoutShimmerCTN,
      @NonNull FrameLayout frameLayoutShimmerTariffName, @NonNull FrameLayout frameLayoutShimmerValue,
      @NonNull ImageView imageViewWidgetBitmapLayer,
      @NonNull LinearLayout linearLayoutWidgetAmountContainer, @NonNull ImageView refreshButton,
      @NonNull ProgressBar refreshProgressBar,
      @NonNull RelativeLayout relativeLayoutErrorWrapper, @NonNull RelativeLayout root,
      @NonNull TextView tariffName, @NonNull TextView tariffUnit, @NonNull TextView tariffValue,
      @NonNull TextView textViewLoginState, @NonNull TextView textViewWidgetCTN,
      @NonNull RelativeLayout updateWrapper) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.frameLayoutHeader = frameLayoutHeader;
    this.frameLayoutShimmerCTN = frameLayoutShimmerCTN;
    this.frameLayoutShimmerTariffName = frameLayoutShimmerTariffName;
    this.frameLayoutShimmerValue = frameLayoutShimmerValue;
    this.imageViewWidgetBitmapLayer = imageViewWidgetBitmapLayer;
    this.linearLayoutWidgetAmountContainer = linearLayoutWidgetAmountContainer;
    this.refreshButton = refreshButton;
    this.refreshProgressBar = refreshProgressBar;
    this.relativeLayoutErrorWrapper = relativeLayoutErrorWrapper;
    this.root = root;
    this.tariffName = tariffName;
    this.tariffUnit = tariffUnit;
    this.tariffValue = tariffValue;
    this.textViewLoginState = textViewLoginState;
    this.textViewWidgetCTN = textViewWidgetCTN;
    this.updateWrapper = updateWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetHipernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate(inflater) reaches here with parent null and attachToParent false, so addView is
   * skipped. A non-null parent only affects layout params unless attachToParent is also true.
   */
  @NonNull
  public static AppwidgetHipernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_hipernet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetHipernetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Sixteen guarded lookups follow, in the same order as the fields. Each stores its id first,
    // so a break leaves id naming exactly the view that was not found.
    missingId: {
      // Checked first, so a layout missing errorMessage is reported as such even if other views
      // are also absent.
      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.frameLayoutHeader;
      FrameLayout frameLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHeader == null) {
        break missingId;
      }

      id = R.id.frameLayoutShimmerCTN;
      FrameLayout frameLayoutShimmerCTN = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmerCTN == null) {
        break missingId;
      }

      id = R.id.frameLayoutShimmerTariffName;
      FrameLayout frameLayoutShimmerTariffName = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmerTariffName == null) {
        break missingId;
      }

      id = R.id.frameLayoutShimmerValue;
      FrameLayout frameLayoutShimmerValue = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmerValue == null) {
        break missingId;
      }

      id = R.id.imageViewWidgetBitmapLayer;
      ImageView imageViewWidgetBitmapLayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWidgetBitmapLayer == null) {
        break missingId;
      }

      id = R.id.linearLayoutWidgetAmountContainer;
      LinearLayout linearLayoutWidgetAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWidgetAmountContainer == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshProgressBar;
      ProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutErrorWrapper;
      RelativeLayout relativeLayoutErrorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutErrorWrapper == null) {
        break missingId;
      }

      // The root cast sits between the relativeLayoutErrorWrapper and tariffName lookups but does
      // not touch id. If a later lookup fails, the reported id still comes from that lookup.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tariffName;
      TextView tariffName = ViewBindings.findChildViewById(rootView, id);
      if (tariffName == null) {
        break missingId;
      }

      id = R.id.tariffUnit;
      TextView tariffUnit = ViewBindings.findChildViewById(rootView, id);
      if (tariffUnit == null) {
        break missingId;
      }

      id = R.id.tariffValue;
      TextView tariffValue = ViewBindings.findChildViewById(rootView, id);
      if (tariffValue == null) {
        break missingId;
      }

      id = R.id.textViewLoginState;
      TextView textViewLoginState = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginState == null) {
        break missingId;
      }

      id = R.id.textViewWidgetCTN;
      TextView textViewWidgetCTN = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidgetCTN == null) {
        break missingId;
      }

      // The last lookup. If updateWrapper alone is missing, all fifteen earlier searches have
      // already run before the throw.
      id = R.id.updateWrapper;
      RelativeLayout updateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (updateWrapper == null) {
        break missingId;
      }

      // The root is cast twice here and once above. All three refer to one RelativeLayout, exposed
      // as both getRoot() and root.
      return new AppwidgetHipernetBinding((RelativeLayout) rootView, errorMessage,
          frameLayoutHeader, frameLayoutShimmerCTN, frameLayoutShimmerTariffName,
          frameLayoutShimmerValue, imageViewWidgetBitmapLayer, linearLayoutWidgetAmountContainer,
          refreshButton, refreshProgressBar, relativeLayoutErrorWrapper, root, tariffName,
          tariffUnit, tariffValue, textViewLoginState, textViewWidgetCTN, updateWrapper);
    }
    // getResourceName gives the id's package:type/name text. A missing refreshButton, for example,
    // produces a message ending in id/refreshButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
