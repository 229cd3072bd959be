/*
 * Gives typed access to the custom button layout. inflate loads the layout and defers to bind,
 * which looks up three child views by id and builds a holder whose public final fields point at
 * them. bind either returns a binding with all three fields non-null or throws, naming the first
 * missing id. The root must be a FrameLayout because bind casts it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * View binding for view_telenor_button_layout.
 */
public final class ViewTelenorButtonLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewTelenorButtonContainer;

  @NonNull
  public final YtelTextView textViewTelenorButtonTitle;

  @NonNull
  public final View viewTelenorButtonDrawableLayer;

  /**
   * Private, so instances come only from bind, which checks each view for null first.
   */
  private ViewTelenorButtonLayoutBinding(@NonNull FrameLayout rootView, @NonNull CardView cardViewTelenorButtonContainer, @NonNull YtelTextView textViewTelenorButtonTitle, @NonNull View viewTelenorButtonDrawableLayer) {
    this.rootView = rootView;
    this.cardViewTelenorButtonContainer = cardViewTelenorButtonContainer;
    this.textViewTelenorButtonTitle = textViewTelenorButtonTitle;
    this.viewTelenorButtonDrawableLayer = viewTelenorButtonDrawableLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTelenorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTelenorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return the parent rather than the layout's root.
    View root = inflater.inflate(R.layout.view_telenor_button_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to views already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewTelenorButtonLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the missing view.
    int id;
    // Labelled block: a failed lookup breaks to the error path below, and only the path where all
    // three views are found returns.
    missingId: {
      id = R.id.cardViewTelenorButtonContainer;
      // Searches rootView's descendants by id; null is the only failure checked.
      CardView cardViewTelenorButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTelenorButtonContainer == null) {
        break missingId;
      }

      id = R.id.textViewTelenorButtonTitle;
      YtelTextView textViewTelenorButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTelenorButtonTitle == null) {
        break missingId;
      }

      id = R.id.viewTelenorButtonDrawableLayer;
      View viewTelenorButtonDrawableLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewTelenorButtonDrawableLayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewTelenorButtonLayoutBinding((FrameLayout) rootView, cardViewTelenorButtonContainer, textViewTelenorButtonTitle, viewTelenorButtonDrawableLayer);
    }
    // getResourceName turns the id into its full resource name, for example
    // package:id/textViewTelenorButtonTitle, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
