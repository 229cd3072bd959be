/*
 * Holds the views of one carousel page: a background layer, a button-styled text and a title,
 * inside a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * looks up the three children in order, stops at the first one missing and reports its resource
 * name in a NullPointerException. On success it wraps the found views, and the root serves as both
 * getRoot and the root field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ViewCarouselPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup, unlike the
   * TextView fields.
   */
  @NonNull
  public final View backgroundLayer;

  @NonNull
  public final TextView carouselButton;

  @NonNull
  public final TextView carouselTitle;

  /**
   * The same object as rootView; the layout's root is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewCarouselPageBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundLayer,
      @NonNull TextView carouselButton, @NonNull TextView carouselTitle,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backgroundLayer = backgroundLayer;
    this.carouselButton = carouselButton;
    this.carouselTitle = carouselTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the returned binding's root is the
    // page view itself even when it is attached.
    View root = inflater.inflate(R.layout.view_carousel_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarouselPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backgroundLayer;
      View backgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayer == null) {
        break missingId;
      }

      id = R.id.carouselButton;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // TextView throws ClassCastException here instead of being reported as missing.
      TextView carouselButton = ViewBindings.findChildViewById(rootView, id);
      if (carouselButton == null) {
        break missingId;
      }

      id = R.id.carouselTitle;
      TextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewCarouselPageBinding((ConstraintLayout) rootView, backgroundLayer,
          carouselButton, carouselTitle, root);
    }
    // getResourceName turns the int id into a package:type/entry name for the message. For
    // example, a missing title yields a name ending in id/carouselTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
