/*
 * Wraps the dialog_phonebook_image layout: a FrameLayout root holding an AppCompatImageView found
 * by the id phonebookImage. inflate builds the view tree and passes it to bind. bind returns a
 * binding, or throws NullPointerException naming the id when the image view is absent. The fields
 * rootView and root refer to the same FrameLayout.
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

public final class DialogPhonebookImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView phonebookImage;

  /**
   * Same instance as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final FrameLayout root;

  private DialogPhonebookImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView phonebookImage, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.phonebookImage = phonebookImage;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonebookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonebookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so a non-null parent supplies layout params only. addView is
    // needed when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_phonebook_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonebookImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phonebookImage;
      // The lookup searches below rootView for the id.
      AppCompatImageView phonebookImage = ViewBindings.findChildViewById(rootView, id);
      if (phonebookImage == null) {
        break missingId;
      }

      // The root is the passed view cast to FrameLayout; another view type throws
      // ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new DialogPhonebookImageBinding((FrameLayout) rootView, phonebookImage, root);
    }
    // Reached only when phonebookImage was not found; the id is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
