/*
 * Wraps the postcode layout resource with typed references to its root FrameLayout, a YettelButton
 * and a YtelInputView. inflate produces the view tree and bind resolves the button and then the
 * input by id. A returned instance holds both views, and a missing one ends in
 * NullPointerException naming its id.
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
 * View binding for fragment_ownership_clarification_postcode_set.
 */
public final class FragmentOwnershipClarificationPostcodeSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonOwnershipClarificationPostcodeSetNext;

  @NonNull
  public final YtelInputView inputViewPostcode;

  private FragmentOwnershipClarificationPostcodeSetBinding(@NonNull FrameLayout rootView, @NonNull YettelButton buttonOwnershipClarificationPostcodeSetNext, @NonNull YtelInputView inputViewPostcode) {
    this.rootView = rootView;
    this.buttonOwnershipClarificationPostcodeSetNext = buttonOwnershipClarificationPostcodeSetNext;
    this.inputViewPostcode = inputViewPostcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipClarificationPostcodeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment, so the caller adds
    // getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipClarificationPostcodeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens below via addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ownership_clarification_postcode_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipClarificationPostcodeSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so with both views absent the message names the button's id.
      id = R.id.buttonOwnershipClarificationPostcodeSetNext;
      YettelButton buttonOwnershipClarificationPostcodeSetNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarificationPostcodeSetNext == null) {
        break missingId;
      }

      id = R.id.inputViewPostcode;
      YtelInputView inputViewPostcode = ViewBindings.findChildViewById(rootView, id);
      if (inputViewPostcode == null) {
        break missingId;
      }

      return new FragmentOwnershipClarificationPostcodeSetBinding((FrameLayout) rootView, buttonOwnershipClarificationPostcodeSetNext, inputViewPostcode);
    }
    // Reached only after a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
