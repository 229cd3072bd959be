/*
 * Wraps the sales and business contacts layout resource, holding the root FrameLayout, three
 * CheckBoxes and a YettelButton. inflate builds the views and bind looks up the four children by
 * id in the order send info, make contact, data evaluate, button. bind returns a populated
 * instance only when all are found. The first absent child stops the sequence with a
 * NullPointerException naming its id.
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

/**
 * View binding for fragment_ownership_clarification_sales_and_business_contats.
 */
public final class FragmentOwnershipClarificationSalesAndBusinessContatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBoxSendInfoAccept;

  @NonNull
  public final CheckBox checkBoxMakeContactAccept;

  @NonNull
  public final CheckBox checkBoxDataEvaluateAccept;

  @NonNull
  public final YettelButton buttonOwnershipClarificationSaleContactNext;

  /**
   * The three CheckBox parameters share a type, so their order here must match bind's call.
   * Swapping two would compile and bind each field to the other box.
   */
  private FragmentOwnershipClarificationSalesAndBusinessContatsBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBoxSendInfoAccept, @NonNull CheckBox checkBoxMakeContactAccept, @NonNull CheckBox checkBoxDataEvaluateAccept, @NonNull YettelButton buttonOwnershipClarificationSaleContactNext) {
    this.rootView = rootView;
    this.checkBoxSendInfoAccept = checkBoxSendInfoAccept;
    this.checkBoxMakeContactAccept = checkBoxMakeContactAccept;
    this.checkBoxDataEvaluateAccept = checkBoxDataEvaluateAccept;
    this.buttonOwnershipClarificationSaleContactNext = buttonOwnershipClarificationSaleContactNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipClarificationSalesAndBusinessContatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipClarificationSalesAndBusinessContatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without adding the view.
    // The addView below attaches, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_ownership_clarification_sales_and_business_contats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipClarificationSalesAndBusinessContatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before the lookup, so a break leaves the first missing one. For
      // example, with the make contact box absent, the data evaluate box and button are never
      // looked up.
      id = R.id.checkBoxSendInfoAccept;
      CheckBox checkBoxSendInfoAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSendInfoAccept == null) {
        break missingId;
      }

      id = R.id.checkBoxMakeContactAccept;
      CheckBox checkBoxMakeContactAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMakeContactAccept == null) {
        break missingId;
      }

      id = R.id.checkBoxDataEvaluateAccept;
      CheckBox checkBoxDataEvaluateAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDataEvaluateAccept == null) {
        break missingId;
      }

      id = R.id.buttonOwnershipClarificationSaleContactNext;
      YettelButton buttonOwnershipClarificationSaleContactNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarificationSaleContactNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentOwnershipClarificationSalesAndBusinessContatsBinding((FrameLayout) rootView, checkBoxSendInfoAccept, checkBoxMakeContactAccept, checkBoxDataEvaluateAccept, buttonOwnershipClarificationSaleContactNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
