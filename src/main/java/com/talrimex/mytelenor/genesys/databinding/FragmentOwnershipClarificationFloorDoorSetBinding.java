/*
 * Wraps the floor/door layout resource, holding its root FrameLayout, one YtelInputView and two
 * YettelButtons. inflate creates the view tree and hands it to bind, which looks up the three
 * children in turn and throws on the first one missing. A built instance therefore never holds a
 * null view. Callers reach the views through the public final fields and the root through getRoot.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;

/**
 * View binding for fragment_ownership_clarification_floor_door_set.
 */
public final class FragmentOwnershipClarificationFloorDoorSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YettelButton buttonOwnershipClarificationFloorDoorIgnore;

  @NonNull
  public final YtelInputView inputViewFloorDoor;

  @NonNull
  public final YettelButton buttonOwnershipClarificationFloorDoorSetNext;

  /**
   * Parameter order differs from field declaration order. Both buttons share a type, so swapping
   * the two button arguments in bind's call would still compile and silently wire the wrong view
   * to each field.
   */
  private FragmentOwnershipClarificationFloorDoorSetBinding(@NonNull FrameLayout rootView, @NonNull YtelInputView inputViewFloorDoor, @NonNull YettelButton buttonOwnershipClarificationFloorDoorSetNext, @NonNull YettelButton buttonOwnershipClarificationFloorDoorIgnore) {
    this.buttonOwnershipClarificationFloorDoorIgnore = buttonOwnershipClarificationFloorDoorIgnore;
    this.rootView = rootView;
    this.inputViewFloorDoor = inputViewFloorDoor;
    this.buttonOwnershipClarificationFloorDoorSetNext = buttonOwnershipClarificationFloorDoorSetNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipClarificationFloorDoorSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipClarificationFloorDoorSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ownership_clarification_floor_door_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipClarificationFloorDoorSetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so after a break id holds the first missing
    // view in the order input, next button, ignore button. For example, if only the ignore button
    // is absent, the message names its id.
    missingId: {
      id = R.id.inputViewFloorDoor;
      YtelInputView inputViewFloorDoor = ViewBindings.findChildViewById(rootView, id);
      if (inputViewFloorDoor == null) {
        break missingId;
      }

      id = R.id.buttonOwnershipClarificationFloorDoorSetNext;
      YettelButton buttonOwnershipClarificationFloorDoorSetNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarificationFloorDoorSetNext == null) {
        break missingId;
      }

      id = R.id.buttonOwnershipClarificationFloorDoorIgnore;
      YettelButton buttonOwnershipClarificationFloorDoorIgnore = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwnershipClarificationFloorDoorIgnore == null) {
        break missingId;
      }

      // The cast throws if the root is not a FrameLayout, and the argument order must match the
      // constructor's.
      return new FragmentOwnershipClarificationFloorDoorSetBinding((FrameLayout) rootView, inputViewFloorDoor, buttonOwnershipClarificationFloorDoorSetNext, buttonOwnershipClarificationFloorDoorIgnore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
