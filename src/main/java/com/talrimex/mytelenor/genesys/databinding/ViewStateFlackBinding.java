/*
 * Binds the state flack layout, a FrameLayout root holding a card container, a progress bar, a
 * YettelButton and title and message texts, to typed final fields. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, then call bind, which resolves the
 * five children by id in a fixed order. Construction succeeds only when each child is found and
 * the root is a FrameLayout; otherwise bind throws and no binding is returned.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewStateFlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonStateFlack;

  @NonNull
  public final CardView containerTelenorNewSalesFlack;

  @NonNull
  public final ProgressBar progressbarStateFlack;

  @NonNull
  public final YtelTextView textViewStateFlackMessage;

  @NonNull
  public final YtelTextView textViewStateFlackTitle;

  @NonNull
  public static ViewStateFlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are resolved for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateFlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_state_flack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewStateFlackBinding(@NonNull FrameLayout rootView,
      @NonNull YettelButton buttonStateFlack,
      @NonNull CardView containerTelenorNewSalesFlack,
      @NonNull ProgressBar progressbarStateFlack,
      @NonNull YtelTextView textViewStateFlackMessage,
      @NonNull YtelTextView textViewStateFlackTitle) {
    this.rootView = rootView;
    this.buttonStateFlack = buttonStateFlack;
    this.containerTelenorNewSalesFlack = containerTelenorNewSalesFlack;
    this.progressbarStateFlack = progressbarStateFlack;
    this.textViewStateFlackMessage = textViewStateFlackMessage;
    this.textViewStateFlackTitle = textViewStateFlackTitle;
  }

  @NonNull
  public static ViewStateFlackBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed and stop at the first miss. If the progress bar is absent,
    // id still holds R.id.progressbarStateFlack when the break fires, and the button and card
    // already found are discarded.
    missingId: {
      id = R.id.buttonStateFlack;
      YettelButton buttonStateFlack = ViewBindings.findChildViewById(view, id);
      if (buttonStateFlack == null) {
        break missingId;
      }

      id = R.id.containerTelenorNewSalesFlack;
      CardView containerTelenorNewSalesFlack = ViewBindings.findChildViewById(view, id);
      if (containerTelenorNewSalesFlack == null) {
        break missingId;
      }

      id = R.id.progressbarStateFlack;
      ProgressBar progressbarStateFlack = ViewBindings.findChildViewById(view, id);
      if (progressbarStateFlack == null) {
        break missingId;
      }

      id = R.id.textViewStateFlackMessage;
      YtelTextView textViewStateFlackMessage = ViewBindings.findChildViewById(view, id);
      if (textViewStateFlackMessage == null) {
        break missingId;
      }

      id = R.id.textViewStateFlackTitle;
      YtelTextView textViewStateFlackTitle = ViewBindings.findChildViewById(view, id);
      if (textViewStateFlackTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a FrameLayout throws
      // ClassCastException here.
      return new ViewStateFlackBinding((FrameLayout) view, buttonStateFlack,
          containerTelenorNewSalesFlack, progressbarStateFlack, textViewStateFlackMessage,
          textViewStateFlackTitle);
    }
    // The message carries the resource name rather than the number so the missing child can be
    // identified.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
