/*
 * Shows a bowling scorecard with one item_scoreboard_bowlling row per entry in bolwer. Each row is
 * inflated through data binding in onCreateViewHolder and filled in onBindViewHolder with name,
 * overs, runs, economy and wickets. The adapter keeps the caller's list and reads it by position
 * on each bind, so a changed list shows only after the adapter is notified.
 */
package com.belvelix.cricroyal.modules.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemScoreboardBowllingBinding
import com.belvelix.cricroyal.modules.home.listners.LiveMatchClickListener
import com.belvelix.cricroyal.modules.match.model.ScoreBoardMatchReponseModel

import java.util.ArrayList

class ScoreBoardBowllingAdapter(
    val context: Context,
    val bolwer: ArrayList<ScoreBoardMatchReponseModel.Bolwer>,
) :
    RecyclerView.Adapter<ScoreBoardBowllingAdapter.ViewHolder>() {

    var liveMatchClickListener: LiveMatchClickListener? = null


    /**
     * The row is not attached here, which is why the last argument is false; RecyclerView attaches
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_scoreboard_bowlling,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return bolwer.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()

        holder.b.tvBowlerName.text = bolwer[position].name
        // over and economy are assigned directly, while run and wicket are converted with toString
        // before being set as text.
        holder.b.tvBowlerOver.text = bolwer[position].over
        holder.b.tvBowlerRun.text = bolwer[position].run.toString()
        holder.b.tvBowlerEconomy.text = bolwer[position].economy
        holder.b.tvBowlerWicket.text = bolwer[position].wicket.toString()


    }


    inner class ViewHolder(val b: ItemScoreboardBowllingBinding) : RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }

}
