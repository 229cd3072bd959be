/*
 * Gives typed access to the simple checkable card layout under a FrameLayout root: a selector
 * frame, a check-mark image and a title. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up the three children in a fixed order and either returns them all
 * or throws, naming the first absent view.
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

public final class ViewCheckableCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutCheckableCardSelector;

  @NonNull
  public final AppCompatImageView imageViewCheckableCardViewCheck;

  @NonNull
  public final YtelTextView textViewCheckableCardViewTitle;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private ViewCheckableCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutCheckableCardSelector,
      @NonNull AppCompatImageView imageViewCheckableCardViewCheck,
      @NonNull YtelTextView textViewCheckableCardViewTitle) {
    this.rootView = rootView;
    this.frameLayoutCheckableCardSelector = frameLayoutCheckableCardSelector;
    this.imageViewCheckableCardViewCheck = imageViewCheckableCardViewCheck;
    this.textViewCheckableCardViewTitle = textViewCheckableCardViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckableCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent. The root's layout attributes are not turned into layout params, and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckableCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by the explicit addView
    // below, never by the inflater.
    View root = inflater.inflate(R.layout.view_checkable_card_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckableCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Example: if the selector frame is found but the check image is absent, the break leaves id
    // as R.id.imageViewCheckableCardViewCheck. The title is then never looked up.
    missingId: {
      id = R.id.frameLayoutCheckableCardSelector;
      FrameLayout frameLayoutCheckableCardSelector = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCheckableCardSelector == null) {
        break missingId;
      }

      id = R.id.imageViewCheckableCardViewCheck;
      AppCompatImageView imageViewCheckableCardViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckableCardViewCheck == null) {
        break missingId;
      }

      id = R.id.textViewCheckableCardViewTitle;
      YtelTextView textViewCheckableCardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckableCardViewTitle == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens last, after all three lookups succeed.
      return new ViewCheckableCardItemBinding((FrameLayout) rootView,
          frameLayoutCheckableCardSelector, imageViewCheckableCardViewCheck,
          textViewCheckableCardViewTitle);
    }
    // Reached only through a break. It converts the stored ID into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
