/*
 * Concrete binding for item_series: mapBindings walks the inflated tree once into five slots, and
 * the private constructor casts them into the superclass fields. The root CardView goes into
 * mainLayout, so no separate root field is needed. With no variables in the layout, the binding
 * only keeps a dirty flag. invalidateAll sets the flag and asks for a rebind, and executeBindings
 * clears it.
 */
package com.belvelix.cricroyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

public class ItemSeriesBindingImpl extends ItemSeriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots in the mapped array. Slot 0 is the root, and tvSeriesName lands in slot
        // 2, which is why bindings[2] is the last argument to super.
        sViewsWithIds.put(R.id.ivSeriesLogo, 1);
        sViewsWithIds.put(R.id.tvSeriesName, 2);
        sViewsWithIds.put(R.id.tvSeriesDuration, 3);
        sViewsWithIds.put(R.id.tvSeriesMatch, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Logo uses slot 1, card
        // slot 0, duration 3, match 4, name 2.
        super(bindingComponent, root, 0
            , (com.belvelix.cricroyal.utilities.CircleImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tag on the root CardView before setRootTag records this binding on
        // the root view.
        this.mainLayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
