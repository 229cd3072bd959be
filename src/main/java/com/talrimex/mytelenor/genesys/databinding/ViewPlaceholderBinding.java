/*
 * Binds R.layout.view_placeholder, a linear layout root holding an icon image and two text views,
 * to an object with typed references to them. The inflate overloads create the tree and call bind.
 * bind checks the three children by id in order and either constructs the holder or throws a
 * NullPointerException naming the first one absent. Nothing changes after construction, since
 * every field is final and set in the private constructor.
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

public final class ViewPlaceholderBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPlaceholderViewIcon;

  @NonNull
  public final YtelTextView textViewTelenorPlaceHolderViewMessage;

  @NonNull
  public final YtelTextView textViewTelenorPlaceHolderViewTitle;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private ViewPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewPlaceholderViewIcon,
      @NonNull YtelTextView textViewTelenorPlaceHolderViewMessage,
      @NonNull YtelTextView textViewTelenorPlaceHolderViewTitle) {
    this.rootView = rootView;
    this.imageViewPlaceholderViewIcon = imageViewPlaceholderViewIcon;
    this.textViewTelenorPlaceHolderViewMessage = textViewTelenorPlaceHolderViewMessage;
    this.textViewTelenorPlaceHolderViewTitle = textViewTelenorPlaceHolderViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the view is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each break, so it is always set when the block is left early.
    missingId: {
      // The icon is checked first. If the icon and the message view are both missing, the message
      // names only the icon.
      id = R.id.imageViewPlaceholderViewIcon;
      AppCompatImageView imageViewPlaceholderViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceholderViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewTelenorPlaceHolderViewMessage;
      YtelTextView textViewTelenorPlaceHolderViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTelenorPlaceHolderViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTelenorPlaceHolderViewTitle;
      YtelTextView textViewTelenorPlaceHolderViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTelenorPlaceHolderViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new ViewPlaceholderBinding((LinearLayout) rootView, imageViewPlaceholderViewIcon,
          textViewTelenorPlaceHolderViewMessage, textViewTelenorPlaceHolderViewTitle);
    }
    // Builds the message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
