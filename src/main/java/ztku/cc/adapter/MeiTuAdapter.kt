/*
 * Shows one card per map in maplist with its name and cover image. Tapping a card opens
 * WallpaperActivity and passes the card's id when it has one, with its name as the title.
 */
package ztku.cc.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import ztku.cc.R
import ztku.cc.ui.activity.WallpaperActivity

class MeiTuAdapter(val maplist: ArrayList<HashMap<String, Any>>) :
    RecyclerView.Adapter<MeiTuAdapter.MeiTuViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeiTuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper, parent, false)
        return MeiTuViewHolder(view)
    }

    override fun getItemCount(): Int {
        return maplist.size
    }

    override fun onBindViewHolder(holder: MeiTuViewHolder, position: Int) {
        holder.itemView.apply {
            // The holder keeps no view references, so these three views are looked up by ID on
            // every bind.
            val cardView = findViewById<MaterialCardView>(R.id.cardview)
            val imageView = findViewById<ImageView>(R.id.imageView)
            val textView = findViewById<TextView>(R.id.textView)
            // A missing name shows as the text "null", and the same text would then be sent as the
            // title extra.
            textView.text = maplist[position]["name"].toString()
            Glide.with(context).load(maplist[position]["cover"]).into(imageView)
            cardView.setOnClickListener {
                val intent = Intent(it.context, WallpaperActivity::class.java)
                // 头像分类没有 id,按标题加载
                maplist[position]["id"]?.let { id -> intent.putExtra("id", id as String) }
                intent.putExtra("title", maplist[position]["name"].toString())
                it.context.startActivity(intent)
            }
        }
    }

    class MeiTuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
