/*
 * Holds typed references to one row layout rooted at a ConstraintLayout: two inner section
 * layouts, a divider, four AppCompatImageView icons and two YtelTextView labels. The inflate
 * overloads build the view tree and hand it to bind, and bind can also wrap a view that was
 * inflated elsewhere. bind looks up each child by id in a fixed order and builds the object only
 * when all of them are present, so every public field is non-null once an instance exists.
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

import com.google.android.material.divider.MaterialDivider;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewTopupForOtherChooseContactFlackItemBinding implements ViewBinding {
  /**
   * Same object as the public root field; it is kept private and returned through getRoot to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTopupForOtherCardIconSection;

  @NonNull
  public final ConstraintLayout constraintLayoutTopupNameSection;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView imageTopupForMyselfCardIconArrow;

  @NonNull
  public final AppCompatImageView imageTopupForOtherCardIconPencil;

  @NonNull
  public final AppCompatImageView imageTopupForOtherCardIconTrash;

  @NonNull
  public final AppCompatImageView imageTopupForOtherCardItemIcon;

  /**
   * Not a child lookup: bind assigns the root view itself here, so root and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewTopupForOtherCardItemSubTitle;

  @NonNull
  public final YtelTextView textViewTopupForOtherCardItemTitle;

  /**
   * Short form with no parent, so the row gets no parent layout parameters and stays unattached.
   */
  @NonNull
  public static ViewTopupForOtherChooseContactFlackItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopupForOtherChooseContactFlackItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, while a non-null parent still
    // supplies layout parameters for the root. attachToParent then decides whether addView runs,
    // and parent must be non-null when it is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_topup_for_other_choose_contact_flack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewTopupForOtherChooseContactFlackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTopupForOtherCardIconSection,
      @NonNull ConstraintLayout constraintLayoutTopupNameSection,
      @NonNull MaterialDivider divider, @NonNull AppCompatImageView imageTopupForMyselfCardIconArrow,
      @NonNull AppCompatImageView imageTopupForOtherCardIconPencil,
      @NonNull AppCompatImageView imageTopupForOtherCardIconTrash,
      @NonNull AppCompatImageView imageTopupForOtherCardItemIcon,
      @NonNull ConstraintLayout root,
      @NonNull YtelTextView textViewTopupForOtherCardItemSubTitle,
      @NonNull YtelTextView textViewTopupForOtherCardItemTitle) {
    this.rootView = rootView;
    this.constraintLayoutTopupForOtherCardIconSection = constraintLayoutTopupForOtherCardIconSection;
    this.constraintLayoutTopupNameSection = constraintLayoutTopupNameSection;
    this.divider = divider;
    this.imageTopupForMyselfCardIconArrow = imageTopupForMyselfCardIconArrow;
    this.imageTopupForOtherCardIconPencil = imageTopupForOtherCardIconPencil;
    this.imageTopupForOtherCardIconTrash = imageTopupForOtherCardIconTrash;
    this.imageTopupForOtherCardItemIcon = imageTopupForOtherCardItemIcon;
    this.root = root;
    this.textViewTopupForOtherCardItemSubTitle = textViewTopupForOtherCardItemSubTitle;
    this.textViewTopupForOtherCardItemTitle = textViewTopupForOtherCardItemTitle;
  }

  @NonNull
  public static ViewTopupForOtherChooseContactFlackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView by id, and the order of the lookups
      // decides which id is reported. For example, if both the divider and the trash icon are
      // missing, the divider check comes first and its id is the one thrown.
      ConstraintLayout constraintLayoutTopupForOtherCardIconSection = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutTopupForOtherCardIconSection);
      if (constraintLayoutTopupForOtherCardIconSection == null) {
        id = R.id.constraintLayoutTopupForOtherCardIconSection;
        break missingId;
      }
      ConstraintLayout constraintLayoutTopupNameSection = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutTopupNameSection);
      if (constraintLayoutTopupNameSection == null) {
        id = R.id.constraintLayoutTopupNameSection;
        break missingId;
      }
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      AppCompatImageView imageTopupForMyselfCardIconArrow = ViewBindings.findChildViewById(rootView, R.id.imageTopupForMyselfCardIconArrow);
      if (imageTopupForMyselfCardIconArrow == null) {
        id = R.id.imageTopupForMyselfCardIconArrow;
        break missingId;
      }
      AppCompatImageView imageTopupForOtherCardIconPencil = ViewBindings.findChildViewById(rootView, R.id.imageTopupForOtherCardIconPencil);
      if (imageTopupForOtherCardIconPencil == null) {
        id = R.id.imageTopupForOtherCardIconPencil;
        break missingId;
      }
      AppCompatImageView imageTopupForOtherCardIconTrash = ViewBindings.findChildViewById(rootView, R.id.imageTopupForOtherCardIconTrash);
      if (imageTopupForOtherCardIconTrash == null) {
        id = R.id.imageTopupForOtherCardIconTrash;
        break missingId;
      }
      AppCompatImageView imageTopupForOtherCardItemIcon = ViewBindings.findChildViewById(rootView, R.id.imageTopupForOtherCardItemIcon);
      if (imageTopupForOtherCardItemIcon == null) {
        id = R.id.imageTopupForOtherCardItemIcon;
        break missingId;
      }
      // This cast comes after seven lookups. A root of the wrong type with all seven children
      // present therefore fails here with ClassCastException; if one of those children is missing,
      // its NullPointerException is thrown first instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      YtelTextView textViewTopupForOtherCardItemSubTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTopupForOtherCardItemSubTitle);
      if (textViewTopupForOtherCardItemSubTitle == null) {
        id = R.id.textViewTopupForOtherCardItemSubTitle;
        break missingId;
      }
      YtelTextView textViewTopupForOtherCardItemTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTopupForOtherCardItemTitle);
      if (textViewTopupForOtherCardItemTitle == null) {
        id = R.id.textViewTopupForOtherCardItemTitle;
        break missingId;
      }

      // Reaching this point means all nine child lookups succeeded. The root view is passed twice,
      // as rootView and again as root.
      return new ViewTopupForOtherChooseContactFlackItemBinding((ConstraintLayout) rootView,
          constraintLayoutTopupForOtherCardIconSection, constraintLayoutTopupNameSection, divider,
          imageTopupForMyselfCardIconArrow, imageTopupForOtherCardIconPencil,
          imageTopupForOtherCardIconTrash, imageTopupForOtherCardItemIcon, root,
          textViewTopupForOtherCardItemSubTitle, textViewTopupForOtherCardItemTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.talrimex.mytelenor.genesys:id/divider" when the divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks any required id fails at bind time
    // and not later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
