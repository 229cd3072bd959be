/*
 * Gives typed access to the views of R.layout.view_new_password_layout: a title, a description,
 * two input views, a button, a linear layout, a nested scroll view and the constraint layout root.
 * The two inflate overloads build the tree and defer to bind. bind finds the seven children by id
 * in a fixed order and takes the root by cast, throwing with the resource name of the first child
 * that is absent. A holder exists only once every reference is non-null, and its fields never
 * change after construction.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewNewPasswordLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootNewPassword.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelTextView descriptionNewPassword;

  @NonNull
  public final YtelInputView inputViewNewPassword;

  @NonNull
  public final YtelInputView inputViewNewPasswordAgain;

  @NonNull
  public final LinearLayout linearLayoutNewPassword;

  @NonNull
  public final NestedScrollView nestedScrollViewNewPassword;

  @NonNull
  public final YettelButton nextButtonNewPassword;

  /**
   * Not looked up by id: bind casts the root once and passes that view here as well as in the
   * rootView position.
   */
  @NonNull
  public final ConstraintLayout rootNewPassword;

  @NonNull
  public final YtelTextView titleNewPassword;

  /**
   * Private, so callers must go through bind or inflate, which check every child first.
   */
  private ViewNewPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YtelTextView descriptionNewPassword, @NonNull YtelInputView inputViewNewPassword,
      @NonNull YtelInputView inputViewNewPasswordAgain,
      @NonNull LinearLayout linearLayoutNewPassword,
      @NonNull NestedScrollView nestedScrollViewNewPassword,
      @NonNull YettelButton nextButtonNewPassword, @NonNull ConstraintLayout rootNewPassword,
      @NonNull YtelTextView titleNewPassword) {
    this.rootView = rootView;
    this.descriptionNewPassword = descriptionNewPassword;
    this.inputViewNewPassword = inputViewNewPassword;
    this.inputViewNewPasswordAgain = inputViewNewPasswordAgain;
    this.linearLayoutNewPassword = linearLayoutNewPassword;
    this.nestedScrollViewNewPassword = nestedScrollViewNewPassword;
    this.nextButtonNewPassword = nextButtonNewPassword;
    this.rootNewPassword = rootNewPassword;
    this.titleNewPassword = titleNewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the root view is always what comes back.
    // Adding it to parent happens below, and only on request.
    View root = inflater.inflate(R.layout.view_new_password_layout, parent, false);
    // A true attachToParent with a null parent fails here, at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewPasswordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every break follows an assignment to id, which is why id can be used after the block without
    // an initial value.
    missingId: {
      // The order here decides which id is reported. If descriptionNewPassword is present but both
      // input views are absent, the break comes at inputViewNewPassword, and
      // inputViewNewPasswordAgain is never checked.
      id = R.id.descriptionNewPassword;
      YtelTextView descriptionNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNewPassword == null) {
        break missingId;
      }

      id = R.id.inputViewNewPassword;
      YtelInputView inputViewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputViewNewPassword == null) {
        break missingId;
      }

      id = R.id.inputViewNewPasswordAgain;
      YtelInputView inputViewNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (inputViewNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.linearLayoutNewPassword;
      LinearLayout linearLayoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewPassword == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewNewPassword;
      NestedScrollView nestedScrollViewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewNewPassword == null) {
        break missingId;
      }

      id = R.id.nextButtonNewPassword;
      YettelButton nextButtonNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonNewPassword == null) {
        break missingId;
      }

      // This cast comes after six lookups. A missing earlier child is therefore reported as a
      // NullPointerException before a wrong root type could raise ClassCastException. A root of
      // another type that has all those children fails here.
      ConstraintLayout rootNewPassword = (ConstraintLayout) rootView;

      // The title is the last child checked, so its absence is reported only when all the others
      // are present.
      id = R.id.titleNewPassword;
      YtelTextView titleNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (titleNewPassword == null) {
        break missingId;
      }

      return new ViewNewPasswordLayoutBinding((ConstraintLayout) rootView, descriptionNewPassword,
          inputViewNewPassword, inputViewNewPasswordAgain, linearLayoutNewPassword,
          nestedScrollViewNewPassword, nextButtonNewPassword, rootNewPassword, titleNewPassword);
    }
    // Turns the numeric id into its package:type/name form so the message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
