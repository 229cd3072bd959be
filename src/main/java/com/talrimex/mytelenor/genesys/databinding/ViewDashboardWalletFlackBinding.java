/*
 * Binds the view_dashboard_wallet_flack layout to twelve typed child references plus its
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent and passes it to
 * bind. bind resolves each child by ID in turn and constructs the binding only when every one is
 * found; otherwise it throws with the name of the first absent ID. Callers then read the public
 * final fields directly and use getRoot to place the whole block in a screen.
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

public final class ViewDashboardWalletFlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHighwayButton;

  /**
   * Typed ConstraintLayout, unlike the CardView fields around it, and bind looks it up as that
   * type, so it offers no CardView-specific methods.
   */
  @NonNull
  public final ConstraintLayout cardViewLayout;

  @NonNull
  public final CardView cardViewParkingButton;

  @NonNull
  public final CardView cardViewWallet;

  @NonNull
  public final ConstraintLayout constraintLayoutRow;

  @NonNull
  public final AppCompatImageView imageIconArrow;

  @NonNull
  public final AppCompatImageView imageIconWallet;

  @NonNull
  public final AppCompatImageView imageViewHighway;

  @NonNull
  public final AppCompatImageView imageViewParking;

  @NonNull
  public final YtelTextView textViewButtonTitle;

  @NonNull
  public final YtelTextView textViewParkingButtonTitle;

  @NonNull
  public final YtelTextView textViewTitle;

  /**
   * The thirteen views arrive in the same order bind resolves them. The constructor only stores
   * them and does no checks of its own.
   */
  private ViewDashboardWalletFlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHighwayButton, @NonNull ConstraintLayout cardViewLayout,
      @NonNull CardView cardViewParkingButton, @NonNull CardView cardViewWallet,
      @NonNull ConstraintLayout constraintLayoutRow, @NonNull AppCompatImageView imageIconArrow,
      @NonNull AppCompatImageView imageIconWallet, @NonNull AppCompatImageView imageViewHighway,
      @NonNull AppCompatImageView imageViewParking, @NonNull YtelTextView textViewButtonTitle,
      @NonNull YtelTextView textViewParkingButtonTitle, @NonNull YtelTextView textViewTitle) {
    this.rootView = rootView;
    this.cardHighwayButton = cardHighwayButton;
    this.cardViewLayout = cardViewLayout;
    this.cardViewParkingButton = cardViewParkingButton;
    this.cardViewWallet = cardViewWallet;
    this.constraintLayoutRow = constraintLayoutRow;
    this.imageIconArrow = imageIconArrow;
    this.imageIconWallet = imageIconWallet;
    this.imageViewHighway = imageViewHighway;
    this.imageViewParking = imageViewParking;
    this.textViewButtonTitle = textViewButtonTitle;
    this.textViewParkingButtonTitle = textViewParkingButtonTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardWalletFlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and its
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardWalletFlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows the parent to build layout
    // params. The addView below is the only attach step, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_dashboard_wallet_flack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardWalletFlackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // Each lookup reassigns id before searching, so at the break id holds exactly the resource
    // that was not found. For example, if cardViewParkingButton is absent, the two earlier lookups
    // succeed and id ends as R.id.cardViewParkingButton.
    missingId: {
      id = R.id.cardHighwayButton;
      CardView cardHighwayButton = ViewBindings.findChildViewById(rootView, id);
      if (cardHighwayButton == null) {
        break missingId;
      }

      id = R.id.cardViewLayout;
      ConstraintLayout cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.cardViewParkingButton;
      CardView cardViewParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewParkingButton == null) {
        break missingId;
      }

      id = R.id.cardViewWallet;
      CardView cardViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWallet == null) {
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

      id = R.id.imageIconWallet;
      AppCompatImageView imageIconWallet = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWallet == null) {
        break missingId;
      }

      id = R.id.imageViewHighway;
      AppCompatImageView imageViewHighway = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHighway == null) {
        break missingId;
      }

      id = R.id.imageViewParking;
      AppCompatImageView imageViewParking = ViewBindings.findChildViewById(rootView, id);
      if (imageViewParking == null) {
        break missingId;
      }

      id = R.id.textViewButtonTitle;
      YtelTextView textViewButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonTitle == null) {
        break missingId;
      }

      id = R.id.textViewParkingButtonTitle;
      YtelTextView textViewParkingButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewParkingButtonTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      YtelTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast requires the
      // inflated layout to start with a ConstraintLayout.
      return new ViewDashboardWalletFlackBinding((ConstraintLayout) rootView, cardHighwayButton,
          cardViewLayout, cardViewParkingButton, cardViewWallet, constraintLayoutRow,
          imageIconArrow, imageIconWallet, imageViewHighway, imageViewParking, textViewButtonTitle,
          textViewParkingButtonTitle, textViewTitle);
    }
    // Runs only after a break. The NullPointerException names the missing entry in package:id/name
    // form, instead of failing later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
