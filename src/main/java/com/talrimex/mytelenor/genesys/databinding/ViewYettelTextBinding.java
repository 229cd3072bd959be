/*
 * Inflates the view_yettel_text layout, or wraps a copy that is already inflated, and exposes its
 * one text view as a typed field. Both inflate overloads end in bind, which does the lookup and
 * the root cast, so a binding object exists only if the text view was found.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewYettelTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YtelTextView telenorTextView;

  private ViewYettelTextBinding(@NonNull FrameLayout rootView,
      @NonNull YtelTextView telenorTextView) {
    this.rootView = rootView;
    this.telenorTextView = telenorTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYettelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYettelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while the false
    // argument keeps the root detached; addView below then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.view_yettel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYettelTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last looked-up id is then reported.
    int id;
    missingId: {
      id = R.id.telenorTextView;
      YtelTextView telenorTextView = ViewBindings.findChildViewById(rootView, id);
      if (telenorTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type fails this cast with
      // ClassCastException instead of raising the missing-id error.
      return new ViewYettelTextBinding((FrameLayout) rootView, telenorTextView);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends in something
    // like "<package>:id/telenorTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
