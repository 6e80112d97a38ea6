/*
 * Supplies the views of ItemSeriesBinding from the layout's tree and binds no data variables. The
 * public constructor has mapBindings collect five view slots, and the private constructor casts
 * those slots into the superclass's typed fields. A dirty flag is then set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, which changes no view.
 */
package com.belvelix.cricroyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;
import com.belvelix.cricroyal.utilities.CircleImageView;

public class ItemSeriesBindingNightImpl extends ItemSeriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is absent because the
        // root card fills it. The highest slot, 4, is why mapBindings is asked for an array of
        // size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSeriesLogo, 1);
        sViewsWithIds.put(R.id.tvSeriesName, 2);
        sViewsWithIds.put(R.id.tvSeriesDuration, 3);
        sViewsWithIds.put(R.id.tvSeriesMatch, 4);
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemSeriesBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSeriesBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (CardView) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the root's layout tag so that setRootTag can store this binding on the root in
        // its place.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock, but requestRebind is called outside it, so the bind
        // pass it schedules does not run while this object is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
