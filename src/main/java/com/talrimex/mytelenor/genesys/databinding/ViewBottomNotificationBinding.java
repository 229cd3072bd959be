/*
 * Holds the views of the bottom-notification layout: the close button, the icon and the message
 * text. Both inflate overloads build the layout and pass its root to bind. bind looks up each
 * required child, casts the root to ConstraintLayout and returns a binding whose fields point at
 * those views. Callers that already hold an inflated view can call bind directly. If any child is
 * missing, bind throws, so a constructed binding always has every view field set.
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

public final class ViewBottomNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as the public root field, because bind passes the
   * cast rootView to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeds.
   */
  private ViewBottomNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView notificationIcon,
      @NonNull TextView notificationMessage, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.notificationIcon = notificationIcon;
    this.notificationMessage = notificationMessage;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so whoever adds
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachment is left to
    // the next step. That way the value handed to bind is the inflated root and not parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. It is reached
      // only after all three children are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewBottomNotificationBinding((ConstraintLayout) rootView, closeButton,
          notificationIcon, notificationMessage, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
