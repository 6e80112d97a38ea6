/*
 * Wraps an inflated item_live_match view tree as an ItemLiveMatchBinding. The static table maps
 * each child id to a slot, mapBindings fills a 20-slot array from the root, and the private
 * constructor casts those slots into the superclass fields. After that, the class only keeps one
 * dirty flag, guarded by the instance lock, that says whether a rebind is pending.
 */
package com.belvelix.cricroyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

/**
 * Binding with no variables or watched fields. It only exposes the views of item_live_match.
 */
public class ItemLiveMatchBindingImpl extends ItemLiveMatchBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves only the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root sits in slot 0, and these child ids take slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is the index the constructor reads back. For example, tvDate in
        // slot 1 reaches the superclass as its sixth argument.
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.tvSeries, 3);
        sViewsWithIds.put(R.id.tvMatchStatus, 4);
        sViewsWithIds.put(R.id.ivTeamA, 5);
        sViewsWithIds.put(R.id.tvTeamA, 6);
        sViewsWithIds.put(R.id.tvTeamAScore, 7);
        sViewsWithIds.put(R.id.tvTeamAOver, 8);
        sViewsWithIds.put(R.id.ivTeamB, 9);
        sViewsWithIds.put(R.id.tvTeamB, 10);
        sViewsWithIds.put(R.id.tvTeamBScore, 11);
        sViewsWithIds.put(R.id.tvTeamBOver, 12);
        sViewsWithIds.put(R.id.ivLive, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.llRate, 15);
        sViewsWithIds.put(R.id.tvFavrouteTeam, 16);
        sViewsWithIds.put(R.id.tvFavrouteTeamOds, 17);
        sViewsWithIds.put(R.id.tvOtherTeamOds, 18);
        sViewsWithIds.put(R.id.tvResult, 19);
    }
    /**
     * All bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLiveMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 sizes the slot array: slot 0 for the root plus the 19 ids above. A new id needs a
        // slot in the table and this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLiveMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order: slot 13 (ivLive) goes first, slots 5 and 9 become the
        // two team images, and slot 14 (tvTime) comes last. Changing the table or this list
        // without the other puts a view into the wrong field or fails a cast. The 0 tells the base
        // class there are no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.belvelix.cricroyal.utilities.CircleImageView) bindings[5]
            , (com.belvelix.cricroyal.utilities.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root view, which is kept here so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the clear above and stores this binding on the root, so the binding can be
        // found again from the root view.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this instance lock, which keeps
        // invalidateAll, hasPendingBindings and executeBindings consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the 0x1 set by invalidateAll
            // report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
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
