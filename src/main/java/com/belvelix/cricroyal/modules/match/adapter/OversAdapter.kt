/*
 * Shows one circle per over, numbered in reverse so the first row gets the highest number, and
 * highlights the selected row in yellow. A tap passes that over's ball list to overClickListener,
 * records the position and redraws every row.
 */
package com.belvelix.cricroyal.modules.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.databinding.ItemOverBinding
import com.belvelix.cricroyal.modules.home.listners.OverClickListener
import com.belvelix.cricroyal.modules.match.model.HistoryMatchReponseModel

class OversAdapter(val context: Context, val overs: ArrayList<ArrayList<HistoryMatchReponseModel.Data>>)
    :RecyclerView.Adapter<OversAdapter.ViewHolder>() {

    var overClickListener : OverClickListener? = null
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemOverBinding>(LayoutInflater.from(context), R.layout.item_over, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.overs.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()
        // For example, with 5 overs position 0 shows 5 and position 4 shows 1.
        val overNumber = overs.size - position
        holder.b.tvOver.text = overNumber.toString()
        // position is captured at bind time, and notifyDataSetChanged rebinds all rows so only the
        // new selection stays yellow. The listener is dereferenced with !!, so it must be set
        // first.
        holder.b.mainLayout.setOnClickListener {
            overClickListener!!.onOverClick(overs[position])
            selectedPos = position
            notifyDataSetChanged()
        }
        if (selectedPos == position){
            holder.b.mainLayout.background = context.getDrawable(R.drawable.ic_circle_yellow)
        }else{
            holder.b.mainLayout.background = context.getDrawable(R.drawable.ic_circle_black)
        }

    }

    inner class ViewHolder(val b: ItemOverBinding) : RecyclerView.ViewHolder(b.root) {
        fun onBind() {
            b.executePendingBindings()
        }
    }
}
