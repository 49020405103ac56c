/*
 * Shows the saved drawings from FavoriteCache in a two-column staggered grid, opens one in
 * DrawingShowActivity on tap and deletes it through a dialog on long press. getData is the single
 * refresh path: it runs in init, in onResume and after a delete, and toggles between the grid and
 * the empty view notDateLin. The grid is shown only when CacheUtils reports a non-empty user name
 * and the cache holds at least one entry. The llCreate button posts PageEventBus(1) for whichever
 * subscriber changes the page.
 */
package com.quatezo.clkera.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.base.BaseFragment
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.util.CacheUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.DrawingShowActivity
import com.quatezo.clkera.bean.DrawBean
import com.quatezo.clkera.database.FavoriteCache
import com.quatezo.clkera.databinding.FragmentDrawingHistoryBinding
import com.quatezo.clkera.eventbus.PageEventBus
import com.yingyongduoduo.ad.interfaces.GlideRoundTransform
import org.greenrobot.eventbus.EventBus

class DrawingHistoryFragment : BaseFragment<FragmentDrawingHistoryBinding>() {

    /**
     * One adapter lives as long as the fragment; getData replaces its whole list rather than
     * appending to it.
     */
    private val adapter = RecyclerAdapterInner(R.layout.item_drawing_history)

    override fun init(savedInstanceState: Bundle?) {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        binding.recyclerView.adapter = adapter
        // The position indexes adapter.data, which getData fills newest first, so the opened item
        // matches the tapped cell.
        adapter.setOnItemClickListener { _, _, position ->
            DrawingShowActivity.startActivity(requireContext(), adapter.data[position])
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            var bean = adapter.data[position]
            DialogTextViewBuilder.Builder(context, "温馨提示", "是否要删除该图片？", "是")
                .twoButton("否")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        // Deleting and then calling getData reloads the grid from the cache; if
                        // that removed the last entry, getData switches to the empty view.
                        FavoriteCache.deleteFavorite(bean)
                        getData()
                    }
                }).build(false)
            // Returning true consumes the long press, so the item click listener does not also
            // fire and open the drawing.
            return@setOnItemLongClickListener true
        }
        binding.llCreate.setOnClickListener {
            EventBus.getDefault().post(PageEventBus(1))
        }
        getData()
    }

    override fun createObserver() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up drawings saved or deleted while another screen was on
        // top.
        getData()
    }

    fun getData() {
        // With a null or empty user name the cache is not read at all and only the empty view is
        // shown.
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
            var favorite = FavoriteCache.getFavorite()
            // A null or empty cache list is treated the same as no user: grid hidden, empty view
            // shown.
            if (favorite != null && favorite.size > 0) {
                // addFavorite stores the newest first, so the stored order shows the last saved
                // item first.
                adapter.setList(favorite)
                binding.recyclerView.visibility = View.VISIBLE
                binding.notDateLin.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.notDateLin.visibility = View.VISIBLE
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.notDateLin.visibility = View.VISIBLE
        }
    }

    inner class RecyclerAdapterInner(layoutResId: Int) : BaseQuickAdapter<DrawBean, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: DrawBean) {
            val imageView = helper.getView<ImageView>(R.id.image)
            // Options are built on each bind and applied to both load paths, so local and remote
            // images get the same rounded-corner transform.
            var options: RequestOptions = RequestOptions().transform(GlideRoundTransform(10))
            // The cell remembers the item it shows, so a load that finishes after the cell was
            // reused for another item is dropped.
            imageView.tag = item
            // A local imagePath takes priority; the remote imageUrl is loaded only when imagePath
            // is null or empty.
            if (item.imagePath.isNullOrEmpty()) {
                Glide.with(context).asBitmap()
                    .apply(options)
                    .load(item.imageUrl)
                    .into(object : SimpleTarget<Bitmap?>() {
                        // Only a ready bitmap is handled; a failed load sets nothing, so the cell
                        // keeps whatever image it already showed.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?
                        ) {
                            if (imageView.tag == item) imageView.setImageBitmap(resource)
                        }
                    })
            } else {
                Glide.with(context).asBitmap()
                    .apply(options)
                    .load(item.imagePath)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?
                        ) {
                            if (imageView.tag == item) imageView.setImageBitmap(resource)
                        }
                    })
            }
        }
    }
}
