/*
 * Wraps the settlement name layout resource, giving typed access to its root FrameLayout, a
 * YtelInputView and a YettelButton. inflate produces the view tree and bind resolves the input and
 * then the button by id. bind returns an instance with both set or throws NullPointerException
 * that names the first id not found.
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
 * View binding for fragment_ownership_clarification_settlement_name_set.
 */
public final class FragmentOwnershipClarificationSettlementNameSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YtelInputView inputViewSettlementName;

  @NonNull
  public final YettelButton buttonOwnershipClarificationSettlementNameSetNext;

  private FragmentOwnershipClarificationSettlementNameSetBinding(@NonNull FrameLayout rootView, @NonNull YtelInputView inputViewSettlementName, @NonNull YettelButton buttonOwnershipClarificationSettlementNameSetNext) {
    this.rootView = rootView;
    this.inputViewSettlementName = inputViewSettlementName;
    this.buttonOwnershipClarificationSettlementNameSetNext = buttonOwnershipClarificationSettlementNameSetNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipClarificationSettlementNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent, so no container layout params apply and the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipClarificationSettlementNameSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only contributes layout params. The addView below attaches, needing a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ownership_clarification_settlement_name_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipClarificationSettlementNameSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The input is checked first. If it is missing, the button is never looked up and the
      // message names the input's id.
      id = R.id.inputViewSettlementName;
      YtelInputView inputViewSettlementName = ViewBindings.findChildViewById(rootView, id);
      if (inputViewSettlementName == null) {
        break missingId;
      }

      id = R.id.buttonOwnershipClarificationSettlementNameSetNext;
      YettelButton buttonOwnershipClarificationSettlementNameSetNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarificationSettlementNameSetNext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed to bind is a FrameLayout.
      return new FragmentOwnershipClarificationSettlementNameSetBinding((FrameLayout) rootView, inputViewSettlementName, buttonOwnershipClarificationSettlementNameSetNext);
    }
    // After a break, the failing id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
