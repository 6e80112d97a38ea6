/*
 * Lists the fall of wickets for an innings, with one item_scoreboard_fallofwicket row per
 * Fallwicket entry. RecyclerView sizes the list from fallOfWicket, and for each visible row
 * onBindViewHolder writes the score line, the player and the over into the bound views.
 */
package com.belvelix.cricroyal.modules.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemScoreboardFallofwicketBinding
import com.belvelix.cricroyal.modules.home.listners.LiveMatchClickListener
import com.belvelix.cricroyal.modules.match.model.ScoreBoardMatchReponseModel

import java.util.ArrayList

class ScoreBoardFallOfWicketAdapter(
    val context: Context,
    val fallOfWicket: ArrayList<ScoreBoardMatchReponseModel.Fallwicket>,
) :
    RecyclerView.Adapter<ScoreBoardFallOfWicketAdapter.ViewHolder>() {

    var liveMatchClickListener: LiveMatchClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_scoreboard_fallofwicket,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return fallOfWicket.size
    }

    /**
     * executePendingBindings runs first; the text fields below are then set straight on the views
     * rather than through binding variables.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()

        // Score and wicket number are joined with a dash, so a score of 120 at wicket 3 shows as
        // 120-3.
        holder.b.tvScore.text = fallOfWicket[position].score.toString() + "-" + fallOfWicket[position].wicket
        holder.b.tvPlayerName.text = fallOfWicket[position].player
        holder.b.tvOver.text = fallOfWicket[position].over


    }


    inner class ViewHolder(val b: ItemScoreboardFallofwicketBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }

}
