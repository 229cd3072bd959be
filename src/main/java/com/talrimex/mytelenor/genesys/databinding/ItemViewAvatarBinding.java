/*
 * Binds the avatar item layout, a RelativeLayout root with a required CardView container and an
 * image view. inflate forwards to bind, which finds both children in order, with a labelled block
 * and one shared id variable. A missing child raises a NullPointerException naming it; otherwise
 * the root is cast and stored twice, privately for getRoot and as the public root field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ItemViewAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewAvatarContainer;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Same object as rootView, public under the layout's root id.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemViewAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewAvatarContainer, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.cardViewAvatarContainer = cardViewAvatarContainer;
    this.image = image;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below only when attachToParent is
    // true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAvatarBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error path after the block names whichever child was
    // missing first: cardViewAvatarContainer is checked before image.
    int id;
    missingId: {
      id = R.id.cardViewAvatarContainer;
      CardView cardViewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAvatarContainer == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast runs only after both children were found, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemViewAvatarBinding((RelativeLayout) rootView, cardViewAvatarContainer, image,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
