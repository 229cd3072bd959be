/*
 * Binds the activity_gifting layout: a ConstraintLayout root with one FragmentContainerView.
 * inflate builds the tree from the layout and hands it to bind. bind looks up the container by id
 * and either returns a new instance holding both views or throws naming the missing id.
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

/**
 * @noinspection ALL
 */
public final class ActivityGiftingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor from bind's lookup, so it is non-null for the life of the
   * instance.
   */
  @NonNull
  public final FragmentContainerView giftingNavGraphHolder;

  private ActivityGiftingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView giftingNavGraphHolder) {
    this.rootView = rootView;
    this.giftingNavGraphHolder = giftingNavGraphHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_gifting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.giftingNavGraphHolder;
      FragmentContainerView giftingNavGraphHolder = ViewBindings.findChildViewById(rootView, id);
      if (giftingNavGraphHolder == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the view passed to bind is not the layout's
      // ConstraintLayout root.
      return new ActivityGiftingBinding((ConstraintLayout) rootView, giftingNavGraphHolder);
    }
    // Reached only after the break, with id still set to the container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
