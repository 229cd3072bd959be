/*
 * Wraps the consent screen layout, which has a ConstraintLayout root, in a holder for its
 * FrameLayout container and YtelToolbar. The inflate overloads build the tree and pass the root to
 * bind. bind finds the container, then the toolbar, and either returns the holder or throws with
 * the first missing ID. Every field is final and non-null once the holder exists.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutConsentActivityContainer;

  @NonNull
  public final YtelToolbar toolbarConsentActivity;

  private ActivityConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutConsentActivityContainer,
      @NonNull YtelToolbar toolbarConsentActivity) {
    this.rootView = rootView;
    this.frameLayoutConsentActivityContainer = frameLayoutConsentActivityContainer;
    this.toolbarConsentActivity = toolbarConsentActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; the parent only shapes layout params here.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Looked up before the toolbar, which fixes the error reported when both are missing.
      id = R.id.frameLayoutConsentActivityContainer;
      FrameLayout frameLayoutConsentActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutConsentActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarConsentActivity;
      // A null result here reports the toolbar ID because id was just reassigned.
      YtelToolbar toolbarConsentActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConsentActivity == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityConsentBinding((ConstraintLayout) rootView,
          frameLayoutConsentActivityContainer, toolbarConsentActivity);
    }
    // Converts the failed ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
