/*
 * Wraps the activity_throw_a_gb layout, exposing its FragmentContainerView as a typed field next
 * to the ConstraintLayout root. Inflation goes through bind, which looks up the container, casts
 * the root and builds the binding through the private constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ActivityThrowAGbBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so another root type throws ClassCastException after
   * the container is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView throwAgbNavGraphHolder;

  private ActivityThrowAGbBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView throwAgbNavGraphHolder) {
    this.rootView = rootView;
    this.throwAgbNavGraphHolder = throwAgbNavGraphHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThrowAGbBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() in a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThrowAGbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_throw_a_gb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThrowAGbBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.throwAgbNavGraphHolder;
      FragmentContainerView throwAgbNavGraphHolder = ViewBindings.findChildViewById(rootView, id);
      if (throwAgbNavGraphHolder == null) {
        break missingId;
      }

      return new ActivityThrowAGbBinding((ConstraintLayout) rootView, throwAgbNavGraphHolder);
    }
    // Only a failed container lookup leads here, and the resource name of id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
