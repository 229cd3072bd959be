/*
 * Binds the views of the activity_data_reconciliation layout to typed fields: the image button,
 * the frame container, the toolbar and the title text view. Both inflate methods build the view
 * tree from that layout and pass its root to bind. bind can also be called alone with a root that
 * was inflated elsewhere. bind looks up each view by id and stores it in a new instance, so no
 * field is ever left null. If any lookup comes back empty, construction stops with an exception.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * @noinspection ALL
 */
public final class ActivityDataReconciliationBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDataReconciliation;

  @NonNull
  public final FrameLayout frameLayoutDataReconciliationActivityContainer;

  @NonNull
  public final YtelToolbar toolbarDataReconciliationActivity;

  @NonNull
  public final YtelTextView toolbarTitle;

  private ActivityDataReconciliationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDataReconciliation,
      @NonNull FrameLayout frameLayoutDataReconciliationActivityContainer,
      @NonNull YtelToolbar toolbarDataReconciliationActivity,
      @NonNull YtelTextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonDataReconciliation = buttonDataReconciliation;
    this.frameLayoutDataReconciliationActivityContainer = frameLayoutDataReconciliationActivityContainer;
    this.toolbarDataReconciliationActivity = toolbarDataReconciliationActivity;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataReconciliationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the root element, and the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataReconciliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by addView below. So when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_data_reconciliation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataReconciliationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.buttonDataReconciliation;
      ImageButton buttonDataReconciliation = ViewBindings.findChildViewById(rootView, id);
      // The order of lookups decides what is reported. If the button and container are found but
      // the toolbar is not, id still holds R.id.toolbarDataReconciliationActivity when the break
      // jumps out, and that name goes into the message.
      if (buttonDataReconciliation == null) {
        break missingId;
      }

      id = R.id.frameLayoutDataReconciliationActivityContainer;
      FrameLayout frameLayoutDataReconciliationActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDataReconciliationActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarDataReconciliationActivity;
      YtelToolbar toolbarDataReconciliationActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDataReconciliationActivity == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      YtelTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityDataReconciliationBinding((LinearLayout) rootView, buttonDataReconciliation,
          frameLayoutDataReconciliationActivityContainer, toolbarDataReconciliationActivity,
          toolbarTitle);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
