/*
 * Inflates or wraps the view_smshint layout, whose root is a ConstraintLayout, and exposes the
 * description and title text views, the header row, the indicator image, and the root again as the
 * field root. bind checks the four children in order and throws a NullPointerException naming the
 * first absent one.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewSmshintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelTextView description;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView indicator;

  /**
   * The same object that getRoot returns: bind casts the root view for both instead of looking it
   * up by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView title;

  private ViewSmshintBinding(@NonNull ConstraintLayout rootView,
      @NonNull YtelTextView description, @NonNull LinearLayout header,
      @NonNull AppCompatImageView indicator, @NonNull ConstraintLayout root,
      @NonNull YtelTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.indicator = indicator;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmshintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmshintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_smshint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmshintBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The first null lookup breaks out with id still set; if both description and title are
    // absent, the error names description.
    missingId: {
      id = R.id.description;
      YtelTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after description, header and indicator are found but before title is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      YtelTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewSmshintBinding((ConstraintLayout) rootView, description, header, indicator,
          root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
