/*
 * Binds a list of string-keyed maps to wallpaper cards in a RecyclerView, loading each item's
 * "img" entry with Glide. Tapping a card opens PhotoViewActivity and passes the chosen URL as the
 * "url" extra. The list is read by position both when binding and when clicking, so any change to
 * it needs the adapter to be notified.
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
import ztku.cc.ui.activity.PhotoViewActivity

class WallpaperAdapter(val data: List<Map<String, Any?>>) :
    RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_wallpaper, parent,
            false
        )
        // Replaces the inflated layout params so each card fills the list's width and takes its
        // height from its content.
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return WallpaperViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        holder.itemView.apply {
            val cardView = findViewById<MaterialCardView>(R.id.cardview)
            val imageView = findViewById<ImageView>(R.id.imageView)
            val textView = findViewById<TextView>(R.id.textView)
            // The card's text label is hidden for every wallpaper item.
            textView.visibility = View.GONE
            // Requests the image at half the view's current size, so a 400×600 view loads it at
            // 200×300.
            Glide.with(context).load(data[position]["img"])
                .override(imageView.width / 2, imageView.height / 2).into(imageView)
            cardView.setOnClickListener {
                // Prefer the full wallpaper URL, fall back to the preview image
                val url = (data[position]["wp"] ?: data[position]["img"]) as String
                val intent = Intent(it.context, PhotoViewActivity::class.java)
                intent.putExtra("url", url)
                it.context.startActivity(intent)
            }
        }
    }

    class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
