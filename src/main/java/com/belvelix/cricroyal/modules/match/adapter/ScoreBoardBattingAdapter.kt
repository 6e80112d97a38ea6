/*
 * Shows a batting scorecard as a list. RecyclerView asks getItemCount for the row count,
 * onCreateViewHolder inflates one item_scoreboard_batting row through data binding, and
 * onBindViewHolder copies the batsman at the given position into that row's text views. The list
 * is read by position on every bind, so the caller keeps ownership of it and must notify the
 * adapter after changing it.
 */
package com.belvelix.cricroyal.modules.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemScoreboardBattingBinding
import com.belvelix.cricroyal.modules.home.listners.LiveMatchClickListener
import com.belvelix.cricroyal.modules.match.model.ScoreBoardMatchReponseModel

import java.util.ArrayList

class ScoreBoardBattingAdapter(
    val context: Context,
    val batsman: ArrayList<ScoreBoardMatchReponseModel.Batsman>,
) :
    RecyclerView.Adapter<ScoreBoardBattingAdapter.ViewHolder>() {

    var liveMatchClickListener: LiveMatchClickListener? = null


    /**
     * attachToParent is false because RecyclerView adds the row to its parent itself; the binding
     * class is taken from the ViewHolder's parameter type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_scoreboard_batting,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return batsman.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()

        // Counts go through toString because text takes a CharSequence; strikeRate is assigned as
        // it is.
        holder.b.tvBatsmanOne.text = batsman[position].name
        holder.b.tvBatsmanOneFour.text = batsman[position].fours.toString()
        holder.b.tvBatsmanOneSR.text = batsman[position].strikeRate
        holder.b.tvBatsmanOneSix.text = batsman[position].sixes.toString()
        holder.b.tvBatsmanOneRun.text = batsman[position].run.toString()
        holder.b.tvBatsmanOneBall.text = batsman[position].ball.toString()
        holder.b.tvBatsmanOneOut.text = batsman[position].outBy.toString()


    }


    inner class ViewHolder(val b: ItemScoreboardBattingBinding) : RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }

}
