/*
 * Renders finished matches as data-bound rows. Each row has team logos loaded with Glide, names,
 * the part of each score and overs string before any '&', series, time, result and a date header.
 * The header shows on the first row and wherever the date differs from the row above, and it is
 * drawn with a gradient in night mode. A row tap passes the match and false to
 * finishedMatchClickListener.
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
import com.belvelix.cricroyal.databinding.ItemFinishMatchBinding
import com.belvelix.cricroyal.modules.home.listners.FinishedMatchClickListener
import com.belvelix.cricroyal.modules.home.model.FinishedMatchReponseModel

class FinishedMatchAdapter(val context: Context , val matches : ArrayList<FinishedMatchReponseModel.Data>):
    RecyclerView.Adapter<FinishedMatchAdapter.ViewHolder>() {
     /**
      * Set by the host after construction; while it is null, row taps do nothing.
      */
     var finishedMatchClickListener : FinishedMatchClickListener? =null
    inner class ViewHolder(val b : ItemFinishMatchBinding) : RecyclerView.ViewHolder(b.root){
        fun onBind() {
            b.executePendingBindings()


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder= ViewHolder(DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_finish_match,
        parent,
        false
    ))

    override fun getItemCount(): Int = matches.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()

        val options = RequestOptions()
        // Glide.with(context) ties each image load to that context's lifecycle.
        Glide.with(context)
            .load(matches[position].teamAImg)
            .apply(options)
            .thumbnail(Glide.with(context).load(matches[position].teamAImg))
            .into(holder.b.ivTeamA)

        Glide.with(context)
            .load(matches[position].teamBImg)
            .apply(options)
            .thumbnail(Glide.with(context).load(matches[position].teamBImg))
            .into(holder.b.ivTeamB)

        holder.b.tvTeamA.text = matches[position].teamA
        holder.b.tvTeamB.text = matches[position].teamB

        // Only the text before the first '&' is shown, e.g. "245/6&180/3" shows "245/6"; a string
        // without '&' is shown whole.
        val teamAScore = matches[position].teamAScores.toString().split("&")
        val teamAOver = matches[position].teamAOver.toString().split("&")

        if(teamAScore[0].isNotEmpty()){
            holder.b.tvTeamAScore.text = teamAScore[0]
            holder.b.tvTeamAOver.text = teamAOver[0]
            holder.b.tvTeamAOver.visibility = View.VISIBLE
        }else{
            holder.b.tvTeamAScore.text = "Yet to Bat"
            holder.b.tvTeamAOver.visibility = View.GONE
        }


        val teamBScore = matches[position].teamBScores.toString().split("&")
        val teamBOver = matches[position].teamBOver.toString().split("&")

        if(matches[position].teamBScores!!.isNotEmpty()){
            holder.b.tvTeamBScore.text = teamBScore[0]
            holder.b.tvTeamBOver.text = teamBOver[0]
            holder.b.tvTeamBOver.visibility = View.VISIBLE
        }else{
            holder.b.tvTeamBScore.text = "Yet to Bat"
            holder.b.tvTeamBOver.visibility = View.GONE
        }

        holder.b.tvSeries.text = matches[position].series
        holder.b.tvTime.text = matches[position].matchTime

            // Set on every bind because recycled holders keep their earlier visibility.
            holder.b.tvResult.visibility = View.VISIBLE
            holder.b.tvResult.text = matches[position].result

        holder.b.tvDate.text = matches[position].dateWise

        // hide the date header when the previous match has the same date
        for(i in position downTo 1){
            if(matches[position].dateWise == matches[position-1].dateWise){
                holder.b.tvDate.visibility = View.GONE

            }else{
                holder.b.tvDate.visibility = View.VISIBLE
            }
        }

        // The loop above never runs for row 0, so its header is forced visible here; this also
        // undoes a GONE left on a recycled holder.
        if(position == 0){
            holder.b.tvDate.visibility = View.VISIBLE
        }

        /*gradient on text*/
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
        val paint: TextPaint = holder.b.tvDate.paint
        val width: Float = paint.measureText(holder.b.tvDate.text.toString())

        // The gradient runs across the text width and down textSize from the top-left corner; past
        // its ends, CLAMP repeats the end colors.
        val textShader : Shader = LinearGradient(
            0f, 0f, width, holder.b.tvDate.textSize, intArrayOf(
                Color.parseColor("#8913FC"),
                Color.parseColor("#00BFFC")
            ), null, Shader.TileMode.CLAMP
        )
        holder.b.tvDate.paint.shader = textShader
        }else{
            // Clearing the shader stops a recycled row from keeping the night gradient.
            holder.b.tvDate.paint.shader = null
        }

        // Uses the position captured at this bind to pick the match passed on.
        holder.b.mainLayout.setOnClickListener { finishedMatchClickListener?.onFinishedMatchClick(matches[position], false) }
    }


}
