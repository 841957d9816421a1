/*
 * Fills each card from one map of listmap: an icon, a title and three cover images loaded with
 * Glide. Tapping a card opens that map's help value through Utils.startWeb. The item count is the
 * list size.
 */
package ztku.cc.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ztku.cc.databinding.ItemCardviewBinding
import ztku.cc.utils.Utils

class IosAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
    val listmap: ArrayList<HashMap<String, Any>>
) : RecyclerView.Adapter<IosAdapter.IosViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IosViewHolder {
        return IosViewHolder(ItemCardviewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return listmap.size
    }

    override fun onBindViewHolder(holder: IosViewHolder, position: Int) {
        val map = listmap[position]
        holder.binding.apply {
            // Glide receives whatever object the map holds under the key, so the value is not
            // limited to a URL string.
            Glide.with(context).load(map["icon"]).into(icon)
            // toString() on a missing key gives the text "null" instead of failing. The same holds
            // for help below, which would then be passed to startWeb as "null".
            title.text = map["title"].toString()
            Glide.with(context).load(map["img1"]).into(cover1)
            Glide.with(context).load(map["img2"]).into(cover2)
            Glide.with(context).load(map["img3"]).into(cover3)
            // context 是所在的 Activity
            cardView.setOnClickListener { Utils.startWeb(context as Activity, map["help"].toString()) }
        }
    }

    class IosViewHolder(val binding: ItemCardviewBinding) : RecyclerView.ViewHolder(binding.root)
}
