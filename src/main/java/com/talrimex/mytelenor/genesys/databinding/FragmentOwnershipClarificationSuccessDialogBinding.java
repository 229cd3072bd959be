/*
 * Holds typed references to the seven views of the ownership-clarification success dialog layout,
 * including its root ConstraintLayout, which is exposed as the field root. The static bind
 * factories wrap a hierarchy that already exists. The inflate factories build
 * R.layout.fragment_ownership_clarification_success_dialog through
 * ViewDataBinding.inflateInternal. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 * The protected constructor stores the views that
 * FragmentOwnershipClarificationSuccessDialogBindingImpl locates.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentOwnershipClarificationSuccessDialogBinding extends ViewDataBinding {

	@NonNull
	public final YettelButton buttonDialogAction;

	@NonNull
	public final YtelTextView buttonDialogShowMinutesPlusNet;

	@NonNull
	public final YtelTextView buttonDialogShowNet;

	@NonNull
	public final HintView hintViewDialog;

	/**
	 * The top-level layout itself, filled from slot 0. Inside the constructor the parameter of the
	 * same name hides it, so this.root is needed to reach the field.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final YtelTextView textViewDialogAdditionalContentTitle;

	@NonNull
	public final YtelTextView textViewDialogTitle;

	/**
	 * The ConstraintLayout parameter root is distinct from _root; the Impl passes both from the
	 * same mapping, with _root as the View given to it.
	 */
	protected FragmentOwnershipClarificationSuccessDialogBinding(Object _bindingComponent, View _root,
			int _localFieldCount, YettelButton buttonDialogAction, YtelTextView buttonDialogShowMinutesPlusNet,
			YtelTextView buttonDialogShowNet, HintView hintViewDialog, ConstraintLayout root,
			YtelTextView textViewDialogAdditionalContentTitle, YtelTextView textViewDialogTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonDialogAction = buttonDialogAction;
		this.buttonDialogShowMinutesPlusNet = buttonDialogShowMinutesPlusNet;
		this.buttonDialogShowNet = buttonDialogShowNet;
		this.hintViewDialog = hintViewDialog;
		this.root = root;
		this.textViewDialogAdditionalContentTitle = textViewDialogAdditionalContentTitle;
		this.textViewDialogTitle = textViewDialogTitle;
	}

	public static FragmentOwnershipClarificationSuccessDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Here root is the parent ViewGroup for inflation, not the root field of the result.
	 */
	@NonNull
	public static FragmentOwnershipClarificationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the dialog hierarchy is added to the parent; with false, the
		// parent only supplies layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOwnershipClarificationSuccessDialogBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast relies on the binding returned for this layout id being of this class.
		return (FragmentOwnershipClarificationSuccessDialogBinding) bind(component, view,
				R.layout.fragment_ownership_clarification_success_dialog);
	}

	@Deprecated
	@NonNull
	public static FragmentOwnershipClarificationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentOwnershipClarificationSuccessDialogBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_ownership_clarification_success_dialog, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentOwnershipClarificationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Equivalent to inflating with a null parent and attachToRoot false, using the default
		// component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentOwnershipClarificationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent and attachToRoot false leave the result detached and without parent layout
		// params.
		return (FragmentOwnershipClarificationSuccessDialogBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_ownership_clarification_success_dialog, null, false, component);
	}
}
