/*
 * Binds the service-detail layout, which declares no data variables, to its views. The public
 * constructor gathers the root and the twelve id-tagged views into a thirteen-slot array. The
 * private constructor passes the twelve to the superclass in its parameter order and keeps the
 * root FrameLayout for itself. A single long dirty flag records whether a bind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without changing any
 * view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView;

public class FragmentServiceDetailBindingImpl extends FragmentServiceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because the root takes slot 0.
        sViewsWithIds.put(R.id.linearLayoutInvoiceDetailImageContainer, 1);
        sViewsWithIds.put(R.id.imageViewServiceDetailIcon, 2);
        sViewsWithIds.put(R.id.textViewServiceDatailName, 3);
        sViewsWithIds.put(R.id.textViewServiceDetailContent, 4);
        sViewsWithIds.put(R.id.guideLineVertical, 5);
        sViewsWithIds.put(R.id.labelValueServiceDetailPrice, 6);
        sViewsWithIds.put(R.id.labelValueServiceDetailType, 7);
        sViewsWithIds.put(R.id.labelValueServiceDetailState, 8);
        sViewsWithIds.put(R.id.textViewInvoiceDetailError, 9);
        sViewsWithIds.put(R.id.textViewServiceDetailAdditionalButton, 10);
        sViewsWithIds.put(R.id.telenorButtonServiceDetailBack, 11);
        sViewsWithIds.put(R.id.telenorButtonServiceDetailAction, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentServiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 for the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: labelValueServiceDetailState comes from slot 8
        // but is passed before Type from slot 7, and textViewServiceDatailName from slot 3 is the
        // tenth view argument.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (LabelValueComposeView) bindings[6]
            , (LabelValueComposeView) bindings[8]
            , (LabelValueComposeView) bindings[7]
            , (LinearLayout) bindings[1]
            , (YettelButton) bindings[12]
            , (YettelButton) bindings[11]
            , (YtelTextView) bindings[9]
            , (YtelTextView) bindings[3]
            , (YettelButton) bindings[10]
            , (YtelTextView) bindings[4]
            );
        // The root is not a superclass field, so it is held here, and its tag is cleared once the
        // views have been mapped.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole bind and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
