/*
 * Lists the balls of one over, one row per HistoryMatchReponseModel.Data, copying its score, time,
 * overs, team, sMin, sMax, minRate and maxRate into the row's text views. The list is fixed at
 * construction, and the rows have no click handling. Every field is set on each bind, so recycled
 * rows never keep old values.
 */
package com.belvelix.cricroyal.modules.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemOverDetailBinding
import com.belvelix.cricroyal.modules.match.model.HistoryMatchReponseModel

class OversDetailAdapter(val context: Context, val balls: ArrayList<HistoryMatchReponseModel.Data>) : RecyclerView.Adapter<OversDetailAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemOverDetailBinding>(LayoutInflater.from(context), R.layout.item_over_detail, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.balls.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs any pending binding updates immediately instead of waiting for the next frame.
        holder.onBind()

        // Each numeric field goes through toString before it becomes text.
        holder.b.runAtThisOverball.text =  balls[position].score.toString()
        holder.b.oddsTime.text = (balls[position].time.toString())
        holder.b.oddsOver.text = (balls[position].overs.toString())
        holder.b.oddsTeam.text = (balls[position].team.toString())
        holder.b.oddsSMin.text = (balls[position].sMin.toString())
        holder.b.oddsSMax.text = (balls[position].sMax.toString())
        // minRate and maxRate are assigned without toString because they are already text.
        holder.b.oddsMinRate.text = (balls[position].minRate)
        holder.b.oddsMaxRate.text = (balls[position].maxRate)
    }
    inner class ViewHolder(val b: ItemOverDetailBinding) : RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }

}
