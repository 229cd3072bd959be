/*
 * Inflates or wraps the activity_view_test layout and exposes its ConstraintLayout root plus four
 * child views as typed final fields. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order. If every child is found, bind builds the binding through the private
 * constructor; otherwise it throws. So any instance has every field filled and non-null.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckBox;
import com.talrimex.mytelenor.genesys.view.custom.radio_button.YtelRadioButton;

public final class ActivityViewTestBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot. bind casts the incoming view to ConstraintLayout,
   * so a root of any other type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelCheckBox checkBox;

  @NonNull
  public final FrameLayout frameLayoutTestContainer;

  @NonNull
  public final LinearLayout linearLayoutTestContainer1;

  @NonNull
  public final YtelRadioButton radioButtonTest;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityViewTestBinding(@NonNull ConstraintLayout rootView, @NonNull YtelCheckBox checkBox,
      @NonNull FrameLayout frameLayoutTestContainer,
      @NonNull LinearLayout linearLayoutTestContainer1, @NonNull YtelRadioButton radioButtonTest) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.frameLayoutTestContainer = frameLayoutTestContainer;
    this.linearLayoutTestContainer1 = linearLayoutTestContainer1;
    this.radioButtonTest = radioButtonTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root's layout params can be resolved from it, but
   * the inflater is always told not to attach. When attachToParent is true, the root is added with
   * addView here instead, and only then is the tree bound.
   */
  @NonNull
  public static ActivityViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that was not found. Reaching the return inside means all four lookups
    // succeeded.
    missingId: {
      id = R.id.checkBox;
      YtelCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.frameLayoutTestContainer;
      FrameLayout frameLayoutTestContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTestContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutTestContainer1;
      LinearLayout linearLayoutTestContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTestContainer1 == null) {
        break missingId;
      }

      id = R.id.radioButtonTest;
      YtelRadioButton radioButtonTest = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTest == null) {
        break missingId;
      }

      return new ActivityViewTestBinding((ConstraintLayout) rootView, checkBox,
          frameLayoutTestContainer, linearLayoutTestContainer1, radioButtonTest);
    }
    // getResourceName turns the int id into its full package:type/name form. If the checkbox is
    // absent, for example, the message ends in id/checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
