/*
 * Binds the flack layout, a CardView root holding a title text, an image and an inner
 * LinearLayout. The card container field needs no lookup because it is the root itself; the other
 * three are found by id in bind, which throws as soon as one is missing. Both inflate overloads
 * inflate the layout and pass the result to bind.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewFlackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewFlackContainer;

  @NonNull
  public final YtelTextView flackTitleTextView;

  @NonNull
  public final AppCompatImageView imageViewContainerFlack;

  /**
   * A LinearLayout child found by the id root; it is a different view from getRoot, which returns
   * the outer CardView.
   */
  @NonNull
  public final LinearLayout root;

  private ViewFlackBinding(@NonNull CardView rootView, @NonNull CardView cardViewFlackContainer,
      @NonNull YtelTextView flackTitleTextView, @NonNull AppCompatImageView imageViewContainerFlack,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cardViewFlackContainer = cardViewFlackContainer;
    this.flackTitleTextView = flackTitleTextView;
    this.imageViewContainerFlack = imageViewContainerFlack;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.view_flack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The container is the root view itself, so it can't be missing; a root that is not a
      // CardView fails at this cast before any lookup runs.
      CardView cardViewFlackContainer = (CardView) rootView;

      id = R.id.flackTitleTextView;
      YtelTextView flackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (flackTitleTextView == null) {
        break missingId;
      }

      id = R.id.imageViewContainerFlack;
      AppCompatImageView imageViewContainerFlack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainerFlack == null) {
        break missingId;
      }

      // Searches the card's children for the id root; the card itself is not returned for this
      // field.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new ViewFlackBinding((CardView) rootView, cardViewFlackContainer, flackTitleTextView,
          imageViewContainerFlack, root);
    }
    // Only a break reaches this line, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
