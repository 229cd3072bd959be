/*
 * Binds the view_dashboard_vas_flack layout to typed references. inflate creates the view tree
 * under an optional parent and hands it to bind. bind looks up seven child views by resource ID
 * and stores them, with the root, in an instance whose fields cannot be reassigned. The root must
 * be a ConstraintLayout. Each public field is non-null once construction succeeds, because bind
 * refuses to build a binding when any required child is absent.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewDashboardVasFlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewButton;

  @NonNull
  public final CardView cardViewVas;

  @NonNull
  public final ConstraintLayout constraintLayoutRow;

  @NonNull
  public final AppCompatImageView imageIconArrow;

  @NonNull
  public final AppCompatImageView imageIconParking;

  @NonNull
  public final YtelTextView textViewButtonTitle;

  @NonNull
  public final YtelTextView textViewTitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument
   * against null.
   */
  private ViewDashboardVasFlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewButton, @NonNull CardView cardViewVas,
      @NonNull ConstraintLayout constraintLayoutRow, @NonNull AppCompatImageView imageIconArrow,
      @NonNull AppCompatImageView imageIconParking, @NonNull YtelTextView textViewButtonTitle,
      @NonNull YtelTextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewButton = cardViewButton;
    this.cardViewVas = cardViewVas;
    this.constraintLayoutRow = constraintLayoutRow;
    this.imageIconArrow = imageIconArrow;
    this.imageIconParking = imageIconParking;
    this.textViewButtonTitle = textViewButtonTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardVasFlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardVasFlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dashboard_vas_flack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardVasFlackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // Lookups run in field order, so when several IDs are absent only the first missing one,
    // starting from cardViewButton, is reported.
    missingId: {
      id = R.id.cardViewButton;
      CardView cardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      id = R.id.cardViewVas;
      CardView cardViewVas = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVas == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRow;
      ConstraintLayout constraintLayoutRow = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRow == null) {
        break missingId;
      }

      id = R.id.imageIconArrow;
      AppCompatImageView imageIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageIconArrow == null) {
        break missingId;
      }

      id = R.id.imageIconParking;
      AppCompatImageView imageIconParking = ViewBindings.findChildViewById(rootView, id);
      if (imageIconParking == null) {
        break missingId;
      }

      id = R.id.textViewButtonTitle;
      YtelTextView textViewButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      YtelTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException after all lookups pass.
      return new ViewDashboardVasFlackBinding((ConstraintLayout) rootView, cardViewButton,
          cardViewVas, constraintLayoutRow, imageIconArrow, imageIconParking, textViewButtonTitle,
          textViewTitle);
    }
    // getResourceName gives the full package:id/entry name, for example one ending in
    // id/textViewTitle, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
