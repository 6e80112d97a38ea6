/*
 * Lists InfoTeamReponseModel.Player entries, each row showing the player's picture loaded with
 * Glide, the player's name and playRole. Each bind either starts a load into the row's ImageView
 * or clears it, and it always resets both text fields, so a recycled row keeps nothing from its
 * earlier player. liveMatchClickListener is a settable field that the owner may assign.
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
import com.belvelix.cricroyal.databinding.ItemPlayerYetToBatBinding
import com.belvelix.cricroyal.modules.home.listners.LiveMatchClickListener
import com.belvelix.cricroyal.modules.match.model.InfoTeamReponseModel

class PlayerYettoBatAdapter(val context: Context, val players: ArrayList<InfoTeamReponseModel.Player>) : RecyclerView.Adapter<PlayerYettoBatAdapter.ViewHolder>() {
    var liveMatchClickListener: LiveMatchClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPlayerYetToBatBinding>(LayoutInflater.from(context), R.layout.item_player_yet_to_bat, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.players.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()
        // These are default options, so they add no placeholder or transformation.
        val options: RequestOptions =
            RequestOptions()

        // A player without an image clears the picture a recycled row still shows.
        if (players[position].image != null) {
            // The thumbnail request loads the same image as the main request; if it finishes first
            // it is shown until the main load completes.
            Glide.with(context)
                .load(players[position].image)
                .apply(options)
                .thumbnail(Glide.with(context).load(players[position].image))
                .into(holder.b.ivTeamA)
        } else {
            Glide.with(context).clear(holder.b.ivTeamA)
        }
        // Name and role are set on every bind, replacing whatever a recycled row showed.
        holder.b.tvTeamAPlayer.text = (players[position].name)
        holder.b.tvTeamAPlayerProfile.text = (players[position].playRole)
    }

    inner class ViewHolder(val b: ItemPlayerYetToBatBinding) : RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }
}
