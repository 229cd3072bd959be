/*
 * Wraps the public space type layout resource with references to its root FrameLayout, a
 * YettelButton and a YtelInputView. inflate creates the view tree, optionally adds it to a parent,
 * then hands it to bind. bind resolves the two children by id and throws NullPointerException
 * naming the first id not found, so a returned instance always has both fields non-null.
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
 * View binding for fragment_ownership_clarification_public_space_type_set.
 */
public final class FragmentOwnershipClarificationPublicSpaceTypeSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonOwnershipClarificationPublicSpaceTypeSetNext;

  @NonNull
  public final YtelInputView inputViewPublicSpaceType;

  /**
   * The constructor takes the button before the input, matching the order bind passes them. The
   * types differ, so a swap would not compile.
   */
  private FragmentOwnershipClarificationPublicSpaceTypeSetBinding(@NonNull FrameLayout rootView, @NonNull YettelButton buttonOwnershipClarificationPublicSpaceTypeSetNext, @NonNull YtelInputView inputViewPublicSpaceType) {
    this.rootView = rootView;
    this.buttonOwnershipClarificationPublicSpaceTypeSetNext = buttonOwnershipClarificationPublicSpaceTypeSetNext;
    this.inputViewPublicSpaceType = inputViewPublicSpaceType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipClarificationPublicSpaceTypeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipClarificationPublicSpaceTypeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added below by
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_ownership_clarification_public_space_type_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipClarificationPublicSpaceTypeSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is resolved first, so an absent button is reported even if the input is absent
      // too.
      id = R.id.buttonOwnershipClarificationPublicSpaceTypeSetNext;
      YettelButton buttonOwnershipClarificationPublicSpaceTypeSetNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarificationPublicSpaceTypeSetNext == null) {
        break missingId;
      }

      id = R.id.inputViewPublicSpaceType;
      YtelInputView inputViewPublicSpaceType = ViewBindings.findChildViewById(rootView, id);
      if (inputViewPublicSpaceType == null) {
        break missingId;
      }

      return new FragmentOwnershipClarificationPublicSpaceTypeSetBinding((FrameLayout) rootView, buttonOwnershipClarificationPublicSpaceTypeSetNext, inputViewPublicSpaceType);
    }
    // id still holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
