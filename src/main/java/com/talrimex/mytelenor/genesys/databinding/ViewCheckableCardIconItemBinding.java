/*
 * Gives typed access to the checkable icon card layout under a FrameLayout root: a selector
 * container, the main icon, a check-mark icon, a title and a subtitle. inflate builds the tree
 * from the layout resource and passes it to bind, the only place where fields are resolved. bind
 * either returns an instance with all five children set or throws, so no field is ever left null.
 * Every exposed view here is a looked-up child; none of them is the root.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewCheckableCardIconItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be one. Otherwise assigning the
   * lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout frameLayoutCheckableCardIconSelector;

  @NonNull
  public final AppCompatImageView imageViewCheckableCardIconView;

  @NonNull
  public final AppCompatImageView imageViewCheckableCardIconViewCheck;

  @NonNull
  public final YtelTextView textViewCheckableCardIconViewSubtitle;

  @NonNull
  public final YtelTextView textViewCheckableCardIconViewTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that all five children
   * exist.
   */
  private ViewCheckableCardIconItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout frameLayoutCheckableCardIconSelector,
      @NonNull AppCompatImageView imageViewCheckableCardIconView,
      @NonNull AppCompatImageView imageViewCheckableCardIconViewCheck,
      @NonNull YtelTextView textViewCheckableCardIconViewSubtitle,
      @NonNull YtelTextView textViewCheckableCardIconViewTitle) {
    this.rootView = rootView;
    this.frameLayoutCheckableCardIconSelector = frameLayoutCheckableCardIconSelector;
    this.imageViewCheckableCardIconView = imageViewCheckableCardIconView;
    this.imageViewCheckableCardIconViewCheck = imageViewCheckableCardIconViewCheck;
    this.textViewCheckableCardIconViewSubtitle = textViewCheckableCardIconViewSubtitle;
    this.textViewCheckableCardIconViewTitle = textViewCheckableCardIconViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckableCardIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. No container supplies layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckableCardIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens explicitly
    // below, never inside inflate.
    View root = inflater.inflate(R.layout.view_checkable_card_icon_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckableCardIconItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block ends either in the return or in a break. Suppose the first four lookups
    // succeed but the title is absent. id is then R.id.textViewCheckableCardIconViewTitle, and
    // that ID is what the message reports.
    missingId: {
      id = R.id.frameLayoutCheckableCardIconSelector;
      ConstraintLayout frameLayoutCheckableCardIconSelector = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCheckableCardIconSelector == null) {
        break missingId;
      }

      id = R.id.imageViewCheckableCardIconView;
      AppCompatImageView imageViewCheckableCardIconView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckableCardIconView == null) {
        break missingId;
      }

      id = R.id.imageViewCheckableCardIconViewCheck;
      AppCompatImageView imageViewCheckableCardIconViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckableCardIconViewCheck == null) {
        break missingId;
      }

      id = R.id.textViewCheckableCardIconViewSubtitle;
      YtelTextView textViewCheckableCardIconViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckableCardIconViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewCheckableCardIconViewTitle;
      YtelTextView textViewCheckableCardIconViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckableCardIconViewTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup passes. A root of the wrong type
      // therefore surfaces as ClassCastException, not as the missing-view message.
      return new ViewCheckableCardIconItemBinding((FrameLayout) rootView,
          frameLayoutCheckableCardIconSelector, imageViewCheckableCardIconView,
          imageViewCheckableCardIconViewCheck, textViewCheckableCardIconViewSubtitle,
          textViewCheckableCardIconViewTitle);
    }
    // Runs only after a break. getResourceName gives the package:id/name form of the last ID
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
