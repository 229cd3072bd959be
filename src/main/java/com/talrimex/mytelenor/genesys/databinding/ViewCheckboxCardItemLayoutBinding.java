/*
 * Gives typed access to the checkbox card layout under a ConstraintLayout root: a CheckBox and its
 * text label. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up the two children, then exposes the root itself as the selector field.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ViewCheckboxCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkboxText;

  /**
   * This field is the root view itself, not a child, so it and getRoot() refer to the same object.
   */
  @NonNull
  public final ConstraintLayout frameLayoutCheckableCardIconSelector;

  private ViewCheckboxCardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView checkboxText,
      @NonNull ConstraintLayout frameLayoutCheckableCardIconSelector) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkboxText = checkboxText;
    this.frameLayoutCheckableCardIconSelector = frameLayoutCheckableCardIconSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent. The caller must attach the returned root and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.view_checkbox_card_item_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxCardItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Example: if checkBox is found but checkboxText is absent, the break leaves id as
    // R.id.checkboxText, and that ID is what the exception names.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkboxText;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout frameLayoutCheckableCardIconSelector = (ConstraintLayout) rootView;

      return new ViewCheckboxCardItemLayoutBinding((ConstraintLayout) rootView, checkBox,
          checkboxText, frameLayoutCheckableCardIconSelector);
    }
    // Reached only through a break. getResourceName gives the package:id/name form of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
