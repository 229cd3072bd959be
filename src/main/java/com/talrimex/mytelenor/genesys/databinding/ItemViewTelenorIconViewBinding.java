/*
 * Wraps item_view_telenor_icon_view, a LinearLayout root holding an AppCompatImageView icon and a
 * YtelTextView title. bind looks up the icon, then the title, beneath the root and throws with the
 * name of the first one not found. The root itself is exposed twice: as the private rootView
 * returned by getRoot and as the public rootAddContact. Both always refer to the same object.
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

public final class ItemViewTelenorIconViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewIconViewIcon;

  /**
   * Same object as the root; bind sets it from a cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootAddContact;

  @NonNull
  public final YtelTextView textViewIconViewTitle;

  private ItemViewTelenorIconViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewIconViewIcon,
      @NonNull LinearLayout rootAddContact, @NonNull YtelTextView textViewIconViewTitle) {
    this.rootView = rootView;
    this.imageViewIconViewIcon = imageViewIconViewIcon;
    this.rootAddContact = rootAddContact;
    this.textViewIconViewTitle = textViewIconViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTelenorIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTelenorIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_telenor_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if bind throws, an attached view is left in
    // parent with no holder returned.
    return bind(root);
  }

  @NonNull
  public static ItemViewTelenorIconViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.imageViewIconViewIcon;
      AppCompatImageView imageViewIconViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconViewIcon == null) {
        break missingId;
      }

      // The root needs no lookup because findChildViewById searches only below it. The cast throws
      // ClassCastException before the title lookup if the root is not a LinearLayout.
      LinearLayout rootAddContact = (LinearLayout) rootView;

      id = R.id.textViewIconViewTitle;
      YtelTextView textViewIconViewTitle = ViewBindings.findChildViewById(rootView, id);
      // A missing title is reported only after the icon was found, since the icon is checked
      // first.
      if (textViewIconViewTitle == null) {
        break missingId;
      }

      return new ItemViewTelenorIconViewBinding((LinearLayout) rootView, imageViewIconViewIcon,
          rootAddContact, textViewIconViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
