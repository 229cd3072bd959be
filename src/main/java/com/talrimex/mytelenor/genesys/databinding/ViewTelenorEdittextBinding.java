/*
 * Binds the edit-text layout, giving typed access to its EditText and pencil ImageView under a
 * LinearLayout root. The inflate overloads create the views and hand the root to bind. Bind looks
 * up both children in order and throws with the missing id's name if either is absent, so a
 * binding exists only when all three views are present.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ViewTelenorEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView pencilIcon;

  @NonNull
  public static ViewTelenorEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTelenorEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives the layout root
    // rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_telenor_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewTelenorEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView pencilIcon) {
    this.rootView = rootView;
    this.editText = editText;
    this.pencilIcon = pencilIcon;
  }

  @NonNull
  public static ViewTelenorEdittextBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Checked after editText, so a layout missing both children reports editText.
      id = R.id.pencilIcon;
      ImageView pencilIcon = ViewBindings.findChildViewById(rootView, id);
      if (pencilIcon == null) {
        break missingId;
      }

      // The cast assumes the bound view is the LinearLayout root. Any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ViewTelenorEdittextBinding((LinearLayout) rootView, editText, pencilIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
