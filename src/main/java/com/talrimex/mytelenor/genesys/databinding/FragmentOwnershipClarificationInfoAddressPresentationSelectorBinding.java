/*
 * Wraps the address presentation selector layout resource, exposing its root FrameLayout, a
 * CheckBox, two YtelCheckableCardIconView cards and a YettelButton. inflate builds the view tree
 * and passes it to bind, which resolves the four children by id in a fixed order and builds the
 * instance only when all are present. Any absent child stops the lookup and raises
 * NullPointerException naming that id, so callers can use every field without null checks.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView;

/**
 * View binding for fragment_ownership_clarification_info_address_presentation_selector.
 */
public final class FragmentOwnershipClarificationInfoAddressPresentationSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBoxAddressPresentationAccept;

  @NonNull
  public final YtelCheckableCardIconView checkableCardViewAddressPresentationShowAll;

  @NonNull
  public final YtelCheckableCardIconView checkableCardViewAddressPresentationShowPartial;

  @NonNull
  public final YettelButton buttonOwnershipClarificationAddressPresentationNext;

  /**
   * The two card views share a type, so swapping the ShowAll and ShowPartial arguments here or in
   * bind would compile and bind each field to the other card.
   */
  private FragmentOwnershipClarificationInfoAddressPresentationSelectorBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBoxAddressPresentationAccept, @NonNull YtelCheckableCardIconView checkableCardViewAddressPresentationShowAll, @NonNull YtelCheckableCardIconView checkableCardViewAddressPresentationShowPartial, @NonNull YettelButton buttonOwnershipClarificationAddressPresentationNext) {
    this.rootView = rootView;
    this.checkBoxAddressPresentationAccept = checkBoxAddressPresentationAccept;
    this.checkableCardViewAddressPresentationShowAll = checkableCardViewAddressPresentationShowAll;
    this.checkableCardViewAddressPresentationShowPartial = checkableCardViewAddressPresentationShowPartial;
    this.buttonOwnershipClarificationAddressPresentationNext = buttonOwnershipClarificationAddressPresentationNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipClarificationInfoAddressPresentationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. No container layout params are applied, and the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipClarificationInfoAddressPresentationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. Attachment follows
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ownership_clarification_info_address_presentation_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipClarificationInfoAddressPresentationSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is checkbox, ShowAll card, ShowPartial card, button. id is set before each
      // lookup, so the break leaves the first absent one; for example, with both cards missing the
      // message names ShowAll.
      id = R.id.checkBoxAddressPresentationAccept;
      CheckBox checkBoxAddressPresentationAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAddressPresentationAccept == null) {
        break missingId;
      }

      id = R.id.checkableCardViewAddressPresentationShowAll;
      YtelCheckableCardIconView checkableCardViewAddressPresentationShowAll = ViewBindings.findChildViewById(rootView, id);
      if (checkableCardViewAddressPresentationShowAll == null) {
        break missingId;
      }

      id = R.id.checkableCardViewAddressPresentationShowPartial;
      YtelCheckableCardIconView checkableCardViewAddressPresentationShowPartial = ViewBindings.findChildViewById(rootView, id);
      if (checkableCardViewAddressPresentationShowPartial == null) {
        break missingId;
      }

      id = R.id.buttonOwnershipClarificationAddressPresentationNext;
      YettelButton buttonOwnershipClarificationAddressPresentationNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarificationAddressPresentationNext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a FrameLayout.
      return new FragmentOwnershipClarificationInfoAddressPresentationSelectorBinding((FrameLayout) rootView, checkBoxAddressPresentationAccept, checkableCardViewAddressPresentationShowAll, checkableCardViewAddressPresentationShowPartial, buttonOwnershipClarificationAddressPresentationNext);
    }
    // Reached only via the break, and the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
