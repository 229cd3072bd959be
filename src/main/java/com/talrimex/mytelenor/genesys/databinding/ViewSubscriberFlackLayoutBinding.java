/*
 * Binds the subscriber flack layout, a FrameLayout root, to a CardView container, a
 * ContainerFlackView and a RecyclerView. Inflation ends in bind just as binding an existing view
 * does. bind checks the three children in order and builds the binding only if all exist; the
 * fields never change afterwards.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;

public final class ViewSubscriberFlackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewTelenorFlackContainer;

  @NonNull
  public final ContainerFlackView containerFlackSubscriber;

  @NonNull
  public final RecyclerView recyclerViewSubscriber;

  @NonNull
  public static ViewSubscriberFlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriberFlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call yields the layout root; the manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscriber_flack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewSubscriberFlackLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewTelenorFlackContainer,
      @NonNull ContainerFlackView containerFlackSubscriber,
      @NonNull RecyclerView recyclerViewSubscriber) {
    this.rootView = rootView;
    this.cardViewTelenorFlackContainer = cardViewTelenorFlackContainer;
    this.containerFlackSubscriber = containerFlackSubscriber;
    this.recyclerViewSubscriber = recyclerViewSubscriber;
  }

  @NonNull
  public static ViewSubscriberFlackLayoutBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If, for example, the RecyclerView is missing, the break leaves
    // id equal to R.id.recyclerViewSubscriber and the exception below names it.
    missingId: {
      id = R.id.cardViewTelenorFlackContainer;
      CardView cardViewTelenorFlackContainer = ViewBindings.findChildViewById(view, id);
      if (cardViewTelenorFlackContainer == null) {
        break missingId;
      }

      id = R.id.containerFlackSubscriber;
      ContainerFlackView containerFlackSubscriber = ViewBindings.findChildViewById(view, id);
      if (containerFlackSubscriber == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubscriber;
      RecyclerView recyclerViewSubscriber = ViewBindings.findChildViewById(view, id);
      if (recyclerViewSubscriber == null) {
        break missingId;
      }

      // The bound view itself becomes rootView through a cast, so a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view exception.
      return new ViewSubscriberFlackLayoutBinding((FrameLayout) view, cardViewTelenorFlackContainer,
          containerFlackSubscriber, recyclerViewSubscriber);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
