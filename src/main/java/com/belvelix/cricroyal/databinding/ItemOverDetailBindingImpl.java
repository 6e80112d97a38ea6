/*
 * Builds the item_over_detail binding by finding eleven child views by id and passing them,
 * together with the root, to ItemOverDetailBinding. mapBindings fills a twelve-slot array from the
 * id table. The constructor casts each slot to LinearLayout, RelativeLayout or TextView before
 * handing it to the parent. After construction there are no variables or observed fields. The only
 * state is a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, each under the object's lock.
 */
package com.belvelix.cricroyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

/**
 * Binding with no variables or watched fields. It only exposes the views of item_over_detail.
 */
public class ItemOverDetailBindingImpl extends ItemOverDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root sits in slot 0, and these child ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oddsTime, 1);
        sViewsWithIds.put(R.id.oddsOver, 2);
        sViewsWithIds.put(R.id.runAtThisOverball, 3);
        sViewsWithIds.put(R.id.linearOddsFav, 4);
        sViewsWithIds.put(R.id.relativeHomeFavteamxx, 5);
        sViewsWithIds.put(R.id.oddsTeam, 6);
        sViewsWithIds.put(R.id.oddsMinRate, 7);
        sViewsWithIds.put(R.id.oddsMaxRate, 8);
        sViewsWithIds.put(R.id.relativeHomeFavteamx2, 9);
        sViewsWithIds.put(R.id.oddsSMin, 10);
        sViewsWithIds.put(R.id.oddsSMax, 11);
    }
    /**
     * Nonzero from the start, so a rebind counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemOverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 for the root and slots 1 to 11 from the table. Each id needs its own
        // slot below 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order. Slot 8 (oddsMaxRate) comes before slot 7
        // (oddsMinRate), and slot 1 (oddsTime) is the ninth view argument. Each cast throws
        // ClassCastException if the view at that id has another type; slot 4 must be a
        // LinearLayout and slots 5 and 9 RelativeLayouts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // linearLayoutOddshistoryMain is the root view, so this clears the root's tag before setRootTag.
        this.linearLayoutOddshistoryMain.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which for this class only resets the flag to
        // 0.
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
            // Nothing is bound to views, so running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
