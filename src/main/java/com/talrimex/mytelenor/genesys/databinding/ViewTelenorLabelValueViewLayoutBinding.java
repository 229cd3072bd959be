/*
 * Holds the two text views of a label-and-value row on a ConstraintLayout root. inflate creates
 * the row from its layout resource and defers to bind. Bind resolves the label and then the value
 * by id and builds the binding only when both exist. Otherwise it throws a NullPointerException
 * naming the absent id.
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

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewTelenorLabelValueViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelTextView textViewLabel;

  @NonNull
  public final YtelTextView textViewValue;

  @NonNull
  public static ViewTelenorLabelValueViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so placing the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTelenorLabelValueViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_telenor_label_value_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTelenorLabelValueViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YtelTextView textViewLabel, @NonNull YtelTextView textViewValue) {
    this.rootView = rootView;
    this.textViewLabel = textViewLabel;
    this.textViewValue = textViewValue;
  }

  @NonNull
  public static ViewTelenorLabelValueViewLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The label lookup comes first, so a row lacking both views reports the label id.
      id = R.id.textViewLabel;
      YtelTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      YtelTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing-id error.
      return new ViewTelenorLabelValueViewLayoutBinding((ConstraintLayout) rootView, textViewLabel,
          textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
