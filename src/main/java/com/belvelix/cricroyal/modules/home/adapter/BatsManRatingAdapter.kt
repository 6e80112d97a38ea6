/*
 * Lists batsman ratings in a RecyclerView with one data-bound row per list entry. Each row shows
 * country, rank, name and rating in text views set directly from the list.
 */
package com.belvelix.cricroyal.modules.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemBatsmanRatingBinding
import com.belvelix.cricroyal.modules.home.listners.SeriesClickListener
import com.belvelix.cricroyal.modules.home.model.BatsManRatingReponseModel

class BatsManRatingAdapter(val context: Context,val ratings : ArrayList<BatsManRatingReponseModel.Data>):
    RecyclerView.Adapter<BatsManRatingAdapter.ViewHolder>() {
    var seriesClickListener : SeriesClickListener? = null
    /**
     * Wraps the inflated binding so onBindViewHolder can reach the row's views through b.
     */
    inner class ViewHolder(val b : ItemBatsmanRatingBinding) : RecyclerView.ViewHolder(b.root){
        fun onBind() {

            // Runs pending data binding work before the texts below are set directly.
            b.executePendingBindings()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_batsman_rating,
        parent,
        false
    ))

    /**
     * The row count tracks the list reference passed in, so changes the caller makes to that list
     * show up after a notify.
     */
    override fun getItemCount(): Int = ratings.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()
        holder.b.tvTeam.text = ratings[position].country
        // Numbers are shown through toString, e.g. rank 3 shows "3".
        holder.b.tvSno.text = ratings[position].rank.toString()
        holder.b.tvName.text = ratings[position].name
        holder.b.tvPoints.text = ratings[position].rating.toString()
    }
}
