/*
 * Inflates view_ytel_input_view_layout, or binds a copy that is already inflated, into typed
 * references for an input field with a clear button, a tooltip icon, and label, error and two tip
 * texts. Both inflate paths delegate to bind. bind resolves eight child ids in declaration order,
 * and the first one that comes back null aborts the block. The exception then names that id
 * through the root's resources. Only a root that has all eight children and is a ConstraintLayout
 * yields a binding.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_edit_text.YtelEditText;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewYtelInputViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonInputClear;

  /**
   * This layout is found by id under the root rather than taken from the root, so it is a nested
   * ConstraintLayout, separate from the one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout containerConstLayout;

  /**
   * This is the input field's own typed view. It and the four text views are all required, so a
   * layout that leaves any of them out fails in bind, not later at use.
   */
  @NonNull
  public final YtelEditText editTextInputValue;

  @NonNull
  public final AppCompatImageView infoTooltipIcon;

  @NonNull
  public final YtelTextView textViewInputError;

  @NonNull
  public final YtelTextView textViewInputLabel;

  @NonNull
  public final YtelTextView textViewInputTip;

  /**
   * The second tip text is a required child as well. Removing it from the layout makes bind throw
   * after the first seven lookups have already succeeded.
   */
  @NonNull
  public final YtelTextView textViewInputTip2;

  private ViewYtelInputViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonInputClear,
      @NonNull ConstraintLayout containerConstLayout, @NonNull YtelEditText editTextInputValue,
      @NonNull AppCompatImageView infoTooltipIcon, @NonNull YtelTextView textViewInputError,
      @NonNull YtelTextView textViewInputLabel, @NonNull YtelTextView textViewInputTip,
      @NonNull YtelTextView textViewInputTip2) {
    this.rootView = rootView;
    this.buttonInputClear = buttonInputClear;
    this.containerConstLayout = containerConstLayout;
    this.editTextInputValue = editTextInputValue;
    this.infoTooltipIcon = infoTooltipIcon;
    this.textViewInputError = textViewInputError;
    this.textViewInputLabel = textViewInputLabel;
    this.textViewInputTip = textViewInputTip;
    this.textViewInputTip2 = textViewInputTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYtelInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached root with no container-specific layout params. The caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYtelInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params, with attachment turned off. The
    // single attach, when wanted, is the addView that follows.
    View root = inflater.inflate(R.layout.view_ytel_input_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYtelInputViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last looked-up id is then reported.
    int id;
    missingId: {
      // The order of these eight lookups sets which name an error reports. If infoTooltipIcon and
      // textViewInputTip are both absent, the first three succeed, the block exits at
      // infoTooltipIcon, and that is the only id named.
      id = R.id.buttonInputClear;
      AppCompatImageButton buttonInputClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonInputClear == null) {
        break missingId;
      }

      id = R.id.containerConstLayout;
      // Unlike the root, this container is looked up, so its absence ends the block with id
      // pointing at containerConstLayout.
      ConstraintLayout containerConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstLayout == null) {
        break missingId;
      }

      id = R.id.editTextInputValue;
      YtelEditText editTextInputValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputValue == null) {
        break missingId;
      }

      id = R.id.infoTooltipIcon;
      AppCompatImageView infoTooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoTooltipIcon == null) {
        break missingId;
      }

      id = R.id.textViewInputError;
      YtelTextView textViewInputError = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputError == null) {
        break missingId;
      }

      id = R.id.textViewInputLabel;
      YtelTextView textViewInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputLabel == null) {
        break missingId;
      }

      id = R.id.textViewInputTip;
      YtelTextView textViewInputTip = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputTip == null) {
        break missingId;
      }

      id = R.id.textViewInputTip2;
      YtelTextView textViewInputTip2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputTip2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found. So a layout whose
      // root is another type but whose children are all present reaches this line and throws
      // ClassCastException.
      return new ViewYtelInputViewLayoutBinding((ConstraintLayout) rootView, buttonInputClear,
          containerConstLayout, editTextInputValue, infoTooltipIcon, textViewInputError,
          textViewInputLabel, textViewInputTip, textViewInputTip2);
    }
    // getResourceName turns the failing id into its "package:id/name" string, such as
    // "<package>:id/textViewInputTip2" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
