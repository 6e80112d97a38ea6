/*
 * Declares the views of an upcoming-match card as public fields and offers static ways to inflate
 * the item_upcoming_match layout or wrap one already inflated. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil's default component. It then hands off to
 * its deprecated counterpart, which calls ViewDataBinding's inflateInternal or bind with the
 * layout id. Subclasses locate the views in the tree and pass them in through the protected
 * constructor.
 */
package com.belvelix.cricroyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;
import com.belvelix.cricroyal.utilities.CircleImageView;

public abstract class ItemUpcomingMatchBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivTeamA;

    @NonNull
    public final CircleImageView ivTeamB;

    @NonNull
    public final CardView mainLayout;

    @NonNull
    public final RelativeLayout relativeRecyclerviewPredictOdds;

    @NonNull
    public final RelativeLayout relativeTeam2;

    @NonNull
    public final RelativeLayout rerlativeTeam1;

    /**
     * Holds an ImageView, not a TextView, despite its name, so callers can only set image content
     * on it.
     */
    @NonNull
    public final ImageView textviewVs;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvSeries;

    @NonNull
    public final TextView tvTeamA;

    @NonNull
    public final TextView tvTeamB;

    @NonNull
    public final TextView tvTime;

    /**
     * Takes the views in the order the fields are declared. A subclass that swapped two same-typed
     * arguments would compile but silently assign, for example, the date label to tvResult.
     */
    protected ItemUpcomingMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivTeamA, CircleImageView ivTeamB, CardView mainLayout,
            RelativeLayout relativeRecyclerviewPredictOdds, RelativeLayout relativeTeam2,
            RelativeLayout rerlativeTeam1, ImageView textviewVs, TextView tvDate, TextView tvResult,
            TextView tvSeries, TextView tvTeamA, TextView tvTeamB, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeamA = ivTeamA;
        this.ivTeamB = ivTeamB;
        this.mainLayout = mainLayout;
        this.relativeRecyclerviewPredictOdds = relativeRecyclerviewPredictOdds;
        this.relativeTeam2 = relativeTeam2;
        this.rerlativeTeam1 = rerlativeTeam1;
        this.textviewVs = textviewVs;
        this.tvDate = tvDate;
        this.tvResult = tvResult;
        this.tvSeries = tvSeries;
        this.tvTeamA = tvTeamA;
        this.tvTeamB = tvTeamB;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, as LayoutInflater does, and the caller must add the view
        // itself.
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
    public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the newly inflated layout; its top view is reached through
        // getRoot().
        return ViewDataBinding.<ItemUpcomingMatchBinding>inflateInternal(inflater, R.layout.item_upcoming_match, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout's top view gets no parent-derived layout parameters
        // until it is added to a container.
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
    public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpcomingMatchBinding>inflateInternal(inflater, R.layout.item_upcoming_match, null, false, component);
    }

    @NonNull
    public static ItemUpcomingMatchBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_upcoming_match instead of inflating a new one.
        // The view must come from that layout for the cast in the deprecated overload to hold.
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
    public static ItemUpcomingMatchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpcomingMatchBinding) bind(component, view, R.layout.item_upcoming_match);
    }
}
