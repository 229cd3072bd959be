/*
 * Gives typed access to the four child views of an app inbox list item: a content text, a date
 * text, an icon and a title text. The inflate overloads inflate the item layout and hand the root
 * to bind. bind finds each child by id, fails on the first one missing, and keeps the
 * ConstraintLayout root for getRoot.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewExponeaAppInboxProviderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelTextView itemContent;

  @NonNull
  public final YtelTextView itemDate;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final YtelTextView itemTitle;

  private ViewExponeaAppInboxProviderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull YtelTextView itemContent, @NonNull YtelTextView itemDate,
      @NonNull ImageView itemIcon, @NonNull YtelTextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExponeaAppInboxProviderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExponeaAppInboxProviderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_exponea_app_inbox_provider_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExponeaAppInboxProviderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run content, date, icon, title; if both date and title are missing, only date appears
    // in the exception.
    missingId: {
      id = R.id.item_content;
      YtelTextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_date;
      YtelTextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      YtelTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewExponeaAppInboxProviderListItemBinding((ConstraintLayout) rootView, itemContent,
          itemDate, itemIcon, itemTitle);
    }
    // id still holds the id of the lookup that failed, so the exception names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
