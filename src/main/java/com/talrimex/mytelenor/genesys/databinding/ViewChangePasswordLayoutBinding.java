/*
 * Gives typed access to the change-password screen layout: a title, a description, the
 * current-password input, a linear container and the next button. Instances are made only through
 * inflate or bind. inflate builds the view tree from the layout resource and hands it to bind,
 * which resolves every child by ID and throws if one is absent. All references are final, so the
 * object always reflects the tree it was bound to.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewChangePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelTextView descriptionChangePassword;

  @NonNull
  public final YtelInputView inputViewCurrentPasswordChangePassword;

  @NonNull
  public final LinearLayout linearLayoutChangePassword;

  @NonNull
  public final YettelButton nextButtonChangePassword;

  /**
   * This is the root view itself, not a looked-up child, so it and getRoot() return the same
   * ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout rootChangePassword;

  @NonNull
  public final YtelTextView titleChangePassword;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ViewChangePasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YtelTextView descriptionChangePassword,
      @NonNull YtelInputView inputViewCurrentPasswordChangePassword,
      @NonNull LinearLayout linearLayoutChangePassword, @NonNull YettelButton nextButtonChangePassword,
      @NonNull ConstraintLayout rootChangePassword, @NonNull YtelTextView titleChangePassword) {
    this.rootView = rootView;
    this.descriptionChangePassword = descriptionChangePassword;
    this.inputViewCurrentPasswordChangePassword = inputViewCurrentPasswordChangePassword;
    this.linearLayoutChangePassword = linearLayoutChangePassword;
    this.nextButtonChangePassword = nextButtonChangePassword;
    this.rootChangePassword = rootChangePassword;
    this.titleChangePassword = titleChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the layout file are not turned into layout
    // params, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the check below, so the inflater never adds the view on its own.
    View root = inflater.inflate(R.layout.view_change_password_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any root inflated from this layout. The root must be a ConstraintLayout, since it is
   * cast below, and every listed child must sit beneath it.
   */
  @NonNull
  public static ViewChangePasswordLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Suppose the description and input are found but linearLayoutChangePassword is not. id then
    // still holds R.id.linearLayoutChangePassword when the break leaves the block, so the
    // exception names that view and the later lookups never run.
    missingId: {
      id = R.id.descriptionChangePassword;
      YtelTextView descriptionChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (descriptionChangePassword == null) {
        break missingId;
      }

      id = R.id.inputViewCurrentPasswordChangePassword;
      YtelInputView inputViewCurrentPasswordChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (inputViewCurrentPasswordChangePassword == null) {
        break missingId;
      }

      id = R.id.linearLayoutChangePassword;
      LinearLayout linearLayoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChangePassword == null) {
        break missingId;
      }

      id = R.id.nextButtonChangePassword;
      YettelButton nextButtonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonChangePassword == null) {
        break missingId;
      }

      // No lookup is needed here. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before the title is even checked.
      ConstraintLayout rootChangePassword = (ConstraintLayout) rootView;

      id = R.id.titleChangePassword;
      YtelTextView titleChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (titleChangePassword == null) {
        break missingId;
      }

      return new ViewChangePasswordLayoutBinding((ConstraintLayout) rootView,
          descriptionChangePassword, inputViewCurrentPasswordChangePassword,
          linearLayoutChangePassword, nextButtonChangePassword, rootChangePassword,
          titleChangePassword);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
