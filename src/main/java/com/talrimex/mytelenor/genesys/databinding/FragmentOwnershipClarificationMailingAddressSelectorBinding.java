/*
 * Wraps the mailing address selector layout resource, holding the root FrameLayout, a YettelButton
 * and two YtelCheckableCardIconView cards for the same and not-same choices. inflate creates the
 * views and bind looks each child up by id. bind returns an instance only when all three exist,
 * otherwise it throws NullPointerException with the missing id's name. The fields are final and
 * set once, so an instance keeps pointing at the views of the tree it was bound to.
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
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView;

/**
 * View binding for fragment_ownership_clarification_mailing_address_selector.
 */
public final class FragmentOwnershipClarificationMailingAddressSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonOwnershipClarificationMailingAddressNext;

  @NonNull
  public final YtelCheckableCardIconView checkableCardViewMailingAddressNotSame;

  @NonNull
  public final YtelCheckableCardIconView checkableCardViewMailingAddressSame;

  /**
   * NotSame comes before Same here and in bind. Both are the same type, so swapping them compiles
   * and exchanges the two cards.
   */
  private FragmentOwnershipClarificationMailingAddressSelectorBinding(@NonNull FrameLayout rootView, @NonNull YettelButton buttonOwnershipClarificationMailingAddressNext, @NonNull YtelCheckableCardIconView checkableCardViewMailingAddressNotSame, @NonNull YtelCheckableCardIconView checkableCardViewMailingAddressSame) {
    this.rootView = rootView;
    this.buttonOwnershipClarificationMailingAddressNext = buttonOwnershipClarificationMailingAddressNext;
    this.checkableCardViewMailingAddressNotSame = checkableCardViewMailingAddressNotSame;
    this.checkableCardViewMailingAddressSame = checkableCardViewMailingAddressSame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipClarificationMailingAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipClarificationMailingAddressSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ownership_clarification_mailing_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipClarificationMailingAddressSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the order button, NotSame card, Same card. id holds the current
      // one, so the break reports the first missing; for example, the Same card is reported only
      // if the other two were found.
      id = R.id.buttonOwnershipClarificationMailingAddressNext;
      YettelButton buttonOwnershipClarificationMailingAddressNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarificationMailingAddressNext == null) {
        break missingId;
      }

      id = R.id.checkableCardViewMailingAddressNotSame;
      YtelCheckableCardIconView checkableCardViewMailingAddressNotSame = ViewBindings.findChildViewById(rootView, id);
      if (checkableCardViewMailingAddressNotSame == null) {
        break missingId;
      }

      id = R.id.checkableCardViewMailingAddressSame;
      YtelCheckableCardIconView checkableCardViewMailingAddressSame = ViewBindings.findChildViewById(rootView, id);
      if (checkableCardViewMailingAddressSame == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentOwnershipClarificationMailingAddressSelectorBinding((FrameLayout) rootView, buttonOwnershipClarificationMailingAddressNext, checkableCardViewMailingAddressNotSame, checkableCardViewMailingAddressSame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
