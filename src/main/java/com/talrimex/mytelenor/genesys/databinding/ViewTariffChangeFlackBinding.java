/*
 * Inflates or wraps the view_tariff_change_flack layout, whose root is a FrameLayout, and exposes
 * typed references to an action button, a card container, an image and three attribute item views.
 * Both inflate overloads end in bind. bind looks up the six children in field order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.base.customview.attributed.YtelAttributeItemView;

public final class ViewTariffChangeFlackBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast from the view given to bind rather than looked up by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonTariffChangeAction;

  @NonNull
  public final CardView containerTariffChangeFlack;

  @NonNull
  public final AppCompatImageView imageViewTariffChange;

  /**
   * tariffAttribute1 to tariffAttribute3 are three separate lookups of the same view type; each
   * must exist under its own ID or bind throws.
   */
  @NonNull
  public final YtelAttributeItemView tariffAttribute1;

  @NonNull
  public final YtelAttributeItemView tariffAttribute2;

  @NonNull
  public final YtelAttributeItemView tariffAttribute3;

  private ViewTariffChangeFlackBinding(@NonNull FrameLayout rootView,
      @NonNull YettelButton buttonTariffChangeAction,
      @NonNull CardView containerTariffChangeFlack,
      @NonNull AppCompatImageView imageViewTariffChange,
      @NonNull YtelAttributeItemView tariffAttribute1,
      @NonNull YtelAttributeItemView tariffAttribute2,
      @NonNull YtelAttributeItemView tariffAttribute3) {
    this.rootView = rootView;
    this.buttonTariffChangeAction = buttonTariffChangeAction;
    this.containerTariffChangeFlack = containerTariffChangeFlack;
    this.imageViewTariffChange = imageViewTariffChange;
    this.tariffAttribute1 = tariffAttribute1;
    this.tariffAttribute2 = tariffAttribute2;
    this.tariffAttribute3 = tariffAttribute3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffChangeFlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTariffChangeFlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; attaching is done by addView below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_tariff_change_flack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTariffChangeFlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order of the checks decides which ID is reported; with tariffAttribute2 and
    // tariffAttribute3 both absent, the message names tariffAttribute2.
    missingId: {
      id = R.id.buttonTariffChangeAction;
      YettelButton buttonTariffChangeAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonTariffChangeAction == null) {
        break missingId;
      }

      id = R.id.containerTariffChangeFlack;
      CardView containerTariffChangeFlack = ViewBindings.findChildViewById(rootView, id);
      if (containerTariffChangeFlack == null) {
        break missingId;
      }

      id = R.id.imageViewTariffChange;
      AppCompatImageView imageViewTariffChange = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTariffChange == null) {
        break missingId;
      }

      id = R.id.tariffAttribute1;
      YtelAttributeItemView tariffAttribute1 = ViewBindings.findChildViewById(rootView, id);
      if (tariffAttribute1 == null) {
        break missingId;
      }

      id = R.id.tariffAttribute2;
      YtelAttributeItemView tariffAttribute2 = ViewBindings.findChildViewById(rootView, id);
      if (tariffAttribute2 == null) {
        break missingId;
      }

      id = R.id.tariffAttribute3;
      YtelAttributeItemView tariffAttribute3 = ViewBindings.findChildViewById(rootView, id);
      if (tariffAttribute3 == null) {
        break missingId;
      }

      // The cast runs after all six lookups pass, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ViewTariffChangeFlackBinding((FrameLayout) rootView, buttonTariffChangeAction,
          containerTariffChangeFlack, imageViewTariffChange, tariffAttribute1, tariffAttribute2,
          tariffAttribute3);
    }
    // getResourceName maps the ID to a package:id/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
