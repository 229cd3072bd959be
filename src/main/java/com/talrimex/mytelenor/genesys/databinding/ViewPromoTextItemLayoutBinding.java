/*
 * Wraps R.layout.view_promo_text_item_layout in a holder with typed references to a frame layout,
 * an image view and two text views under a constraint layout root. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves the four children by id in a fixed order,
 * returning the holder when all are present. Otherwise it throws with the resource name of the
 * first absent child. The holder's references are final and set only by the private constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewPromoTextItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutPromoIndicatorContainer;

  @NonNull
  public final AppCompatImageView imageViewPromItemIcon;

  @NonNull
  public final YtelTextView textViewPromoNumber;

  @NonNull
  public final YtelTextView textViewPromoText;

  /**
   * Private, so an instance is created only by bind after all four lookups have succeeded.
   */
  private ViewPromoTextItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutPromoIndicatorContainer,
      @NonNull AppCompatImageView imageViewPromItemIcon, @NonNull YtelTextView textViewPromoNumber,
      @NonNull YtelTextView textViewPromoText) {
    this.rootView = rootView;
    this.frameLayoutPromoIndicatorContainer = frameLayoutPromoIndicatorContainer;
    this.imageViewPromItemIcon = imageViewPromItemIcon;
    this.textViewPromoNumber = textViewPromoNumber;
    this.textViewPromoText = textViewPromoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so the layout's own root comes back. Attaching happens below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_promo_text_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoTextItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each break happens after id is assigned, so id is defined at the throw below.
    missingId: {
      // Checked in order: frame layout, image, number text, then promo text. If only
      // textViewPromoText is absent, the first three pass and id is R.id.textViewPromoText at the
      // break.
      id = R.id.frameLayoutPromoIndicatorContainer;
      FrameLayout frameLayoutPromoIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPromoIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.imageViewPromItemIcon;
      AppCompatImageView imageViewPromItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromItemIcon == null) {
        break missingId;
      }

      id = R.id.textViewPromoNumber;
      YtelTextView textViewPromoNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoNumber == null) {
        break missingId;
      }

      id = R.id.textViewPromoText;
      YtelTextView textViewPromoText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups. A root of another type that has
      // every child present throws ClassCastException here.
      return new ViewPromoTextItemLayoutBinding((ConstraintLayout) rootView,
          frameLayoutPromoIndicatorContainer, imageViewPromItemIcon, textViewPromoNumber,
          textViewPromoText);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
