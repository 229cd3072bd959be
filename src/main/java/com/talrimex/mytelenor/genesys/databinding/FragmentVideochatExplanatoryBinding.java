/*
 * Gives typed, non-null references to the nine views of the fragment_videochat_explanatory layout.
 * These are a toolbar, a background image, a title and a message, an inner container with an icon
 * and hint text, a button, and the layout's top container. The inflate overloads and bind all
 * reach a ViewDataBinding helper keyed by the same layout id. The subclass fills the final fields
 * once in its constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentVideochatExplanatoryBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonVideoChat;

  @NonNull
  public final ConstraintLayout constraintLayoutVideoChat;

  @NonNull
  public final AppCompatImageView imageViewPromoDialogBackground;

  @NonNull
  public final AppCompatImageView imageViewVideoChatIcon;

  /**
   * The layout's top container, which the subclass takes from slot 0 of its mapped array. Inside a
   * constructor with a parameter named root, that parameter hides this field, so code there must
   * write this.root to reach it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView textViewVideoChatInfoHintMessage;

  @NonNull
  public final YtelTextView textViewVideoChatMessage;

  @NonNull
  public final YtelTextView textViewVideoChatTitle;

  @NonNull
  public final YtelToolbar toolbarVideoChat;

  /**
   * Views come in alphabetical order of field name. The two containers, two images and three texts
   * can each be swapped without a compile error, so a subclass must keep the order exact. The root
   * parameter here is the top container, separate from _root, which goes to the base class.
   */
  protected FragmentVideochatExplanatoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonVideoChat, ConstraintLayout constraintLayoutVideoChat,
      AppCompatImageView imageViewPromoDialogBackground,
      AppCompatImageView imageViewVideoChatIcon, ConstraintLayout root,
      YtelTextView textViewVideoChatInfoHintMessage, YtelTextView textViewVideoChatMessage,
      YtelTextView textViewVideoChatTitle, YtelToolbar toolbarVideoChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVideoChat = buttonVideoChat;
    this.constraintLayoutVideoChat = constraintLayoutVideoChat;
    this.imageViewPromoDialogBackground = imageViewPromoDialogBackground;
    this.imageViewVideoChatIcon = imageViewVideoChatIcon;
    this.root = root;
    this.textViewVideoChatInfoHintMessage = textViewVideoChatInfoHintMessage;
    this.textViewVideoChatMessage = textViewVideoChatMessage;
    this.textViewVideoChatTitle = textViewVideoChatTitle;
    this.toolbarVideoChat = toolbarVideoChat;
  }

  @NonNull
  public static FragmentVideochatExplanatoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideochatExplanatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the view to a container to the
    // caller.
    return ViewDataBinding.<FragmentVideochatExplanatoryBinding>inflateInternal(inflater, R.layout.fragment_videochat_explanatory, null, false, component);
  }

  @NonNull
  public static FragmentVideochatExplanatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideochatExplanatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated views.
    return ViewDataBinding.<FragmentVideochatExplanatoryBinding>inflateInternal(inflater, R.layout.fragment_videochat_explanatory, root, attachToRoot, component);
  }

  public static FragmentVideochatExplanatoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_videochat_explanatory, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideochatExplanatoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (FragmentVideochatExplanatoryBinding)bind(component, view, R.layout.fragment_videochat_explanatory);
  }
}
