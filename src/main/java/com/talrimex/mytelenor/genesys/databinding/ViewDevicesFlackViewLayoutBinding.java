/*
 * Binds the view_devices_flack_view_layout layout, whose FrameLayout root holds twelve typed
 * children. They include a card container, a RecyclerView, several layouts, and promo title,
 * subtitle and button views that come in pairs, one plain and one with a NoDevice suffix. inflate
 * creates the tree, optionally attaches it to a parent and calls bind. bind finds every child by
 * ID in declared order and either returns a fully populated binding or throws, naming the first ID
 * it could not find. Both variants are always present in one instance, and this class makes no
 * choice between them.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewDevicesFlackViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonPromoPrimaryButton;

  @NonNull
  public final YettelButton buttonPromoPrimaryButtonNoDevice;

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDevice;

  @NonNull
  public final ConstraintLayout constraintLayoutOwnDevice;

  /**
   * Only located here; this class sets no adapter or layout manager on it, so the code holding the
   * binding must do so.
   */
  @NonNull
  public final RecyclerView epaRecyclerView;

  @NonNull
  public final LinearLayout linearLayoutLower;

  @NonNull
  public final LinearLayout linearLayoutNoDevice;

  @NonNull
  public final YtelTextView textViewPromoSubtitle;

  @NonNull
  public final YtelTextView textViewPromoSubtitleNoDevice;

  @NonNull
  public final YtelTextView textViewPromoTitle;

  @NonNull
  public final YtelTextView textViewPromoTitleNoDevice;

  /**
   * Several parameters share a type, such as the four YtelTextView ones, so a swap between bind
   * and this signature would still compile and would silently mix up the fields.
   */
  private ViewDevicesFlackViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull YettelButton buttonPromoPrimaryButton,
      @NonNull YettelButton buttonPromoPrimaryButtonNoDevice,
      @NonNull CardView cardViewTelenorFlackContainer,
      @NonNull ConstraintLayout constraintLayoutNoDevice,
      @NonNull ConstraintLayout constraintLayoutOwnDevice,
      @NonNull RecyclerView epaRecyclerView, @NonNull LinearLayout linearLayoutLower,
      @NonNull LinearLayout linearLayoutNoDevice, @NonNull YtelTextView textViewPromoSubtitle,
      @NonNull YtelTextView textViewPromoSubtitleNoDevice,
      @NonNull YtelTextView textViewPromoTitle,
      @NonNull YtelTextView textViewPromoTitleNoDevice) {
    this.rootView = rootView;
    this.buttonPromoPrimaryButton = buttonPromoPrimaryButton;
    this.buttonPromoPrimaryButtonNoDevice = buttonPromoPrimaryButtonNoDevice;
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.constraintLayoutNoDevice = constraintLayoutNoDevice;
    this.constraintLayoutOwnDevice = constraintLayoutOwnDevice;
    this.epaRecyclerView = epaRecyclerView;
    this.linearLayoutLower = linearLayoutLower;
    this.linearLayoutNoDevice = linearLayoutNoDevice;
    this.textViewPromoSubtitle = textViewPromoSubtitle;
    this.textViewPromoSubtitleNoDevice = textViewPromoSubtitleNoDevice;
    this.textViewPromoTitle = textViewPromoTitle;
    this.textViewPromoTitleNoDevice = textViewPromoTitleNoDevice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDevicesFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params, which the caller adds to a container
    // later through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDevicesFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent without adding the view. The explicit addView then attaches it once, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_devices_flack_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDevicesFlackViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // For example, if only linearLayoutNoDevice is absent, the seven lookups before it succeed, id
    // is left at R.id.linearLayoutNoDevice, and the remaining four children are never searched.
    missingId: {
      id = R.id.buttonPromoPrimaryButton;
      YettelButton buttonPromoPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonPromoPrimaryButton == null) {
        break missingId;
      }

      id = R.id.buttonPromoPrimaryButtonNoDevice;
      YettelButton buttonPromoPrimaryButtonNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (buttonPromoPrimaryButtonNoDevice == null) {
        break missingId;
      }

      id = R.id.cardViewTelenorFlackContainer;
      CardView cardViewTelenorFlackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTelenorFlackContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNoDevice;
      ConstraintLayout constraintLayoutNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoDevice == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOwnDevice;
      ConstraintLayout constraintLayoutOwnDevice = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOwnDevice == null) {
        break missingId;
      }

      id = R.id.epaRecyclerView;
      RecyclerView epaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epaRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayoutLower;
      LinearLayout linearLayoutLower = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLower == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoDevice;
      LinearLayout linearLayoutNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoDevice == null) {
        break missingId;
      }

      id = R.id.textViewPromoSubtitle;
      YtelTextView textViewPromoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewPromoSubtitleNoDevice;
      YtelTextView textViewPromoSubtitleNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoSubtitleNoDevice == null) {
        break missingId;
      }

      id = R.id.textViewPromoTitle;
      YtelTextView textViewPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoTitle == null) {
        break missingId;
      }

      id = R.id.textViewPromoTitleNoDevice;
      YtelTextView textViewPromoTitleNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoTitleNoDevice == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a FrameLayout; otherwise it throws
      // ClassCastException even though every child was found.
      return new ViewDevicesFlackViewLayoutBinding((FrameLayout) rootView,
          buttonPromoPrimaryButton, buttonPromoPrimaryButtonNoDevice,
          cardViewTelenorFlackContainer, constraintLayoutNoDevice, constraintLayoutOwnDevice,
          epaRecyclerView, linearLayoutLower, linearLayoutNoDevice, textViewPromoSubtitle,
          textViewPromoSubtitleNoDevice, textViewPromoTitle, textViewPromoTitleNoDevice);
    }
    // Converts the numeric id into its package:id/name form, so the thrown message identifies the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
