/*
 * Wraps view_archived_card_item, a ConstraintLayout root holding a YettelButton action button, a
 * Fresco SimpleDraweeView image and two YtelTextView texts for title and content. Inflation always
 * goes through bind, which looks the four children up by id in a fixed order. On the first absent
 * one it throws NullPointerException carrying that id's resource name instead of returning a
 * partial holder. The public root field and the private rootView returned by getRoot hold the same
 * ConstraintLayout.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewArchivedCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YettelButton buttonArchivedCardPositiveAction;

  @NonNull
  public final SimpleDraweeView imageViewArchivedCard;

  /**
   * Same object as rootView; public so callers can reach the root without going through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView telenorTextViewArchivedCardTitle;

  @NonNull
  public final YtelTextView textViewArchivedCardContent;

  private ViewArchivedCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull YettelButton buttonArchivedCardPositiveAction,
      @NonNull SimpleDraweeView imageViewArchivedCard, @NonNull ConstraintLayout root,
      @NonNull YtelTextView telenorTextViewArchivedCardTitle,
      @NonNull YtelTextView textViewArchivedCardContent) {
    this.rootView = rootView;
    this.buttonArchivedCardPositiveAction = buttonArchivedCardPositiveAction;
    this.imageViewArchivedCard = imageViewArchivedCard;
    this.root = root;
    this.telenorTextViewArchivedCardTitle = telenorTextViewArchivedCardTitle;
    this.textViewArchivedCardContent = textViewArchivedCardContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArchivedCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the card root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArchivedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the returned view is the card root and the
    // parent only supplies layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_archived_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArchivedCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.buttonArchivedCardPositiveAction;
      YettelButton buttonArchivedCardPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonArchivedCardPositiveAction == null) {
        break missingId;
      }

      id = R.id.imageViewArchivedCard;
      SimpleDraweeView imageViewArchivedCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArchivedCard == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.telenorTextViewArchivedCardTitle;
      YtelTextView telenorTextViewArchivedCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (telenorTextViewArchivedCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewArchivedCardContent;
      YtelTextView textViewArchivedCardContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewArchivedCardContent == null) {
        break missingId;
      }

      return new ViewArchivedCardItemBinding((ConstraintLayout) rootView,
          buttonArchivedCardPositiveAction, imageViewArchivedCard, root,
          telenorTextViewArchivedCardTitle, textViewArchivedCardContent);
    }
    // Example: if the button and image are found but the title is not, id holds
    // R.id.telenorTextViewArchivedCardTitle here, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
