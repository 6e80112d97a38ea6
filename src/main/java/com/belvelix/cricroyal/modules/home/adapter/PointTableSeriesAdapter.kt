/*
 * Binds point-table entries to rows built from item_point_table, one row per entry. Each bind
 * copies the entry's fields unchanged into matching text views, with no images, click handling or
 * state kept between binds.
 */
package com.belvelix.cricroyal.modules.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemPointTableBinding
import com.belvelix.cricroyal.modules.home.model.PointTableSeriesReponseModel

class PointTableSeriesAdapter(val context: Context, val pointTable: ArrayList<PointTableSeriesReponseModel.Data>) : RecyclerView.Adapter<PointTableSeriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b: ItemPointTableBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_point_table, parent, false
        )
        return ViewHolder(b)
    }

    inner class ViewHolder(val b: ItemPointTableBinding) : RecyclerView.ViewHolder(b.root) {

        /**
         * Flushes pending data-binding work before the text views are set.
         */
        fun onBind() {

            b.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return pointTable.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()
        // Every field is passed straight to setText, so the model's text appears exactly as
        // received.
        holder.b.tvTeam.setText(pointTable.get(position).teams)
        holder.b.tvPoints.setText(pointTable.get(position).pts)
        holder.b.tvLoss.setText(pointTable.get(position).l)
        holder.b.tvWon.setText(pointTable.get(position).w)
        holder.b.tvMatch.setText(pointTable.get(position).p)
        holder.b.tvNetRR.setText(pointTable.get(position).nrr)
    }
}
