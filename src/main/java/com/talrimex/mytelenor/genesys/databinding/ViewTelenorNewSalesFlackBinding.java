/*
 * Binds the new-sales flack layout, whose root is a FrameLayout, to typed references for its card
 * container, image and tariff-change button. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the three children in order and returns a binding only when
 * every one is present. A missing child ends in a NullPointerException that names its resource.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

/**
 * View binding for view_telenor_new_sales_flack.
 */
public final class ViewTelenorNewSalesFlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView containerTelenorNewSalesFlack;

  @NonNull
  public final ImageView imageViewTelenorNewSales;

  @NonNull
  public final YettelButton buttonTariffChangeAction;

  private ViewTelenorNewSalesFlackBinding(@NonNull FrameLayout rootView, @NonNull CardView containerTelenorNewSalesFlack, @NonNull ImageView imageViewTelenorNewSales, @NonNull YettelButton buttonTariffChangeAction) {
    this.rootView = rootView;
    this.containerTelenorNewSalesFlack = containerTelenorNewSalesFlack;
    this.imageViewTelenorNewSales = imageViewTelenorNewSales;
    this.buttonTariffChangeAction = buttonTariffChangeAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTelenorNewSalesFlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTelenorNewSalesFlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the new root instead of the parent, so bind gets
    // the view it needs. Attaching happens afterwards and needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.view_telenor_new_sales_flack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTelenorNewSalesFlackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the exception after the block names the child
    // that failed.
    missingId: {
      id = R.id.containerTelenorNewSalesFlack;
      CardView containerTelenorNewSalesFlack = ViewBindings.findChildViewById(rootView, id);
      if (containerTelenorNewSalesFlack == null) {
        break missingId;
      }

      id = R.id.imageViewTelenorNewSales;
      ImageView imageViewTelenorNewSales = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTelenorNewSales == null) {
        break missingId;
      }

      id = R.id.buttonTariffChangeAction;
      YettelButton buttonTariffChangeAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonTariffChangeAction == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout root is another type.
      return new ViewTelenorNewSalesFlackBinding((FrameLayout) rootView, containerTelenorNewSalesFlack, imageViewTelenorNewSales, buttonTariffChangeAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
