/*
 * Binds the sso_error_flack layout, a CardView root holding a reload button, an error icon, a
 * LinearLayout container and an error message text view. bind checks the four children in a fixed
 * order and exposes the root through both getRoot and cardViewErrorInvoicesContainer. Either a
 * complete holder comes back or a NullPointerException names the first child that was not found,
 * so callers never see a partly filled binding.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class SsoErrorFlackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final YettelButton buttonInvoicesReload;

  @NonNull
  public final CardView cardViewErrorInvoicesContainer;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final LinearLayout linearLayoutInvoicesErrorContainer;

  @NonNull
  public final YtelTextView textViewFlackErrorMessage;

  private SsoErrorFlackBinding(@NonNull CardView rootView,
      @NonNull YettelButton buttonInvoicesReload,
      @NonNull CardView cardViewErrorInvoicesContainer, @NonNull AppCompatImageView errorIcon,
      @NonNull LinearLayout linearLayoutInvoicesErrorContainer,
      @NonNull YtelTextView textViewFlackErrorMessage) {
    this.rootView = rootView;
    this.buttonInvoicesReload = buttonInvoicesReload;
    this.cardViewErrorInvoicesContainer = cardViewErrorInvoicesContainer;
    this.errorIcon = errorIcon;
    this.linearLayoutInvoicesErrorContainer = linearLayoutInvoicesErrorContainer;
    this.textViewFlackErrorMessage = textViewFlackErrorMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoErrorFlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoErrorFlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sso_error_flack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoErrorFlackBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still holds the
    // absent view's id. With the button present but the icon absent, the message names errorIcon.
    int id;
    missingId: {
      id = R.id.buttonInvoicesReload;
      YettelButton buttonInvoicesReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvoicesReload == null) {
        break missingId;
      }

      // This field is the root itself, not a looked-up child, so it is the same object getRoot
      // returns. The cast fails with ClassCastException for a non-CardView root, but only after
      // the button lookup has succeeded.
      CardView cardViewErrorInvoicesContainer = (CardView) rootView;

      id = R.id.errorIcon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutInvoicesErrorContainer;
      LinearLayout linearLayoutInvoicesErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvoicesErrorContainer == null) {
        break missingId;
      }

      id = R.id.textViewFlackErrorMessage;
      YtelTextView textViewFlackErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlackErrorMessage == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts see the same view, so both fields share
      // one instance.
      return new SsoErrorFlackBinding((CardView) rootView, buttonInvoicesReload,
          cardViewErrorInvoicesContainer, errorIcon, linearLayoutInvoicesErrorContainer,
          textViewFlackErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
