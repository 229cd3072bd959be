/*
 * Exposes the button, card and input view of R.layout.view_nickname_flack_view_layout under a
 * frame layout root. inflate creates the tree and bind finds the three children by id. bind
 * returns a holder only when all three are found; otherwise it throws with the name of the first
 * id that is missing. References are set once in the private constructor and stay fixed.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;

public final class ViewNicknameFlackViewLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonCustomerNickname;

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final YtelInputView inputViewCustomerNickname;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ViewNicknameFlackViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull YettelButton buttonCustomerNickname,
      @NonNull CardView cardViewTelenorFlackContainer,
      @NonNull YtelInputView inputViewCustomerNickname) {
    this.rootView = rootView;
    this.buttonCustomerNickname = buttonCustomerNickname;
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.inputViewCustomerNickname = inputViewCustomerNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNicknameFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNicknameFlackViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. The parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.view_nickname_flack_view_layout, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNicknameFlackViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The button is checked first, so when several children are missing it is the one reported.
      id = R.id.buttonCustomerNickname;
      YettelButton buttonCustomerNickname = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomerNickname == null) {
        break missingId;
      }

      id = R.id.cardViewTelenorFlackContainer;
      CardView cardViewTelenorFlackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTelenorFlackContainer == null) {
        break missingId;
      }

      id = R.id.inputViewCustomerNickname;
      YtelInputView inputViewCustomerNickname = ViewBindings.findChildViewById(rootView, id);
      if (inputViewCustomerNickname == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed. A root of another type
      // that has every child present throws ClassCastException here.
      return new ViewNicknameFlackViewLayoutBinding((FrameLayout) rootView, buttonCustomerNickname,
          cardViewTelenorFlackContainer, inputViewCustomerNickname);
    }
    // id still holds the last value assigned before the break, which is the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
