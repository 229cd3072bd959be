/*
 * Holds the views of a description block: a title, a description text and an indicator image
 * inside a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * finds each child in order and throws with the resource name of the first one missing. Otherwise
 * it returns a binding whose root field and getRoot are the same view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ViewDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView indicator;

  /**
   * Set from the cast rootView, not from a lookup, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private ViewDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView indicator, @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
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
  public static ViewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the binding's root is this layout's view. It is added to
    // parent only if requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast sits between the indicator and title lookups. A root that is not a
      // ConstraintLayout throws ClassCastException before title is checked, even if title is also
      // missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewDescriptionBinding((ConstraintLayout) rootView, description, indicator, root,
          title);
    }
    // id still holds whichever of description, indicator or title failed last, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
