/*
 * Lets the user pick one photo, choose one of ten styles from a five-column grid, and open the
 * drawing result screen with both. Tapping the add area first asks for photo write permission;
 * only on consent does the single-image picker open, and the picker's own permission requests go
 * through an interceptor back to PermissionUtil. A picked image's path, preview and width/height
 * are stored, and delete clears the path. Confirm checks the path, the file and the size again
 * before launching. styleIndex is shared state: the grid's click listener writes it and the
 * adapter's convert reads it to draw the highlight.
 */
package com.quatezo.clkera.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.ext.ensureUse
import com.ly.tool.ext.toast
import com.ly.tool.util.PermissionUtil
import com.ly.tool.util.PermissionUtil.OnGrantedListener
import com.ly.tool.util.PermissionUtil.OnGrantedListenerRealize
import com.ly.tool.util.ScreenUtils
import com.ly.tool.view.RecyclerSpaceItemDecoration
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.DrawingResultActivity
import com.quatezo.clkera.bean.DrawBean
import com.quatezo.clkera.bean.DrawingStyleInfo
import com.quatezo.clkera.databinding.FragmentDrawingTag2Binding
import com.quatezo.clkera.utils.GlideEngine
import com.quatezo.clkera.utils.ImageUtil
import com.yingyongduoduo.ad.interfaces.GlideRoundTransform
import android.text.TextUtils
import java.io.File

class DrawingTag2Fragment : BaseFragment<FragmentDrawingTag2Binding>() {

    /**
     * Null means no image is picked. Both the add guard and confirm rely on this, the picker sets
     * it from the first result's realPath, and delete resets it.
     */
    private var selectImagePath: String? = null
    /**
     * Filled by ImageUtil.calWidthHeight when an image is picked and read again on confirm.
     */
    private var widthHeight: Array<String>? = null
    /**
     * Index into both list and styleDes. It starts at 0, so the first style is highlighted before
     * any tap.
     */
    private var styleIndex = 0

    /**
     * Each setStyleData call appends ten entries, and nothing clears the list first.
     */
    var list: MutableList<DrawingStyleInfo> = mutableListOf()
    /**
     * Built at field initialisation, before any view exists. It is an inner class, so convert can
     * read styleIndex.
     */
    private val adapter = RecyclerAdapter(R.layout.item_drawing_style)


    /**
     * Index-aligned with the ten entries setStyleData adds, so any grid position 0–9 maps to one
     * entry here. styleDes[styleIndex] is what goes into DrawBean.
     */
    val styleDes = arrayOf(
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
    )

