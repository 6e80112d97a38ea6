/*
 * Adapter for a single column of team B players, sized by teamB and inflating the same
 * item_team_player row as TeamAPlayerAdapter. onBindViewHolder runs the row's pending bindings and
 * sets nothing on the views directly.
 */
package com.belvelix.cricroyal.modules.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemTeamPlayerBinding
import com.belvelix.cricroyal.modules.home.listners.LiveMatchClickListener
import com.belvelix.cricroyal.modules.match.model.InfoTeamReponseModel

import java.util.ArrayList

/**
 * One row per entry in teamB, using the same item layout as TeamAPlayerAdapter.
 */
class TeamBPlayerAdapter(
    val context: Context,
    val teamB: ArrayList<InfoTeamReponseModel.Player>,
) :
    RecyclerView.Adapter<TeamBPlayerAdapter.ViewHolder>() {

    var liveMatchClickListener: LiveMatchClickListener? = null


    /**
     * attachToParent is false because RecyclerView adds the inflated row to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_team_player,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return teamB.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()

        val options = RequestOptions()
    }


    /**
     * The holder exposes the generated binding as b, so the adapter can reach the row's views by
     * id.
     */
    inner class ViewHolder(val b: ItemTeamPlayerBinding) : RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }

}
