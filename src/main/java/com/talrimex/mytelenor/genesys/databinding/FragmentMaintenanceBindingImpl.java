/*
 * Maps the maintenance layout into its binding. mapBindings fills six slots. The root
 * ConstraintLayout at slot 0 is passed up as the container field rather than kept in a private
 * field. Slot 1 is the environment layout's root view, which is wrapped in its own binding. No
 * variables or observed fields exist, so the dirty flag only moves from 1 after invalidateAll to 0
 * after executeBindings.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentMaintenanceBindingImpl extends FragmentMaintenanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // sIncludes is null, so the environment layout's root is mapped as a plain view here and
        // bound separately in the constructor.
        sViewsWithIds.put(R.id.layoutEnvironment, 1);
        sViewsWithIds.put(R.id.imageViewLogo, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textViewDescription, 4);
        sViewsWithIds.put(R.id.recyclerViewMaintenance, 5);
    }

    public FragmentMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: root slot 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as container. Slot 1 is wrapped with LayoutEnvironmentBinding.bind when a
        // view was found there; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , bindings[1] != null ? com.talrimex.mytelenor.genesys.databinding.LayoutEnvironmentBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            );
        // The root is the container field, so its mapping tag is cleared through that field.
        this.container.setTag(null);
        setRootTag(root);
        // Requests the first rebind. executeBindings then only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id is accepted and ignored, because no variables are declared.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared. The nested environment binding is not asked to rebind
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
