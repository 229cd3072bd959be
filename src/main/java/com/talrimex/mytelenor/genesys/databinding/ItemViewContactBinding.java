/*
 * Wraps item_view_contact, a LinearLayout root with a Fresco SimpleDraweeView avatar, its CardView
 * container and a TextView name. inflate builds the views from the layout and delegates to bind,
 * which looks the three children up by id in the order avatar, container, name. It stops at the
 * first absent one and throws with that id's resource name. Otherwise the holder keeps the root
 * and all three references.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrimex.mytelenor.genesys.R;

public final class ItemViewContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final CardView cardViewAvatarContainer;

  @NonNull
  public final TextView name;

  private ItemViewContactBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull CardView cardViewAvatarContainer,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardViewAvatarContainer = cardViewAvatarContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_contact, parent, false);
    // Adding the view here rather than through the inflater keeps the returned root equal to the
    // item's own LinearLayout, not the parent; parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cardViewAvatarContainer;
      CardView cardViewAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAvatarContainer == null) {
        break missingId;
      }

      id = R.id.name;
      // The name lookup runs last, so name is reported missing only when avatar and its container
      // were both found.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new ItemViewContactBinding((LinearLayout) rootView, avatar, cardViewAvatarContainer,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
