/*
 * Binds the view_account_content_layout views into an existing parent rather than owning a root of
 * its own: inflate adds the layout's contents to parent and then binds parent itself. bind
 * resolves a customer account view, a RecyclerView and two text views beneath whatever view it is
 * given. getRoot returns that view, typed only as View. An absent child ends binding with a
 * NullPointerException naming it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewAccountContentLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomerAccountFlackView customerFlackViewContent;

  @NonNull
  public final RecyclerView recyclerViewAccountContent;

  @NonNull
  public final YtelTextView textViewSuccessLoginLabel;

  @NonNull
  public final YtelTextView textViewSuccessLoginValueName;

  private ViewAccountContentLayoutBinding(@NonNull View rootView,
      @NonNull CustomerAccountFlackView customerFlackViewContent,
      @NonNull RecyclerView recyclerViewAccountContent,
      @NonNull YtelTextView textViewSuccessLoginLabel,
      @NonNull YtelTextView textViewSuccessLoginValueName) {
    this.rootView = rootView;
    this.customerFlackViewContent = customerFlackViewContent;
    this.recyclerViewAccountContent = recyclerViewAccountContent;
    this.textViewSuccessLoginLabel = textViewSuccessLoginLabel;
    this.textViewSuccessLoginValueName = textViewSuccessLoginValueName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parent-less overload, since the layout must be inflated into parent; a null
    // parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent because a non-null root is given. Its return
    // value is ignored, since the children are found by searching parent.
    inflater.inflate(R.layout.view_account_content_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAccountContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id tracking the current one, so a break reports the first
    // absent view. For example, a parent lacking only recyclerViewAccountContent yields a message
    // naming that id.
    missingId: {
      id = R.id.customerFlackViewContent;
      CustomerAccountFlackView customerFlackViewContent = ViewBindings.findChildViewById(rootView, id);
      if (customerFlackViewContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewAccountContent;
      RecyclerView recyclerViewAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccountContent == null) {
        break missingId;
      }

      id = R.id.textViewSuccessLoginLabel;
      YtelTextView textViewSuccessLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccessLoginLabel == null) {
        break missingId;
      }

      id = R.id.textViewSuccessLoginValueName;
      YtelTextView textViewSuccessLoginValueName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccessLoginValueName == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any view type as long as the four children are
      // found beneath it.
      return new ViewAccountContentLayoutBinding(rootView, customerFlackViewContent,
          recyclerViewAccountContent, textViewSuccessLoginLabel, textViewSuccessLoginValueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
