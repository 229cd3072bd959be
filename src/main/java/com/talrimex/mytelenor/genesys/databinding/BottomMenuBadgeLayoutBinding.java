/*
 * Wraps the bottom_menu_badge_layout layout, a FrameLayout root holding one TextView, in a typed
 * binding. The inflate overloads inflate the layout and pass its root to bind. bind requires
 * textViewTopupBadge and throws NullPointerException with its resource name when it is absent.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class BottomMenuBadgeLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewTopupBadge;

  /**
   * Private. bind is the only caller, and it calls only after the text view was found.
   */
  private BottomMenuBadgeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewTopupBadge) {
    this.rootView = rootView;
    this.textViewTopupBadge = textViewTopupBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach. When attachToParent is true, addView is called here on parent,
   * and then the root is bound.
   */
  @NonNull
  public static BottomMenuBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_menu_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuBadgeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A single lookup guards this block, so any failure reports textViewTopupBadge.
    missingId: {
      id = R.id.textViewTopupBadge;
      TextView textViewTopupBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopupBadge == null) {
        break missingId;
      }

      return new BottomMenuBadgeLayoutBinding((FrameLayout) rootView, textViewTopupBadge);
    }
    // Builds the exception text from the id left in place by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
