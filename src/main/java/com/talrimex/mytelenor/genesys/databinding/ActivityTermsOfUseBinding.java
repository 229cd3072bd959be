/*
 * Wraps the activity_terms_of_use layout, whose FrameLayout root holds a single required
 * FrameLayout child. Both inflate overloads delegate to bind, which finds that child, casts the
 * root and builds the binding through the private constructor.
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

public final class ActivityTermsOfUseBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to FrameLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTermsOfUseActivity;

  private ActivityTermsOfUseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutTermsOfUseActivity) {
    this.rootView = rootView;
    this.frameLayoutTermsOfUseActivity = frameLayoutTermsOfUseActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if any, only supplies layout params. addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsOfUseBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameLayoutTermsOfUseActivity;
      // A null result, for example when the child is absent from this layout, skips the
      // constructor and goes to the error path.
      FrameLayout frameLayoutTermsOfUseActivity = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTermsOfUseActivity == null) {
        break missingId;
      }

      return new ActivityTermsOfUseBinding((FrameLayout) rootView, frameLayoutTermsOfUseActivity);
    }
    // At this point id is the child's ID, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
