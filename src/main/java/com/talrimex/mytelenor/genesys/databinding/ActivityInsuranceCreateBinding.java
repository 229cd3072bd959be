/*
 * Binds the views of the activity_insurance_create layout under a CoordinatorLayout root: the next
 * button, the frame that holds it, the main frame container and the toolbar. Both inflate methods
 * create the view tree from the layout and pass its root to bind. bind runs four lookups in a
 * fixed order and builds an instance only when all four succeed. Otherwise it throws a
 * NullPointerException naming the first id that came back null.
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
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

/**
 * @noinspection ALL
 */
public final class ActivityInsuranceCreateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is looked up separately from its container below, so a missing button and a missing
   * container are reported under different ids.
   */
  @NonNull
  public final YettelButton buttonInsuranceCreateNext;

  @NonNull
  public final FrameLayout frameLayoutButtonContainer;

  @NonNull
  public final FrameLayout frameLayoutInsuranceCreateActivityContainer;

  @NonNull
  public final YtelToolbar toolbarInsuranceCreateActivity;

  /**
   * The constructor is private, so bind is the only way to get an instance with all four views
   * set.
   */
  private ActivityInsuranceCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull YettelButton buttonInsuranceCreateNext,
      @NonNull FrameLayout frameLayoutButtonContainer,
      @NonNull FrameLayout frameLayoutInsuranceCreateActivityContainer,
      @NonNull YtelToolbar toolbarInsuranceCreateActivity) {
    this.rootView = rootView;
    this.buttonInsuranceCreateNext = buttonInsuranceCreateNext;
    this.frameLayoutButtonContainer = frameLayoutButtonContainer;
    this.frameLayoutInsuranceCreateActivityContainer = frameLayoutInsuranceCreateActivityContainer;
    this.toolbarInsuranceCreateActivity = toolbarInsuranceCreateActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true, addView does it, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_insurance_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceCreateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      // This is the first of four lookups. Each later one runs only if all before it succeeded.
      // For example, with the two frames present but the button missing, the message names
      // R.id.buttonInsuranceCreateNext.
      id = R.id.buttonInsuranceCreateNext;
      YettelButton buttonInsuranceCreateNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsuranceCreateNext == null) {
        break missingId;
      }

      id = R.id.frameLayoutButtonContainer;
      FrameLayout frameLayoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.frameLayoutInsuranceCreateActivityContainer;
      FrameLayout frameLayoutInsuranceCreateActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInsuranceCreateActivityContainer == null) {
        break missingId;
      }

      id = R.id.toolbarInsuranceCreateActivity;
      YtelToolbar toolbarInsuranceCreateActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInsuranceCreateActivity == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityInsuranceCreateBinding((CoordinatorLayout) rootView,
          buttonInsuranceCreateNext, frameLayoutButtonContainer,
          frameLayoutInsuranceCreateActivityContainer, toolbarInsuranceCreateActivity);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