    override fun init(savedInstanceState: Bundle?) {
        // Five columns, so the ten styles fill two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
        // The span count of 5 matches the grid. Both 8dp gaps are converted to pixels for the
        // decoration.
        binding.recyclerView.addItemDecoration(
                RecyclerSpaceItemDecoration(
                        5,
                        ScreenUtils.dp2px(context, 8f),
                        ScreenUtils.dp2px(context, 8f)
                )
        )
        binding.recyclerView.adapter = adapter
        // A full notifyDataSetChanged rebinds every cell, so the old selection loses its highlight
        // as well. For example, going from 0 to 3 redraws cell 0 as unselected and cell 3 as
        // selected.
        adapter.setOnItemClickListener { adapter, view, position ->
            styleIndex = position
            adapter.notifyDataSetChanged()
        }
        setStyleData()

        binding.llAddImage.setOnClickListener {
            // While an image is shown, taps here do nothing. The area is hidden then anyway.
            if (selectImagePath == null) {
                // First permission stage: the gallery only opens from onConsent. If the permission
                // is rejected, nothing further happens here.
                PermissionUtil.requestFragmentPermission(this@DrawingTag2Fragment,
                        PermissionUtil.photoWritePermissionDescribe,
                        PermissionUtil.photoWritePermission,
                        object : OnGrantedListenerRealize() {
                            override fun onConsent() {
                                super.onConsent()
                                // Images only, at most one selection, loaded through the
                                // Glide-based engine.
                                PictureSelector.create(this@DrawingTag2Fragment)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setMaxSelectNum(1)
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                                            // The picker asks for its own permissions through this
                                            // hook. PermissionUtil's consent or rejection is
                                            // forwarded to call as true or false, and call may be
                                            // null.
                                            override fun requestPermission(fragment: Fragment?, permissionArray: Array<String>?, call: OnRequestPermissionListener?) {
                                                PermissionUtil.requestFragmentPermission(fragment,
                                                        PermissionUtil.cameraPermissionDescribe,
                                                        permissionArray,
                                                        object : OnGrantedListener {
                                                            override fun onConsent() {
                                                                call?.onCall(permissionArray, true)
                                                            }

                                                            override fun onReject() {
                                                                call?.onCall(permissionArray, false)
                                                            }
                                                        })
                                            }

                                            // The picker asks this first. Returning true lets it
                                            // skip requestPermission.
                                            override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
                                                return PermissionUtil.isAllAccredit(context, permissionArray)
                                            }
                                        })
                                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                            // A null or empty result changes nothing. Otherwise
                                            // only the first item is used, and the add area is
                                            // swapped for the preview before the path is checked.
                                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                                if (result != null && !result.isEmpty()) {
                                                    binding.llAddImage.visibility = View.GONE
                                                    binding.llImage.visibility = View.VISIBLE
                                                    selectImagePath = result[0]?.realPath
                                                    // Loading the preview and measuring the size happen
                                                    // only for a non-empty path.
                                                    if (!TextUtils.isEmpty(selectImagePath)) {
                                                        val options = RequestOptions()
                                                                .transform(GlideRoundTransform(10))

                                                        // A result that comes back after the fragment was
                                                        // detached is dropped.
                                                        Glide.with(context ?: return)
                                                                .load(selectImagePath)
                                                                .apply(options)
                                                                .into(binding.ivPhoto)

                                                        //图片专门检测 状况
                                                        widthHeight = ImageUtil.calWidthHeight(selectImagePath)
                                                        // The boolean result is not used here, and any
                                                        // exception is only printed, so the pick stands
                                                        // whatever the size.
                                                        try {
                                                            ImageUtil.isWidthHeightValid(widthHeight)
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                }
                                            }

                                            // Cancelling keeps the previous state, including any
                                            // image already shown.
                                            override fun onCancel() {}
                                        })
                            }
                        })
            }
        }
        // ivPhoto keeps the old picture and is only hidden. The next pick loads over it.
        binding.llDelete.setOnClickListener {
            // Clearing the path is what lets the add button open the picker again. widthHeight is
            // left as it was and is overwritten by the next pick.
            selectImagePath = null
            binding.llAddImage.visibility = View.VISIBLE
            binding.llImage.visibility = View.GONE
        }
        binding.tvConfirm.setOnClickListener {
            // An empty string counts as no image, the same as null.
            if (selectImagePath == null || selectImagePath!!.isEmpty()) {
                requireContext().toast("请先上传原图")
            } else {
                // The file is checked at confirm time, so a file removed since picking is caught
                // here rather than in the result screen.
                val file = File(selectImagePath!!)
                if (!file.exists()) {
                    requireContext().toast("图片不存在，请重新选择")
                } else {
                    // The size check and the launch run inside the ensureUse block, keyed by the
                    // drawing function's enum name.
                    requireContext().ensureUse(FunctionEnum.DRAWING_FUNCTION.name) {
                        // widthHeight was computed when the image was picked; the size check runs
                        // again here so an unsuitable image stops before the result screen opens,
                        // even though the earlier check only logged failures.
                        if (!ImageUtil.isWidthHeightValid(widthHeight)) {
                            return@ensureUse
                        }
                        // The chosen style's entry from styleDes and Constant.REN_XIANG travel
                        // with the image path to DrawingResultActivity.
                        val bean = DrawBean("", 0, 0, 1, selectImagePath, 0f, styleDes[styleIndex], Constant.REN_XIANG)
                        DrawingResultActivity.startActivity(requireContext(), bean)
                    }
                }
            }
        }
    }

    /**
     * Appends the ten styles in the same order as styleDes, with drawables numbered 1–10 for
     * indices 0–9, then hands the list to the adapter.
     */
    private fun setStyleData() {
        list.add(DrawingStyleInfo("复古漫画", R.drawable.drawing_character_style_image1))
        list.add(DrawingStyleInfo("3D童话", R.drawable.drawing_character_style_image2))
        list.add(DrawingStyleInfo("二次元", R.drawable.drawing_character_style_image3))
        list.add(DrawingStyleInfo("小清新", R.drawable.drawing_character_style_image4))
        list.add(DrawingStyleInfo("未来科技", R.drawable.drawing_character_style_image5))
        list.add(DrawingStyleInfo("国画古风", R.drawable.drawing_character_style_image6))
        list.add(DrawingStyleInfo("将军百战", R.drawable.drawing_character_style_image7))
        list.add(DrawingStyleInfo("炫彩卡通", R.drawable.drawing_character_style_image8))
        list.add(DrawingStyleInfo("清雅国风", R.drawable.drawing_character_style_image9))
        list.add(DrawingStyleInfo("喜迎新年", R.drawable.drawing_character_style_image10))

        // The adapter gets the same list instance that this fragment keeps appending to.
        adapter.setNewData(list)
    }

    /**
     * Binds each style cell. The highlight depends only on comparing the cell's position with
     * styleIndex.
     */
    inner class RecyclerAdapter constructor(layoutResId: Int) : BaseQuickAdapter<DrawingStyleInfo, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, item: DrawingStyleInfo) {
            holder.setImageResource(R.id.image, item.image)
            holder.setText(R.id.tvName, item.name)
            // layoutPosition is compared with styleIndex, so after notifyDataSetChanged exactly
            // the cell at styleIndex gets the select1 background and white text, while every other
            // cell gets the plain background and #A4CEA5 text.
            val selected = styleIndex == holder.layoutPosition
            holder.setBackgroundResource(R.id.llRootLayout, if (selected) (R.drawable.oval_drawing_style_item_select1) else (R.drawable.oval_drawing_style_item_select))
            holder.setTextColor(R.id.tvName, Color.parseColor(if (selected) "#FFFFFF" else "#A4CEA5"))
        }
    }

    /**
     * Empty: this fragment observes nothing, and all of its state changes come from the click
     * listeners set up in init.
     */
    override fun createObserver() {

    }
}
