/*
 * Wraps the activity_topup_for_new_contact layout, exposing a FrameLayout and a toolbar found
 * under its CoordinatorLayout root. The inflate overloads funnel into bind, which checks both
 * children in order, casts the root and builds the binding. If a child is absent, no instance is
 * made and a NullPointerException names the missing ID.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivityTopupForNewContactBinding implements ViewBinding {
  /**
   * The cast in bind ties this field to a CoordinatorLayout root; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTopupForNewContact;

  @NonNull
  public final YtelToolbar toolbarTopupForNewContact;

  private ActivityTopupForNewContactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutTopupForNewContact,
      @NonNull YtelToolbar toolbarTopupForNewContact) {
    this.rootView = rootView;
    this.frameLayoutTopupForNewContact = frameLayoutTopupForNewContact;
    this.toolbarTopupForNewContact = toolbarTopupForNewContact;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupForNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupForNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so a given parent only supplies layout params. Attaching, when
    // requested, happens next and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_topup_for_new_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupForNewContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameLayoutTopupForNewContact;
      FrameLayout frameLayoutTopupForNewContact = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTopupForNewContact == null) {
        break missingId;
      }

      id = R.id.toolbarTopupForNewContact;
      YtelToolbar toolbarTopupForNewContact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopupForNewContact == null) {
        break missingId;
      }

      return new ActivityTopupForNewContactBinding((CoordinatorLayout) rootView,
          frameLayoutTopupForNewContact, toolbarTopupForNewContact);
    }
    // id holds the last ID tried (the toolbar's when the FrameLayout was found), and its resource
    // name builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
