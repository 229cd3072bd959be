/*
 * Binds the menu_bottom_sheet layout, exposing its FrameLayout root twice, once as the root and
 * once as linearLayoutBottomSheetMenu, plus a WrappedListView child. bind casts the root before it
 * looks up the list. It then builds the holder or throws a NullPointerException naming the list's
 * resource.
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
import com.talrimex.mytelenor.genesys.view.WrappedListView;

public final class MenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout linearLayoutBottomSheetMenu;

  @NonNull
  public final WrappedListView listViewBottomMenu;

  private MenuBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout linearLayoutBottomSheetMenu,
      @NonNull WrappedListView listViewBottomMenu) {
    this.rootView = rootView;
    this.linearLayoutBottomSheetMenu = linearLayoutBottomSheetMenu;
    this.listViewBottomMenu = listViewBottomMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomSheetBinding bind(@NonNull View rootView) {
    // The root view itself is the bottom sheet container.
    FrameLayout linearLayoutBottomSheetMenu = (FrameLayout) rootView;

    // Unlike the sibling bindings, the resource name is resolved inside the block, so missingId is
    // definitely assigned on the only path that reaches the throw.
    String missingId;
    WrappedListView listViewBottomMenu;
    findViewById: {
      int id = R.id.listViewBottomMenu;
      // findChildViewById searches below the root, so the root itself is cast rather than looked
      // up. Because that cast runs first, a root of the wrong type throws ClassCastException
      // before any lookup of the list.
      listViewBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (listViewBottomMenu == null) {
        missingId = rootView.getResources().getResourceName(id);
        break findViewById;
      }
      return new MenuBottomSheetBinding(
          (FrameLayout) rootView, linearLayoutBottomSheetMenu, listViewBottomMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
