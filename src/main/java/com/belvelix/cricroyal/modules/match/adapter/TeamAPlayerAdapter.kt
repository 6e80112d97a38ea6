package com.belvelix.cricroyal.modules.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemTeamPlayerBinding
import com.belvelix.cricroyal.modules.home.listners.LiveMatchClickListener
import com.belvelix.cricroyal.modules.match.model.InfoTeamReponseModel

import java.util.ArrayList

/**
 * Row n pairs teamA[n] on one side with teamB[n] on the other. The row count follows teamA only,
 * so teamB entries past teamA.size never appear.
 */
class TeamAPlayerAdapter(
    val context: Context,
    val teamA: ArrayList<InfoTeamReponseModel.Player>,
    val teamB: ArrayList<InfoTeamReponseModel.Player>,
) :
    RecyclerView.Adapter<TeamAPlayerAdapter.ViewHolder>() {

    var liveMatchClickListener: LiveMatchClickListener? = null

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
        return teamA.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()

        // A single default RequestOptions is shared by both image loads in this row.
        val options = RequestOptions()
        // The team A name and role are written only when that player's image is non-null.
        if (teamA[position].image != null) {
            // The same image URL is also requested as the thumbnail, so a smaller copy can show
            // while the full load finishes.
            Glide.with(context)
                .load(teamA[position].image)
                .apply(options)
                .thumbnail(Glide.with(context).load(teamA[position].image))
                .into(holder.b.ivTeamA)

            holder.b.tvTeamAPlayer.text = teamA[position].name
            holder.b.tvTeamAPlayerProfile.text = teamA[position].playRole
        }

        // Team B may have fewer players than team A
        if (position < teamB.size && teamB[position] != null) {
            // As for team A, the name and role are set only when this player's image is non-null.
            if (teamB[position].image != null) {
                Glide.with(context)
                    .load(teamB[position].image)
                    .apply(options)
                    .thumbnail(Glide.with(context).load(teamB[position].image))
                    .into(holder.b.ivTeamB)

                holder.b.tvTeamBPlayer.text = teamB[position].name
                holder.b.tvTeamBPlayerProfile.text = teamB[position].playRole
            }
        }
    }

    inner class ViewHolder(val b: ItemTeamPlayerBinding) : RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }

}
