/*
 * Wraps the activity_onboard layout, a ConstraintLayout root with one FragmentContainerView, in
 * typed fields. inflate creates the layout and passes its root to bind. bind finds the holder by
 * id, throws a NullPointerException naming it if it is absent, and otherwise returns the instance.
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

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentHolder;

  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentHolder) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only lends layout parameters. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // This is the only lookup, so its failure throws at once with the holder's resource name in
    // the message.
    int id = R.id.fragmentHolder;
    FragmentContainerView fragmentHolder = ViewBindings.findChildViewById(rootView, id);
    if (fragmentHolder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast follows a successful lookup; a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new ActivityOnboardBinding((ConstraintLayout) rootView, fragmentHolder);
  }
}
