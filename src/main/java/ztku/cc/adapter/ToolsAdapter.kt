/*
 * Shows one card per map in listmap with its icon and title. Taps and long presses are forwarded,
 * with the row position, to listeners set from outside.
 */
package ztku.cc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ztku.cc.databinding.ItemBzBinding

class ToolsAdapter(val listmap: ArrayList<HashMap<String, Any>>) :
    RecyclerView.Adapter<ToolsAdapter.ToolsViewHolder>() {
    /**
     * Both listeners are read when a card is touched, not when it is bound, so setting one after
     * the list is shown still takes effect. While a listener is null, that touch does nothing.
     */
    private var onItemClickListener: ((View, Int) -> Unit)? = null
    private var onItemLongClickListener: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: (View, Int) -> Unit) {
        onItemLongClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsViewHolder {
        return ToolsViewHolder(ItemBzBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return listmap.size
    }

    override fun onBindViewHolder(holder: ToolsViewHolder, position: Int) {
        holder.binding.apply {
            Glide.with(root).load(listmap[position]["icon"]).into(tp1)
            txt1.text = listmap[position]["title"].toString()
            // The position passed on is the one this row had when it was bound.
            cardview1.setOnClickListener { onItemClickListener?.invoke(it, position) }
            // 长按已处理,不再触发点击
            cardview1.setOnLongClickListener {
                onItemLongClickListener?.invoke(it, position)
                true
            }
        }
    }

    class ToolsViewHolder(val binding: ItemBzBinding) : RecyclerView.ViewHolder(binding.root)
}
