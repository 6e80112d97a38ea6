/*
 * Lists upcoming fixtures grouped under date headers. Each row loads both team logos with Glide
 * and fills in the names, the match and series label, the time and the venue. A row shows its date
 * only when that date differs from the row above, and only neighbouring rows are compared.
 * Grouping therefore works only when the list is ordered by dateWise. In night mode the date text
 * is painted with a horizontal two-colour gradient; otherwise any shader is removed.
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
import com.belvelix.cricroyal.databinding.ItemUpcomingMatchBinding
import com.belvelix.cricroyal.modules.home.model.UpcomingMatchReponseModel
import java.util.ArrayList

class UpcomingMatchAdapter(
    val context: Context,
    val matches: ArrayList<UpcomingMatchReponseModel.Data>
) :
    RecyclerView.Adapter<UpcomingMatchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val b: ItemUpcomingMatchBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_upcoming_match,
                parent, false
            )
        return ViewHolder(b)
    }

    override fun getItemCount(): Int {
        return matches.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()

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
        // The date text is always set, even when the header ends up hidden, because the gradient
        // width below is measured from it.
        holder.b.tvDate.text = matches[position].dateWise
        // Show the date header only when it differs from the previous item's date
        for (i in position downTo 1) {
            if (matches[position].dateWise.equals(matches[position - 1].dateWise)) {
                holder.b.tvDate.visibility = View.GONE
            } else {
                holder.b.tvDate.visibility = View.VISIBLE
            }
        }
        // For position 0 the range position downTo 1 is empty, so the loop sets nothing. The first
        // row is forced visible here, or a recycled holder could keep GONE from an earlier row.
        if (position == 0) {
            holder.b.tvDate.visibility = View.VISIBLE
        }
        // Joins the match label and the series with " , ", so "2nd T20" and "Asia Cup" become "2nd
        // T20 , Asia Cup".
        holder.b.tvSeries.text = matches[position].matchs + " , " + matches[position].series
        holder.b.tvTime.text = matches[position].matchTime
        // The venue is written into the view named tvResult.
        holder.b.tvResult.text = matches[position].venue

        // Checks the app-wide default night mode set through AppCompatDelegate, not the current
        // configuration of the view.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            val tvDateTextPaint: TextPaint = holder.b.tvDate.paint
            // The pixel width of the date string, so the gradient spans exactly the drawn text.
            val width = tvDateTextPaint.measureText(holder.b.tvDate.text.toString())
            // The gradient runs from (0,0) to (text width, text size). CLAMP repeats the end
            // colours beyond that box, so longer text keeps the final colour.
            val textShader: Shader = LinearGradient(
                0f, 0f, width, holder.b.tvDate.textSize,
                intArrayOf(
                    Color.parseColor("#8913FC"),
                    Color.parseColor("#00BFFC")
                ), null, Shader.TileMode.CLAMP
            )
            holder.b.tvDate.paint.shader = textShader
        } else {
            // The TextPaint belongs to the recycled view, so without this reset a gradient set in
            // an earlier bind would stay.
            holder.b.tvDate.paint.shader = null
        }

    }

    inner class ViewHolder(val b: ItemUpcomingMatchBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }
}
