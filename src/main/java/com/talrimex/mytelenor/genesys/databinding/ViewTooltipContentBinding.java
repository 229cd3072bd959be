/*
 * Binds a tooltip layout consisting of a FrameLayout root and a text view. Both inflate overloads
 * pass the root to bind. Bind uses the root itself as constraintLayoutTooltipRoot, and the text
 * view is the only child it looks up. A missing text view ends in a NullPointerException naming
 * its id.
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

public final class ViewTooltipContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout constraintLayoutTooltipRoot;

  @NonNull
  public final YtelTextView textViewTooltip;

  @NonNull
  public static ViewTooltipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is separate and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tooltip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewTooltipContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout constraintLayoutTooltipRoot, @NonNull YtelTextView textViewTooltip) {
    this.rootView = rootView;
    this.constraintLayoutTooltipRoot = constraintLayoutTooltipRoot;
    this.textViewTooltip = textViewTooltip;
  }

  @NonNull
  public static ViewTooltipContentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException even when
      // the text view exists.
      FrameLayout constraintLayoutTooltipRoot = (FrameLayout) rootView;

      id = R.id.textViewTooltip;
      YtelTextView textViewTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textViewTooltip == null) {
        break missingId;
      }

      return new ViewTooltipContentBinding((FrameLayout) rootView, constraintLayoutTooltipRoot,
          textViewTooltip);
    }
    // Only one id is ever checked, so this message can name only textViewTooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
