/*
 * Renders the matches of a series as live-match cards with the item_live_match layout. Each card
 * shows two team logos loaded by Glide, names, scores, overs, date, time, series, and the
 * favourite team with two rate values. Rows whose status reads finished swap the rate block for
 * the result text. A tap passes the match and false to liveMatchClickListener when one is set.
 * When none is set, the tap does nothing.
 */
package com.belvelix.cricroyal.modules.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemLiveMatchBinding
import com.belvelix.cricroyal.modules.home.listners.LiveMatchClickListener
import com.belvelix.cricroyal.modules.home.model.LiveMatchesListReponseModel
import java.util.ArrayList

class SeriesMatchAdapter(
    val context: Context,
    val matches: ArrayList<LiveMatchesListReponseModel.Data>
) :
    RecyclerView.Adapter<SeriesMatchAdapter.ViewHolder>() {


    /**
     * If this is left null, taps are ignored, because the handler calls it through ?.
     */
    var liveMatchClickListener: LiveMatchClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val b: ItemLiveMatchBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_live_match,
                parent, false
            )
        return ViewHolder(b)
    }

    override fun getItemCount(): Int {
        return matches.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()
        // One default options object is shared by both team-logo loads.
        val requestOptions = RequestOptions()
        Glide.with(context)
            .load(matches[position].teamAImg)
            .apply(requestOptions)
            .thumbnail(Glide.with(context).load(matches[position].teamAImg))
            .into(holder.b.ivTeamA);
        // Same load chain as team A, aimed at the second logo view.
        Glide.with(context)
            .load(matches[position].teamBImg)
            .apply(requestOptions)
            .thumbnail(Glide.with(context).load(matches[position].teamBImg))
            .into(holder.b.ivTeamB)
        holder.b.tvTeamA.text = matches[position].teamA
        holder.b.tvTeamB.text = matches[position].teamB
        holder.b.tvMatchStatus.text = matches[position].matchStatus
        holder.b.tvTeamAScore.text = matches[position].teamAScores
        holder.b.tvTeamAOver.text = matches[position].teamAOver
        holder.b.tvTeamBScore.text = matches[position].teamBScores
        holder.b.tvTeamBOver.text = matches[position].teamBOver
        holder.b.tvDate.text = matches[position].matchDate
        holder.b.tvSeries.text = matches[position].series
        holder.b.tvTime.text = matches[position].matchTime
        holder.b.tvFavrouteTeam.text = matches[position].favTeam
        // minRate goes under the favourite team and maxRate under the other team, each converted
        // with toString.
        holder.b.tvFavrouteTeamOds.text = matches[position].minRate.toString()
        holder.b.tvOtherTeamOds.text = matches[position].maxRate.toString()
        // Lowercased so that any casing of the status, such as Finished or FINISHED, passes the
        // check below.
        val status: String? = matches[position].matchStatus.toString().toLowerCase()
        // For finished matches the odds block is hidden and the result text is shown in its place;
        // any other match shows the odds block again.
        if (status.equals("finished")) {
            holder.b.llRate.visibility = View.GONE
            holder.b.tvResult.visibility = View.VISIBLE
            holder.b.tvResult.text = matches[position].result
        } else {
            // Visibility is set explicitly here because a recycled holder may still carry the
            // finished layout from an earlier row.
            holder.b.llRate.visibility = View.VISIBLE
            holder.b.tvResult.visibility = View.GONE
        }




        holder.b.mainLayout.setOnClickListener {

            // Reads the item again with the position captured at bind time.
            liveMatchClickListener?.onLiveMatchClick(matches[position], false)
        }

    }

    inner class ViewHolder(val b: ItemLiveMatchBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }
}
