/*
 * Gives typed access to the eight views of the fragment_promo_dialog layout: a toolbar, two
 * AppCompatImageViews named as backgrounds, a LottieAnimationView, a title text view, a
 * RecyclerView, an action button and the root ConstraintLayout. Callers get it from a static
 * inflate method, which inflates that layout, or from bind, which wraps a tree already inflated
 * from it. Each path ends in a ViewDataBinding helper given R.layout.fragment_promo_dialog.
 * Overloads without a component use DataBindingUtil's default one. The constructor fills the final
 * view fields once and they are never reassigned, so callers can keep those references for the
 * binding's lifetime.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentPromoDialogBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonDialogAction;

  @NonNull
  public final AppCompatImageView imageViewPromoDialogBackground;

  @NonNull
  public final AppCompatImageView imageViewPromoDialogHeaderBackground;

  @NonNull
  public final LottieAnimationView lottieViewDialog;

  @NonNull
  public final RecyclerView recyclerViewPromoDialog;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewDialogTitle;

  @NonNull
  public final YtelToolbar toolbarPromoDialog;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, and the
   * subclass must pass each cast slot in this order. Swapping the two AppCompatImageView arguments
   * would still compile but would exchange the two background fields.
   */
  protected FragmentPromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonDialogAction, AppCompatImageView imageViewPromoDialogBackground,
      AppCompatImageView imageViewPromoDialogHeaderBackground, LottieAnimationView lottieViewDialog,
      RecyclerView recyclerViewPromoDialog, ConstraintLayout root,
      YtelTextView textViewDialogTitle, YtelToolbar toolbarPromoDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDialogAction = buttonDialogAction;
    this.imageViewPromoDialogBackground = imageViewPromoDialogBackground;
    this.imageViewPromoDialogHeaderBackground = imageViewPromoDialogHeaderBackground;
    this.lottieViewDialog = lottieViewDialog;
    this.recyclerViewPromoDialog = recyclerViewPromoDialog;
    this.root = root;
    this.textViewDialogTitle = textViewDialogTitle;
    this.toolbarPromoDialog = toolbarPromoDialog;
  }

  /**
   * Goes through the component overload below, which passes a null parent and attachToRoot false,
   * so the returned root is detached.
   */
  @NonNull
  public static FragmentPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root is the optional parent ViewGroup; when attachToRoot is true the inflated tree is
   * added to it.
   */
  @NonNull
  public static FragmentPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking path ends here; a null component is passed on as is.
   */
  @Deprecated
  @NonNull
  public static FragmentPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoDialogBinding>inflateInternal(inflater, R.layout.fragment_promo_dialog, root, attachToRoot, component);
  }

  /**
   * Behaves like the overload above with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoDialogBinding>inflateInternal(inflater, R.layout.fragment_promo_dialog, null, false, component);
  }

  /**
   * view should be the root of a fragment_promo_dialog tree, since the result is cast to this
   * binding type.
   */
  public static FragmentPromoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromoDialogBinding)bind(component, view, R.layout.fragment_promo_dialog);
  }
}
