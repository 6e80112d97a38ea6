/*
 * Shows two teams' players side by side, with team A in the left half of each item_team_player row
 * and team B in the right. Rows are counted from teamA alone, and each bind fills both halves from
 * the same position: the team A player always, and the team B player only when teamB reaches that
 * far. Images load with Glide into the row's image views. Every branch either loads or clears each
 * image and either sets or blanks each text, so a recycled row keeps nothing from its previous
 * player.
 */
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

    /**
     * Team B entries beyond teamA's size get no row, since only teamA's length is returned.
     */
    override fun getItemCount(): Int {
        return teamA.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()

        // This empty RequestOptions is applied to both teams' loads and adds no settings beyond
        // Glide's defaults.
        val options = RequestOptions()
        // A player without an image clears the picture a recycled row still shows.
        if (teamA[position].image != null) {
            // The thumbnail request loads the same image alongside the main request into ivTeamA.
            Glide.with(context)
                .load(teamA[position].image)
                .apply(options)
                .thumbnail(Glide.with(context).load(teamA[position].image))
                .into(holder.b.ivTeamA)
        } else {
            Glide.with(context).clear(holder.b.ivTeamA)
        }
        holder.b.tvTeamAPlayer.text = teamA[position].name
        holder.b.tvTeamAPlayerProfile.text = teamA[position].playRole

        // Team B may have fewer players than team A; past its end the team B side is emptied.
        if (position < teamB.size && teamB[position] != null) {
            // As for team A, a player without an image clears the picture.
            if (teamB[position].image != null) {
                Glide.with(context)
                    .load(teamB[position].image)
                    .apply(options)
                    .thumbnail(Glide.with(context).load(teamB[position].image))
                    .into(holder.b.ivTeamB)
            } else {
                Glide.with(context).clear(holder.b.ivTeamB)
            }
            holder.b.tvTeamBPlayer.text = teamB[position].name
            holder.b.tvTeamBPlayerProfile.text = teamB[position].playRole
        } else {
            // With 11 team A players and 9 team B players, positions 9 and 10 reach this branch
            // and show only a team A player.
            Glide.with(context).clear(holder.b.ivTeamB)
            holder.b.tvTeamBPlayer.text = ""
            holder.b.tvTeamBPlayerProfile.text = ""
        }
    }

    inner class ViewHolder(val b: ItemTeamPlayerBinding) : RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }

}
