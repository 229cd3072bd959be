/*
 * Plain view binding for one highlighted-functions item, which inflates the item layout and finds
 * the arrow image, icon image, title text and content text under a ConstraintLayout root. inflate
 * always inflates detached, adds the root to the parent itself when asked, and then delegates to
 * bind. bind looks up the four children in a fixed order inside a labelled block. The first
 * missing child breaks out of the block with its id, which becomes a resource name in the thrown
 * NullPointerException. The immutable binding is built only when all four children are found.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewDashboardHighlightedFunctionsFlackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final YtelTextView textViewCardContent;

  @NonNull
  public final YtelTextView textViewCardTitle;

  private ViewDashboardHighlightedFunctionsFlackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageArrow, @NonNull AppCompatImageView imageIcon,
      @NonNull YtelTextView textViewCardContent, @NonNull YtelTextView textViewCardTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageIcon = imageIcon;
    this.textViewCardContent = textViewCardContent;
    this.textViewCardTitle = textViewCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardHighlightedFunctionsFlackItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false return the root unattached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardHighlightedFunctionsFlackItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView still returns the item root and not the parent,
    // which inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.view_dashboard_highlighted_functions_flack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardHighlightedFunctionsFlackItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break the variable names the view that
    // was not found. For example, if imageArrow and imageIcon exist but textViewCardContent does
    // not, id holds R.id.textViewCardContent and the title is never searched.
    missingId: {
      id = R.id.imageArrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textViewCardContent;
      YtelTextView textViewCardContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardContent == null) {
        break missingId;
      }

      id = R.id.textViewCardTitle;
      YtelTextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewDashboardHighlightedFunctionsFlackItemBinding((ConstraintLayout) rootView,
          imageArrow, imageIcon, textViewCardContent, textViewCardTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
