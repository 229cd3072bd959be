/*
 * Gives typed access to the vertical checkable card layout under a FrameLayout root: a selector
 * frame, a check-mark image and a title. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves each child by ID in a fixed order and either returns them all
 * or throws, naming the first one absent. The field set matches the simple checkable card binding,
 * but every ID name here is distinct.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewCheckableVerticalCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutCheckableVerticalCardSelector;

  @NonNull
  public final AppCompatImageView imageViewCheckableVerticalCardViewCheck;

  @NonNull
  public final YtelTextView textViewCheckableVerticalCardViewTitle;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private ViewCheckableVerticalCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutCheckableVerticalCardSelector,
      @NonNull AppCompatImageView imageViewCheckableVerticalCardViewCheck,
      @NonNull YtelTextView textViewCheckableVerticalCardViewTitle) {
    this.rootView = rootView;
    this.frameLayoutCheckableVerticalCardSelector = frameLayoutCheckableVerticalCardSelector;
    this.imageViewCheckableVerticalCardViewCheck = imageViewCheckableVerticalCardViewCheck;
    this.textViewCheckableVerticalCardViewTitle = textViewCheckableVerticalCardViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckableVerticalCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. No layout params are built for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckableVerticalCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.view_checkable_vertical_card_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckableVerticalCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Example: if the selector frame and check image are found but the title is absent, id is
    // R.id.textViewCheckableVerticalCardViewTitle when the break leaves this block.
    missingId: {
      id = R.id.frameLayoutCheckableVerticalCardSelector;
      FrameLayout frameLayoutCheckableVerticalCardSelector = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCheckableVerticalCardSelector == null) {
        break missingId;
      }

      id = R.id.imageViewCheckableVerticalCardViewCheck;
      AppCompatImageView imageViewCheckableVerticalCardViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckableVerticalCardViewCheck == null) {
        break missingId;
      }

      id = R.id.textViewCheckableVerticalCardViewTitle;
      YtelTextView textViewCheckableVerticalCardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckableVerticalCardViewTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed. A root of another type
      // fails here with ClassCastException.
      return new ViewCheckableVerticalCardItemBinding((FrameLayout) rootView,
          frameLayoutCheckableVerticalCardSelector, imageViewCheckableVerticalCardViewCheck,
          textViewCheckableVerticalCardViewTitle);
    }
    // Reached only through a break. It turns the last assigned ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
