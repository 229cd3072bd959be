/*
 * Gives typed access to the views of info_window_layout through a plain view binding. inflate
 * creates the tree and hands it to bind. bind looks up each required child by id and either builds
 * the binding or throws an exception naming the first missing id. The root LinearLayout is held
 * twice, as rootView for getRoot and as the public root field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class InfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView openingLabel;

  @NonNull
  public final TableLayout openingTable;

  @NonNull
  public final TextView phoneNumberContent;

  /**
   * This is the same object as rootView, cast from the view passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleTextView;

  private InfoWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Button button, @NonNull TextView city, @NonNull TextView openingLabel,
      @NonNull TableLayout openingTable, @NonNull TextView phoneNumberContent,
      @NonNull LinearLayout root, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.address = address;
    this.button = button;
    this.city = city;
    this.openingLabel = openingLabel;
    this.openingTable = openingTable;
    this.phoneNumberContent = phoneNumberContent;
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. Attaching is
    // done separately with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required id, so a layout missing one fails here rather than on first use
    // of the field.
    return bind(root);
  }

  @NonNull
  public static InfoWindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and breaking out leaves id set to the lookup that failed. For
    // example, a tree that has address and button but lacks city ends here with id equal to
    // R.id.city.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.openingLabel;
      TextView openingLabel = ViewBindings.findChildViewById(rootView, id);
      if (openingLabel == null) {
        break missingId;
      }

      id = R.id.openingTable;
      TableLayout openingTable = ViewBindings.findChildViewById(rootView, id);
      if (openingTable == null) {
        break missingId;
      }

      id = R.id.phoneNumberContent;
      TextView phoneNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContent == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up by id, so a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new InfoWindowLayoutBinding((LinearLayout) rootView, address, button, city,
          openingLabel, openingTable, phoneNumberContent, root, titleTextView);
    }
    // This is reached only through a break above. getResourceName turns the failed id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
