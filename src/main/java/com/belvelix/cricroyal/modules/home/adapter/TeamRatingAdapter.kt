/*
 * Lists team rankings by reusing the batsman-rating row layout. Each row shows the rank, the team
 * name in the name column and the rating. The layout's separate team column is hidden.
 */
package com.belvelix.cricroyal.modules.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemBatsmanRatingBinding
import com.belvelix.cricroyal.modules.home.listners.SeriesClickListener
import com.belvelix.cricroyal.modules.home.model.TeamRatingReponseModel
import java.util.ArrayList

/**
 * Binds TeamRatingReponseModel.Data items to item_batsman_rating rows, one row per entry in
 * ratings.
 */
class TeamRatingAdapter(
    val context: Context,
    val ratings: ArrayList<TeamRatingReponseModel.Data>
) :
    RecyclerView.Adapter<TeamRatingAdapter.ViewHolder>() {


    var seriesClickListener: SeriesClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val b: ItemBatsmanRatingBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_batsman_rating,
                parent, false
            )
        return ViewHolder(b)
    }

    override fun getItemCount(): Int {
        return ratings.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()
        // Hidden on every bind because the shared row has a team column, and here the team name
        // already goes into tvName.
        holder.b.tvTeam.visibility = View.GONE

        // rank and rating are converted with toString, so a rank of 1 and a rating of 120 render
        // as "1" and "120".
        holder.b.tvSno.text = ratings.get(position).rank.toString()
        holder.b.tvName.text = ratings.get(position).team

        holder.b.tvPoints.text = ratings.get(position).rating.toString()
    }

    inner class ViewHolder(val b: ItemBatsmanRatingBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            // Forces pending binding updates before the adapter sets the text fields directly.
            b.executePendingBindings()
        }
    }
}
