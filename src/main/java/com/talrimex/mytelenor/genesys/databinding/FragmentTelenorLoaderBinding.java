/*
 * Gives typed access to the two views of the loader layout, an image view and a text view for the
 * progress message. It creates the binding from an existing view or by inflating
 * R.layout.fragment_telenor_loader. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call ViewDataBinding's bind
 * or inflateInternal and cast the result.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentTelenorLoaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView progressbarLoader;

    @NonNull
    public final YtelTextView textViewProgressMessage;

    protected FragmentTelenorLoaderBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, AppCompatImageView progressbarLoader,
                                           YtelTextView textViewProgressMessage) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields. The concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressbarLoader = progressbarLoader;
        this.textViewProgressMessage = textViewProgressMessage;
    }

    /**
     * Binds an already inflated loader view with the default component.
     */
    public static FragmentTelenorLoaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTelenorLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters. The views are added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTelenorLoaderBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The binding that ViewDataBinding.bind returns for this layout id is cast to this type.
        return (FragmentTelenorLoaderBinding)bind(component, view, R.layout.fragment_telenor_loader);
    }

    @Deprecated
    @NonNull
    public static FragmentTelenorLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        return (FragmentTelenorLoaderBinding)inflateInternal(inflater, R.layout.fragment_telenor_loader, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTelenorLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTelenorLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null root and attachToRoot false give a detached view that the caller must add to a
        // container.
        return (FragmentTelenorLoaderBinding)inflateInternal(inflater, R.layout.fragment_telenor_loader, null, false, component);
    }
}
