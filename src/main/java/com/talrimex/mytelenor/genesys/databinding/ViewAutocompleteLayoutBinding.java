/*
 * Holds typed references to an autocomplete input layout: a ConstraintLayout root with a text
 * field, a clear button and a progress bar. Each inflate method leads to bind, which finds the
 * three children by resource ID, stops at the first one missing, and otherwise builds the binding
 * through the private constructor. The binding is fixed once built, since every field is final.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.talrimex.mytelenor.genesys.R;

public final class ViewAutocompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView autocompleteTextView;

  @NonNull
  public final AppCompatImageButton buttonInputClear;

  @NonNull
  public final ProgressBar progressBarInput;

  private ViewAutocompleteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView autocompleteTextView,
      @NonNull AppCompatImageButton buttonInputClear, @NonNull ProgressBar progressBarInput) {
    this.rootView = rootView;
    this.autocompleteTextView = autocompleteTextView;
    this.buttonInputClear = buttonInputClear;
    this.progressBarInput = progressBarInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, even when not attaching, lets the inflater give the root layout
    // parameters of the parent's type.
    View root = inflater.inflate(R.layout.view_autocomplete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompleteLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // With three lookups, a layout that has the text field and clear button but no progress bar
    // breaks on the third, so the exception names R.id.progressBarInput.
    missingId: {
      id = R.id.autocompleteTextView;
      MaterialAutoCompleteTextView autocompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTextView == null) {
        break missingId;
      }

      id = R.id.buttonInputClear;
      AppCompatImageButton buttonInputClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonInputClear == null) {
        break missingId;
      }

      id = R.id.progressBarInput;
      ProgressBar progressBarInput = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInput == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ViewAutocompleteLayoutBinding((ConstraintLayout) rootView, autocompleteTextView,
          buttonInputClear, progressBarInput);
    }
    // getResourceName gives the full name of the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
