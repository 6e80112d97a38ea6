/*
 * Binds a list of matches to rows built from item_live_match, one row per list entry. Entries
 * whose position is below livecount are drawn as live: the live icon is shown and the time is
 * hidden, while later entries show the time instead. Each bind loads both team logos with Glide,
 * shows only the first '&'-separated score and over figure, swaps the rate row for the result once
 * the status reads finished, and paints the date with a gradient in night mode. Taps go to an
 * optional listener together with the live flag worked out for that row.
 */
package com.belvelix.cricroyal.modules.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemLiveMatchBinding
import com.belvelix.cricroyal.modules.home.listners.LiveMatchClickListener
import com.belvelix.cricroyal.modules.home.model.LiveMatchesListReponseModel

/**
 * livecount counts the leading live entries in matches; with livecount = 3, positions 0 to 2
 * render as live and position 3 onward as scheduled.
 */
class LiveMatchAdapter(val context: Context, val matches: ArrayList<LiveMatchesListReponseModel.Data>, val livecount:Int) : RecyclerView.Adapter<LiveMatchAdapter.ViewHolder>() {

    /**
     * Assigned from outside after construction; while it is null, the safe call in the click
     * handler makes taps do nothing.
     */
    public var liveMatchClickListener: LiveMatchClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b: ItemLiveMatchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_live_match, parent, false
        )
        return ViewHolder(b)
    }

    inner class ViewHolder(val b: ItemLiveMatchBinding) : RecyclerView.ViewHolder(b.root) {

        /**
         * Flushes pending data-binding work at once, so the direct view updates in
         * onBindViewHolder run after it.
         */
        fun onBind() {

            b.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return matches.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()
        // Kept per bind so the click lambda below reports the live state of this row.
        var isLive = false
        // The first livecount items are live matches
        if (position<livecount) {
            holder.b.ivLive.visibility=View.VISIBLE
            holder.b.tvTime.visibility=View.GONE
            isLive=true
            // The live icon is loaded through Glide, like the team logos.
            Glide.with(context).load(R.drawable.ic_live).into(holder.b.ivLive)
        }else{
            isLive=false
            holder.b.ivLive.visibility=View.GONE
            holder.b.tvTime.visibility=View.VISIBLE
        }
        // Only the night-mode flag set through AppCompatDelegate is checked here.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            val paint: TextPaint? = holder.b.tvDate.getPaint()
            val width = paint?.measureText(holder.b.tvDate.getText().toString())
            // The gradient runs from x 0 to the measured text width and from y 0 to the text size;
            // CLAMP repeats the end colours past those bounds.
            val textShader: Shader = LinearGradient(
                0f, 0f, width!!,
                holder.b.tvDate.getTextSize(),
                intArrayOf(Color.parseColor("#8913FC"), Color.parseColor("#00BFFC")),
                null, Shader.TileMode.CLAMP
            )
            holder.b.tvDate.getPaint().setShader(textShader);
        } else {
            // Recycled rows keep their TextPaint, so the shader has to be cleared, or a gradient
            // from an earlier night-mode bind would stay.
            holder.b.tvDate.getPaint().setShader(null);
        }

        // Empty options leave Glide's defaults in place; the thumbnail request loads the same
        // source as the main request.
        val options = RequestOptions()
        Glide.with(context)
            .load(matches.get(position).teamAImg)
            .apply(options)
            .thumbnail(Glide.with(context).load(matches.get(position).teamAImg))
            .into(holder.b.ivTeamA)

        Glide.with(context)
            .load(matches.get(position).teamBImg)
            .apply(options)
            .thumbnail(Glide.with(context).load(matches.get(position).teamBImg))
            .into(holder.b.ivTeamB)

        holder.b.tvTeamA.setText(matches.get(position).teamA)
        holder.b.tvTeamB.setText(matches.get(position).teamB)
        holder.b.tvMatchStatus.setText(matches.get(position).matchStatus)

        // Scores and overs are '&'-separated; only the first entry is shown
        val scoreA = matches.get(position).teamAScores.toString().split("&")
        val OverA = matches.get(position).teamAOver.toString().split("&")
        // For "150/4&210/8" the row shows "150/4". An empty first segment shows "Yet to Bat" and
        // hides the overs.
        if (scoreA[0].length>0) {
            holder.b.tvTeamAScore.setText(scoreA[0])
            holder.b.tvTeamAOver.setText(OverA[0])
            holder.b.tvTeamAOver.visibility=View.VISIBLE
        }else{
            holder.b.tvTeamAScore.setText("Yet to Bat")
            holder.b.tvTeamAOver.visibility=View.GONE
        }
        val scoreB = matches.get(position).teamBScores.toString().split("&")
        val OverB = matches.get(position).teamBOver.toString().split("&")
        // Team B's test looks at the whole raw score string, not at its first segment as team A's
        // does.
        if (matches.get(position).teamBScores!!.length>0) {
            holder.b.tvTeamBScore.setText(scoreB[0])
            holder.b.tvTeamBOver.setText(OverB[0])
            holder.b.tvTeamBOver.visibility=View.VISIBLE
        }else{
            holder.b.tvTeamBScore.setText("Yet to Bat")
            holder.b.tvTeamBOver.visibility=View.GONE
        }
        holder.b.tvDate.setText(matches.get(position).matchDate)
        // Shows the match label and the series joined by a comma, as "matchs,series".
        holder.b.tvSeries.setText("" + matches.get(position).matchs + "," + matches.get(position).series)
        holder.b.tvTime.setText(matches.get(position).matchTime)

        holder.b.tvFavrouteTeam.setText(matches.get(position).favTeam)
        holder.b.tvFavrouteTeamOds.setText(matches.get(position).minRate.toString())
        holder.b.tvOtherTeamOds.setText(matches.get(position).maxRate.toString())
        // Lower-casing lets "Finished" or "FINISHED" match as well.
        val status = matches.get(position).matchStatus.toString().toLowerCase()
        if(status=="finished"){
            holder.b.llRate.visibility=View.GONE
            holder.b.tvResult.visibility=View.VISIBLE
            holder.b.tvResult.text=matches.get(position).result

        }else{
            holder.b.llRate.visibility=View.VISIBLE
            holder.b.tvResult.visibility=View.GONE
        }
        // The listener receives the bound item and the isLive value set above.
        holder.b.mainLayout.setOnClickListener() {
            liveMatchClickListener?.onLiveMatchClick(matches.get(position),isLive)
        }

    }

}
