/*
 * Binds news entries to rows built from item_news, one row per entry. Each bind loads the entry's
 * image into the thumbnail with Glide, fills in the title, description and publication time, and
 * clips the thumbnail to its view outline. No click handler is attached to the rows here.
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
import com.belvelix.cricroyal.databinding.ItemNewsBinding
import com.belvelix.cricroyal.modules.home.listners.LiveMatchClickListener
import com.belvelix.cricroyal.modules.home.model.NewsReponseModel

class NewsAdapter(val context: Context, val news: ArrayList<NewsReponseModel.Data>) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    public var liveMatchClickListener: LiveMatchClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b: ItemNewsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_news, parent, false
        )
        return ViewHolder(b)
    }

    inner class ViewHolder(val b: ItemNewsBinding) : RecyclerView.ViewHolder(b.root) {

        /**
         * Flushes pending data-binding work before the direct view updates.
         */
        fun onBind() {

            b.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return news.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()

        val options = RequestOptions()
        // The thumbnail request loads the same source as the main request.
        Glide.with(context)
            .load(news.get(position).image)
            .apply(options)
            .thumbnail(Glide.with(context).load(news.get(position).image))
            .into(holder.b.ivThumbnail)
        holder.b.tvHeading.setText(news.get(position).title)
        holder.b.tvDescription.setText(news.get(position).description)
        holder.b.tvTime!!.text=news.get(position).pubDate
        // Clipping to the outline keeps the image inside the view's outline shape, such as a
        // rounded background.
        holder.b.ivThumbnail.setClipToOutline(true);

    }
}
