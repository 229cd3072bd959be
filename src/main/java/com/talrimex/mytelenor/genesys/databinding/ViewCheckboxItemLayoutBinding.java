/*
 * Wraps one inflated checkbox-item layout and holds typed references to its ConstraintLayout root,
 * a CheckBox and a TextView. Both inflate overloads end in bind, which looks each child up by id
 * and builds the binding only when every lookup succeeds; otherwise it throws with the resource
 * name of the missing view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ViewCheckboxItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxInsuranceTermsAcceptAll;

  @NonNull
  public final TextView textViewCheckBoxText;

  /**
   * Private, so instances come only from bind, after both child views have been found non-null.
   */
  private ViewCheckboxItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxInsuranceTermsAcceptAll, @NonNull TextView textViewCheckBoxText) {
    this.rootView = rootView;
    this.checkBoxInsuranceTermsAcceptAll = checkBoxInsuranceTermsAcceptAll;
    this.textViewCheckBoxText = textViewCheckBoxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout's own root; attaching is done below by
    // hand, and a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.view_checkbox_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.checkBoxInsuranceTermsAcceptAll;
      CheckBox checkBoxInsuranceTermsAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInsuranceTermsAcceptAll == null) {
        break missingId;
      }

      id = R.id.textViewCheckBoxText;
      TextView textViewCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckBoxText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewCheckboxItemLayoutBinding((ConstraintLayout) rootView,
          checkBoxInsuranceTermsAcceptAll, textViewCheckBoxText);
    }
    // id still holds the lookup that failed: if the CheckBox is found but the TextView is not, the
    // message names textViewCheckBoxText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
