/*
 * Turns the view_dashboard_employee_phonebook layout into typed references. inflate builds the
 * tree and hands its root to bind. bind resolves a YettelButton, an inner ConstraintLayout, an
 * AppCompatImageView and two YtelTextView children by id, then passes them to the private
 * constructor. The root is exposed twice, through getRoot() and the public root field, and both
 * hold the same ConstraintLayout. Any absent child makes bind throw, so a built binding never
 * holds null.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewDashboardEmployeePhonebookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YettelButton button;

  @NonNull
  public final ConstraintLayout constraintLayoutInner;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewCardContent;

  @NonNull
  public final YtelTextView textViewCardTitle;

  private ViewDashboardEmployeePhonebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull YettelButton button, @NonNull ConstraintLayout constraintLayoutInner,
      @NonNull AppCompatImageView imageIcon, @NonNull ConstraintLayout root,
      @NonNull YtelTextView textViewCardContent, @NonNull YtelTextView textViewCardTitle) {
    this.rootView = rootView;
    this.button = button;
    this.constraintLayoutInner = constraintLayoutInner;
    this.imageIcon = imageIcon;
    this.root = root;
    this.textViewCardContent = textViewCardContent;
    this.textViewCardTitle = textViewCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardEmployeePhonebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardEmployeePhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root, which bind needs. The
    // separate addView then attaches it. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dashboard_employee_phonebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardEmployeePhonebookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      // The lookup's result type comes from the variable it is assigned to. A view with this id
      // but of another class therefore throws ClassCastException at this assignment instead of
      // returning null.
      YettelButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInner;
      ConstraintLayout constraintLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInner == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The root cannot be missing, so id is left unchanged and no null check follows. A later
      // failure still reports that child's own id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textViewCardContent;
      YtelTextView textViewCardContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardContent == null) {
        break missingId;
      }

      id = R.id.textViewCardTitle;
      YtelTextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      return new ViewDashboardEmployeePhonebookBinding((ConstraintLayout) rootView, button,
          constraintLayoutInner, imageIcon, root, textViewCardContent, textViewCardTitle);
    }
    // For example, if button and constraintLayoutInner are present but imageIcon is absent, the
    // block breaks at the third check and the message names imageIcon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
