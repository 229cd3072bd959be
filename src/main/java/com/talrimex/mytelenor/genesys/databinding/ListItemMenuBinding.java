/*
 * Binds the list_item_menu layout, a LinearLayout holding an icon image and a title text view, to
 * a holder with one field per child. Inflation runs through bind, which resolves the two children
 * in a fixed order. It either returns a holder or throws, naming the first view it could not find.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ListItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewListItemIcon;

  @NonNull
  public final YtelTextView textViewListItemTitle;

  private ListItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewListItemIcon,
      @NonNull YtelTextView textViewListItemTitle) {
    this.rootView = rootView;
    this.imageViewListItemIcon = imageViewListItemIcon;
    this.textViewListItemTitle = textViewListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.list_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out of the labelled block leaves it set
    // to the absent view. For example, if the icon is found but the title is not, the message
    // names textViewListItemTitle.
    missingId: {
      id = R.id.imageViewListItemIcon;
      AppCompatImageView imageViewListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListItemIcon == null) {
        break missingId;
      }

      id = R.id.textViewListItemTitle;
      YtelTextView textViewListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewListItemTitle == null) {
        break missingId;
      }

      return new ListItemMenuBinding((LinearLayout) rootView, imageViewListItemIcon,
          textViewListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
