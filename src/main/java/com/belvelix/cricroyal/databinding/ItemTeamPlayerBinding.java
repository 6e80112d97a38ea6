package com.belvelix.cricroyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;
import com.belvelix.cricroyal.utilities.CircleImageView;

/**
 * Base binding for item_team_player. It exposes the six views from that layout as non-null final
 * fields, which are set once in the constructor.
 */
public abstract class ItemTeamPlayerBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivTeamA;

    @NonNull
    public final CircleImageView ivTeamB;

    @NonNull
    public final TextView tvTeamAPlayer;

    @NonNull
    public final TextView tvTeamAPlayerProfile;

    @NonNull
    public final TextView tvTeamBPlayer;

    @NonNull
    public final TextView tvTeamBPlayerProfile;

    /**
     * Subclasses pass the views in this parameter order. A swapped argument of the same type
     * compiles but wires the wrong view to a field.
     */
    protected ItemTeamPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivTeamA, CircleImageView ivTeamB, TextView tvTeamAPlayer,
            TextView tvTeamAPlayerProfile, TextView tvTeamBPlayer,
            TextView tvTeamBPlayerProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeamA = ivTeamA;
        this.ivTeamB = ivTeamB;
        this.tvTeamAPlayer = tvTeamAPlayer;
        this.tvTeamAPlayerProfile = tvTeamAPlayerProfile;
        this.tvTeamBPlayer = tvTeamBPlayer;
        this.tvTeamBPlayerProfile = tvTeamBPlayerProfile;
    }

    @NonNull
    public static ItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The deprecated overload below takes an Object
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate
     * (LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) to pass a
     * DatabindingComponent
     */
    @NonNull
    @Deprecated
    public static ItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view is left
        // unattached.
        return ViewDataBinding.<ItemTeamPlayerBinding>inflateInternal(inflater, R.layout.item_team_player, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // This goes through the overload with no parent and no attachment, so the caller must add
        // the view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate
     * (LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)  to pass a
     * DatabindingComponent
     */
    @NonNull
    @Deprecated
    public static ItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the inflated root gets no parent layout params.
        return ViewDataBinding.<ItemTeamPlayerBinding>inflateInternal(inflater, R.layout.item_team_player, null, false, component);
    }

    @NonNull
    public static ItemTeamPlayerBinding bind(@NonNull View view) {
        // Binds an already-inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind
     * (@NonNull View, DataBindingComponent) to pass a DatabindingComponent
     */
    @NonNull
    @Deprecated
    public static ItemTeamPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_team_player.
        return (ItemTeamPlayerBinding) bind(component, view, R.layout.item_team_player);
    }
}
