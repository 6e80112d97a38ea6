/*
 * Shows a list of cricket series as cards. Each row inflates item_series through data binding,
 * loads the series image with Glide, and fills in the name, the date range and the match count. A
 * tap passes the tapped item to seriesClickListener, which the owner assigns after construction.
 * The click handler dereferences that listener with !!, so it has to be assigned before any row is
 * tapped.
 */
package com.belvelix.cricroyal.modules.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemSeriesBinding
import com.belvelix.cricroyal.modules.home.listners.SeriesClickListener
import com.belvelix.cricroyal.modules.home.model.SeriesReponseModel
import java.util.ArrayList

class SeriesAdapter(
    val context: Context,
    val series: ArrayList<SeriesReponseModel.Data>
) :
    RecyclerView.Adapter<SeriesAdapter.ViewHolder>() {


    /**
     * The click handler below reads this when the tap happens, not when the row is bound.
     */
    var seriesClickListener: SeriesClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val b: ItemSeriesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_series,
                parent, false
            )
        return ViewHolder(b)
    }

    override fun getItemCount(): Int {
        return series.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()
        val requestOptions = RequestOptions()
        Glide.with(context)
            .load(series[position].image)
            .apply(requestOptions)
            .thumbnail(Glide.with(context).load(series[position].image))
            .into(holder.b.ivSeriesLogo);
        holder.b.tvSeriesName.text = series[position].series
        holder.b.tvSeriesDuration.text = series[position].seriesDate
        // totalMatches is turned into text and given a suffix, so 12 renders as "12 Matches".
        holder.b.tvSeriesMatch.text = series[position].totalMatches.toString() + " Matches"
        holder.b.mainLayout.setOnClickListener {
            // The item is looked up with the position captured by this bind call.
            seriesClickListener!!.onSeriesClick(series[position])
        }

    }

    inner class ViewHolder(val b: ItemSeriesBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            // Applies pending data-binding changes at once, so the layout is current before the
            // adapter writes fields directly.
            b.executePendingBindings()
        }
    }
}
