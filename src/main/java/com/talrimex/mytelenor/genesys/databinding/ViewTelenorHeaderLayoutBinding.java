/*
 * Gives typed access to a header layout made of a title text view and an action button on a
 * ConstraintLayout root. Callers either inflate it, optionally attaching it to a parent, or bind
 * an existing root, and both routes end in bind. Bind checks the button first and then the title.
 * Once built, the binding's references are final and never change, so holding the binding keeps
 * the whole view tree reachable.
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
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewTelenorHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YettelButton telenorButtonInsuranceViewAction;

  @NonNull
  public final YtelTextView textViewHeaderTitle;

  @NonNull
  public static ViewTelenorHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until the caller adds the root with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTelenorHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated once per call, so each call yields a fresh, independent view tree.
    View root = inflater.inflate(R.layout.view_telenor_header_layout, parent, false);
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

  private ViewTelenorHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YettelButton telenorButtonInsuranceViewAction,
      @NonNull YtelTextView textViewHeaderTitle) {
    this.rootView = rootView;
    this.telenorButtonInsuranceViewAction = telenorButtonInsuranceViewAction;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  @NonNull
  public static ViewTelenorHeaderLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The button is checked before the title, so when both are absent the exception names the
      // button id.
      id = R.id.telenorButtonInsuranceViewAction;
      YettelButton telenorButtonInsuranceViewAction = ViewBindings.findChildViewById(rootView, id);
      if (telenorButtonInsuranceViewAction == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      YtelTextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      return new ViewTelenorHeaderLayoutBinding((ConstraintLayout) rootView,
          telenorButtonInsuranceViewAction, textViewHeaderTitle);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
