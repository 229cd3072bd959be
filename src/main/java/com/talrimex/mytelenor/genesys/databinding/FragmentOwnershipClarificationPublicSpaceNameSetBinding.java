/*
 * Wraps the public space name layout resource, exposing its root FrameLayout, a YettelButton and a
 * YtelInputView. Both inflate overloads end in bind, which looks up the button and then the input
 * by id and returns an instance only if both are found. The first absent one raises
 * NullPointerException naming its resource id. Callers read the views from the public final fields
 * and the root from getRoot.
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
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;

/**
 * View binding for fragment_ownership_clarification_public_space_name_set.
 */
public final class FragmentOwnershipClarificationPublicSpaceNameSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonOwnershipClarificationPublicSpaceNameSetNext;

  @NonNull
  public final YtelInputView inputViewPublicSpaceName;

  private FragmentOwnershipClarificationPublicSpaceNameSetBinding(@NonNull FrameLayout rootView, @NonNull YettelButton buttonOwnershipClarificationPublicSpaceNameSetNext, @NonNull YtelInputView inputViewPublicSpaceName) {
    this.rootView = rootView;
    this.buttonOwnershipClarificationPublicSpaceNameSetNext = buttonOwnershipClarificationPublicSpaceNameSetNext;
    this.inputViewPublicSpaceName = inputViewPublicSpaceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipClarificationPublicSpaceNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipClarificationPublicSpaceNameSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ownership_clarification_public_space_name_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipClarificationPublicSpaceNameSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the input. If only the input is missing, the button check
      // passes and the message names the input's id.
      id = R.id.buttonOwnershipClarificationPublicSpaceNameSetNext;
      YettelButton buttonOwnershipClarificationPublicSpaceNameSetNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarificationPublicSpaceNameSetNext == null) {
        break missingId;
      }

      id = R.id.inputViewPublicSpaceName;
      YtelInputView inputViewPublicSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (inputViewPublicSpaceName == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type.
      return new FragmentOwnershipClarificationPublicSpaceNameSetBinding((FrameLayout) rootView, buttonOwnershipClarificationPublicSpaceNameSetNext, inputViewPublicSpaceName);
    }
    // The id left from the failing step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
