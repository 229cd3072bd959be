/*
 * Wraps the view tree of R.layout.view_native_offers_card_item in an object that holds typed
 * references to its constraint layout root, its card, its image, an inner constraint layout and
 * three text views. Both inflate overloads build the tree and pass it to bind. bind finds each
 * child by id and either builds the holder or throws a NullPointerException that names the first
 * child it could not find. The object keeps no state beyond final references set once in the
 * private constructor, so bind is the only way to get one.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewNativeOffersCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, because bind casts the
   * one root view and passes it in both positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView tipsAndTricksButton;

  @NonNull
  public final CardView tipsAndTricksCard;

  @NonNull
  public final ImageView tipsAndTricksImage;

  @NonNull
  public final ConstraintLayout tipsAndTricksInnerConstraintLayout;

  @NonNull
  public final YtelTextView tipsAndTricksText;

  @NonNull
  public final YtelTextView tipsAndTricksTitle;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private ViewNativeOffersCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull YtelTextView tipsAndTricksButton,
      @NonNull CardView tipsAndTricksCard, @NonNull ImageView tipsAndTricksImage,
      @NonNull ConstraintLayout tipsAndTricksInnerConstraintLayout,
      @NonNull YtelTextView tipsAndTricksText, @NonNull YtelTextView tipsAndTricksTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tipsAndTricksButton = tipsAndTricksButton;
    this.tipsAndTricksCard = tipsAndTricksCard;
    this.tipsAndTricksImage = tipsAndTricksImage;
    this.tipsAndTricksInnerConstraintLayout = tipsAndTricksInnerConstraintLayout;
    this.tipsAndTricksText = tipsAndTricksText;
    this.tipsAndTricksTitle = tipsAndTricksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, which narrows the plain View return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ViewNativeOffersCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeOffersCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root view even when a
    // parent is given. The parent then only supplies layout params.
    View root = inflater.inflate(R.layout.view_native_offers_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeOffersCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id has no initial value. Using it after the block still compiles because every break comes
    // after an assignment to it. The label and the String below share a name, which Java allows
    // because labels and variables are kept apart.
    missingId: {
      // The cast runs before any lookup. A root of another type therefore throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tipsAndTricksButton;
      // Lookups run in a fixed order. Suppose the button and the card are found but the image is
      // not: id then holds R.id.tipsAndTricksImage at the break, and that is the name reported.
      YtelTextView tipsAndTricksButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsAndTricksButton == null) {
        break missingId;
      }

      id = R.id.tipsAndTricksCard;
      CardView tipsAndTricksCard = ViewBindings.findChildViewById(rootView, id);
      if (tipsAndTricksCard == null) {
        break missingId;
      }

      id = R.id.tipsAndTricksImage;
      ImageView tipsAndTricksImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsAndTricksImage == null) {
        break missingId;
      }

      id = R.id.tipsAndTricksInnerConstraintLayout;
      ConstraintLayout tipsAndTricksInnerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsAndTricksInnerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tipsAndTricksText;
      YtelTextView tipsAndTricksText = ViewBindings.findChildViewById(rootView, id);
      if (tipsAndTricksText == null) {
        break missingId;
      }

      id = R.id.tipsAndTricksTitle;
      YtelTextView tipsAndTricksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsAndTricksTitle == null) {
        break missingId;
      }

      return new ViewNativeOffersCardItemBinding((ConstraintLayout) rootView, root, tipsAndTricksButton,
          tipsAndTricksCard, tipsAndTricksImage, tipsAndTricksInnerConstraintLayout, tipsAndTricksText,
          tipsAndTricksTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
