/*
 * Binds the EPA item row layout, whose root is a LinearLayout, to three YtelTextView fields and a
 * divider. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all four are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find. getRoot hands back that root so callers can add the whole
 * row as one view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * View binding for view_telenor_epa_item_view_layout.
 */
public final class ViewTelenorEpaItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YtelTextView textViewEpaDeviceName;

  @NonNull
  public final YtelTextView textViewEpaInstallmentValue;

  @NonNull
  public final YtelTextView textViewEpaRemainingValue;

  @NonNull
  public final View viewDivider;

  private ViewTelenorEpaItemViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull YtelTextView textViewEpaDeviceName, @NonNull YtelTextView textViewEpaInstallmentValue, @NonNull YtelTextView textViewEpaRemainingValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.textViewEpaDeviceName = textViewEpaDeviceName;
    this.textViewEpaInstallmentValue = textViewEpaInstallmentValue;
    this.textViewEpaRemainingValue = textViewEpaRemainingValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTelenorEpaItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTelenorEpaItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs, while parent
    // still supplies layout params. Because attaching is done by hand below, a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_telenor_epa_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTelenorEpaItemViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so breaking out of this block reports the first view that
    // was not found. For example, a missing divider puts the divider's resource name in the
    // message.
    missingId: {
      id = R.id.textViewEpaDeviceName;
      YtelTextView textViewEpaDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpaDeviceName == null) {
        break missingId;
      }

      id = R.id.textViewEpaInstallmentValue;
      YtelTextView textViewEpaInstallmentValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpaInstallmentValue == null) {
        break missingId;
      }

      id = R.id.textViewEpaRemainingValue;
      YtelTextView textViewEpaRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpaRemainingValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ViewTelenorEpaItemViewLayoutBinding((LinearLayout) rootView, textViewEpaDeviceName, textViewEpaInstallmentValue, textViewEpaRemainingValue, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
