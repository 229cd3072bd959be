/*
 * Gives typed access to the views of the feature_result_dialog layout, whose root is a
 * ConstraintLayout that holds a TextView and an ImageView. Both inflate overloads end in bind.
 * bind finds the two children by id and throws as soon as one is absent, so a binding it returns
 * always has all its views set.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

/**
 * The constructor is private, so a binding can only come from bind, directly or through inflate.
 */
public final class FeatureResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exifdatatv;

  @NonNull
  public final ImageView image;

  /**
   * bind never looks this up; it assigns the root view itself, so this is always the same object
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private FeatureResultDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exifdatatv,
      @NonNull ImageView image, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.exifdatatv = exifdatatv;
    this.image = image;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so bind always receives the layout's own root
    // and not the parent. When attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.feature_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureResultDialogBinding bind(@NonNull View rootView) {
    // Only the children of the root are searched; the id of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.exifdatatv;
      TextView exifdatatv = ViewBindings.findChildViewById(rootView, id);
      if (exifdatatv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException instead of
      // the missing-view error.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new FeatureResultDialogBinding((ConstraintLayout) rootView, exifdatatv, image,
          relativeLayout);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // view that is missing instead of giving an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
