/*
 * Wraps the house number layout resource with typed references to its root FrameLayout, a
 * YtelInputView and a YettelButton. Both inflate overloads funnel into bind. bind resolves the two
 * children by id and either returns a fully populated instance or throws NullPointerException
 * naming the first missing id.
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
 * View binding for fragment_ownership_clarification_house_number_set.
 */
public final class FragmentOwnershipClarificationHouseNumberSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonOwnershipClarificationHouseNumberSetNext;

  @NonNull
  public final YtelInputView inputViewHouseNumber;

  private FragmentOwnershipClarificationHouseNumberSetBinding(@NonNull FrameLayout rootView, @NonNull YtelInputView inputViewHouseNumber, @NonNull YettelButton buttonOwnershipClarificationHouseNumberSetNext) {
    this.buttonOwnershipClarificationHouseNumberSetNext = buttonOwnershipClarificationHouseNumberSetNext;
    this.rootView = rootView;
    this.inputViewHouseNumber = inputViewHouseNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates detached, with no parent for layout params, so the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentOwnershipClarificationHouseNumberSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipClarificationHouseNumberSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ownership_clarification_house_number_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipClarificationHouseNumberSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The input is checked before the button, so if both are missing the error names the input's
      // id.
      id = R.id.inputViewHouseNumber;
      YtelInputView inputViewHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputViewHouseNumber == null) {
        break missingId;
      }

      id = R.id.buttonOwnershipClarificationHouseNumberSetNext;
      YettelButton buttonOwnershipClarificationHouseNumberSetNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarificationHouseNumberSetNext == null) {
        break missingId;
      }

      return new FragmentOwnershipClarificationHouseNumberSetBinding((FrameLayout) rootView, inputViewHouseNumber, buttonOwnershipClarificationHouseNumberSetNext);
    }
    // getResourceName turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
