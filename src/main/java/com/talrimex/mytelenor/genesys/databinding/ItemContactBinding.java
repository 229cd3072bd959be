/*
 * Binds the contact item layout to typed fields: it inflates the layout or takes an already
 * inflated view, finds seven child views by id, and keeps them next to the FrameLayout root. Both
 * inflate overloads end in bind, so the lookup and the missing-view check live in one place. A
 * binding is only built once every required child has been found; otherwise bind throws and names
 * the first missing id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonSave;

  @NonNull
  public final YettelButton callButton;

  @NonNull
  public final YtelTextView departmentTextView;

  @NonNull
  public final YtelTextView emailTextView;

  @NonNull
  public final YtelTextView msisdnTextView;

  @NonNull
  public final YtelTextView nameTextView;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * Private, so instances only come from bind, which has already checked that every view exists
   * before passing it here.
   */
  private ItemContactBinding(@NonNull FrameLayout rootView, @NonNull YettelButton buttonSave,
      @NonNull YettelButton callButton, @NonNull YtelTextView departmentTextView,
      @NonNull YtelTextView emailTextView, @NonNull YtelTextView msisdnTextView,
      @NonNull YtelTextView nameTextView, @NonNull AppCompatImageView profileImage) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.callButton = callButton;
    this.departmentTextView = departmentTextView;
    this.emailTextView = emailTextView;
    this.msisdnTextView = msisdnTextView;
    this.nameTextView = nameTextView;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params against, so
    // the returned view is detached and its layout params are not resolved yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this method adds the view itself below; the
    // parent is still passed so the root's layout params are built for that parent. attachToParent
    // true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // id always holds the view currently being looked up. A null result breaks out of the labelled
    // block with id still naming that view, so the single error path below can report it.
    int id;
    missingId: {
      id = R.id.buttonSave;
      YettelButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.callButton;
      YettelButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.departmentTextView;
      YtelTextView departmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      YtelTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.msisdnTextView;
      YtelTextView msisdnTextView = ViewBindings.findChildViewById(rootView, id);
      if (msisdnTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      YtelTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profileImage;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemContactBinding((FrameLayout) rootView, buttonSave, callButton,
          departmentTextView, emailTextView, msisdnTextView, nameTextView, profileImage);
    }
    // getResourceName gives the full resource name for the message. Example: if only nameTextView
    // is absent, the five checks before it pass, id equals R.id.nameTextView, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
