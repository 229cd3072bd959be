/*
 * Binds the activity_xtv_main layout, a ConstraintLayout root holding a FragmentContainerView,
 * into a typed holder. The inflate overloads inflate the layout and pass its root to bind. bind
 * requires the navGraphHolder child and throws NullPointerException naming that id if it is
 * absent.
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

public final class ActivityXtvMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navGraphHolder;

  /**
   * Reached only from bind, once the container has been found.
   */
  private ActivityXtvMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navGraphHolder) {
    this.rootView = rootView;
    this.navGraphHolder = navGraphHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXtvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach the view itself. When attachment is requested, it
   * happens through addView before binding, and that needs a non-null parent.
   */
  @NonNull
  public static ActivityXtvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xtv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXtvMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Only one lookup guards this block, so any failure caught here reports navGraphHolder.
    missingId: {
      id = R.id.navGraphHolder;
      FragmentContainerView navGraphHolder = ViewBindings.findChildViewById(rootView, id);
      if (navGraphHolder == null) {
        break missingId;
      }

      return new ActivityXtvMainBinding((ConstraintLayout) rootView, navGraphHolder);
    }
    // id still holds the failed lookup's id when control breaks out of the block. It is resolved
    // to a resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
