/*
 * Binds a list of series matches to rows built from item_upcoming_match, one row per entry, with
 * no click handling. Each bind loads both team logos with Glide, copies names, date, match label
 * and time into their views, and puts the venue into the view named tvResult. In night mode the
 * date text gets a horizontal gradient sized to its measured width; otherwise any shader left over
 * from an earlier bind is cleared.
 */
package com.belvelix.cricroyal.modules.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemUpcomingMatchBinding
import com.belvelix.cricroyal.modules.home.model.MatchBySeriesReponseModel

class MatchBySeriesAdapter(val context: Context, val matches: ArrayList<MatchBySeriesReponseModel.Data>) : RecyclerView.Adapter<MatchBySeriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b: ItemUpcomingMatchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_upcoming_match, parent, false
        )
        return ViewHolder(b)
    }

    /**
     * onBind only flushes pending data-binding work before the direct view updates.
     */
    inner class ViewHolder(val b: ItemUpcomingMatchBinding) : RecyclerView.ViewHolder(b.root) {

        fun onBind() {

            b.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return matches.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()

        val options = RequestOptions()
        // The thumbnail request loads the same source as the main request.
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
        holder.b.tvDate.setText(matches.get(position).dateWise)
        holder.b.tvSeries.setText(matches.get(position).matchs)
        holder.b.tvTime.setText(matches.get(position).matchTime)
        // The venue is shown in the result view of this layout.
        holder.b.tvResult.setText(matches.get(position).venue)
        // The date text is set above, so the measured width, and with it the gradient span,
        // matches this row's date.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            val paint: TextPaint? = holder.b.tvDate.getPaint()
            val width = paint?.measureText(holder.b.tvDate.getText().toString())
            val textShader: Shader = LinearGradient(
                0f, 0f, width!!,
                holder.b.tvDate.getTextSize(),
                intArrayOf(Color.parseColor("#8913FC"), Color.parseColor("#00BFFC")),
                null, Shader.TileMode.CLAMP
            )
            holder.b.tvDate.getPaint().setShader(textShader);
        } else {
            // Clearing the shader stops a recycled row from keeping a gradient set while night
            // mode was on.
            holder.b.tvDate.getPaint().setShader(null);
        }
    }
}
