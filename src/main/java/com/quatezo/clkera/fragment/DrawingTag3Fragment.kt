/*
 * Lets the user pick one image from the gallery, previews it, and on confirm sends it to
 * DrawingResultActivity inside a DrawBean. A tap on the add area asks for photo permission through
 * PermissionUtil, then opens PictureSelector, whose result callback stores the path and size and
 * switches to the preview layout. The delete button clears the path and shows the add area again.
 * The confirm handler reads the same two fields and checks the path, the file on disk and the
 * size, in that order, before starting the result screen.
 */
package com.quatezo.clkera.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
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
import com.quatezo.clkera.activity.DrawingResultActivity
import com.quatezo.clkera.bean.DrawBean
import com.quatezo.clkera.databinding.FragmentDrawingTag3Binding
import com.quatezo.clkera.utils.GlideEngine
import com.quatezo.clkera.utils.ImageUtil
import com.yingyongduoduo.ad.interfaces.GlideRoundTransform
import java.io.File

/**
 * Keeps the selection in two fields so the picker callback, the delete button and the confirm
 * button share one state without reloading anything.
 */
class DrawingTag3Fragment : BaseFragment<FragmentDrawingTag3Binding>() {

    /**
     * Null means no image is chosen. It is set from the picker's realPath and set back to null by
     * the delete button.
     */
    private var selectImagePath: String? = null
    /**
     * Holds the value returned by ImageUtil.calWidthHeight for the current path and is passed to
     * isWidthHeightValid on confirm.
     */
    private var widthHeight: Array<String>? = null

    override fun init(savedInstanceState: Bundle?) {
        binding.llAddImage.setOnClickListener {
            // With an image already chosen, a tap does nothing, so the picker can never replace a
            // selection until delete clears it.
            if (selectImagePath == null) {
                PermissionUtil.requestFragmentPermission(
                    this, PermissionUtil.photoWritePermissionDescribe,
                    PermissionUtil.photoWritePermission, object : PermissionUtil.OnGrantedListenerRealize() {
                        override fun onConsent() {
                            super.onConsent()

                            // The picker opens images only, allows at most one selection and loads
                            // its thumbnails through GlideEngine.
                            PictureSelector
                                .create(this@DrawingTag3Fragment)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                                    override fun requestPermission(
                                        fragment: Fragment?,
                                        permissionArray: Array<String>?,
                                        call: OnRequestPermissionListener?
                                    ) {
                                        // Permissions that the picker itself needs are asked
                                        // through PermissionUtil, and the answer goes back as true
                                        // or false through call. If call is null, no answer is
                                        // reported.
                                        PermissionUtil.requestFragmentPermission(
                                            fragment,
                                            PermissionUtil.cameraPermissionDescribe,
                                            permissionArray, object : PermissionUtil.OnGrantedListener {
                                                override fun onConsent() {
                                                    call?.onCall(permissionArray, true)
                                                }

                                                override fun onReject() {
                                                    call?.onCall(permissionArray, false)
                                                }
                                            }
                                        )

                                    }

                                    override fun hasPermissions(
                                        fragment: Fragment?,
                                        permissionArray: Array<String>?
                                    ): Boolean {
                                        // The picker checks this first and calls requestPermission
                                        // only when it returns false. It is true only when
                                        // isAllAccredit accepts every entry in permissionArray.
                                        return PermissionUtil.isAllAccredit(context, permissionArray)
                                    }
                                })
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        // A null or empty result leaves both layouts and both
                                        // fields unchanged.
                                        if (result != null && result.isNotEmpty()) {
                                            binding.llAddImage.visibility = View.GONE
                                            binding.llImage.visibility = View.VISIBLE
                                            val first = result[0]
                                            // Only index 0 is read, because setMaxSelectNum(1)
                                            // allows a single item.
                                            selectImagePath = first?.realPath
                                            if (!TextUtils.isEmpty(selectImagePath)) {
                                                // The preview is scaled with centerInside and then
                                                // given rounded corners by GlideRoundTransform(10).
                                                val options = RequestOptions().centerInside()
                                                    .transform(GlideRoundTransform(10))
                                                // A result that comes back after the fragment has
                                                // been detached is dropped.
                                                Glide.with(context ?: return).load(selectImagePath)
                                                    .apply(options).into(binding.ivPhoto)
                                                binding.llDelete.visibility = View.VISIBLE
                                                // The width and height come from the selected file's
                                                // path and are kept in widthHeight so the confirm
                                                // handler can check them again without reading the
                                                // file a second time.
                                                widthHeight = ImageUtil.calWidthHeight(selectImagePath)
                                                try {
                                                    // The Boolean result is thrown away here, and any
                                                    // exception is only printed. The same check runs
                                                    // again on confirm, and that check is the one that
                                                    // can stop navigation.
                                                    ImageUtil.isWidthHeightValid(widthHeight)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }

                                            }
                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })

                        }
                    })
            }

        }

        // Clearing the path returns the confirm button to its "upload first" toast; widthHeight
        // keeps the old size, but it is only read after a new image is chosen.
        binding.llDelete.setOnClickListener {
            // Only the path and the two layouts are reset. ivPhoto keeps the old image, but it
            // stays hidden until a new image is loaded over it.
            selectImagePath = null
            binding.llAddImage.visibility = View.VISIBLE
            binding.llImage.visibility = View.GONE
        }

        binding.tvConfirm.setOnClickListener {
            // Copying the field into a local val lets the null-or-empty check smart-cast it, so
            // File gets a non-null path.
            val imgFilePath = selectImagePath
            if (imgFilePath.isNullOrEmpty()) {
                requireContext().toast("请先上传原图")
                return@setOnClickListener
            }
            val file = File(imgFilePath)
            // This catches a file that was moved or deleted after it was chosen, before any use is
            // counted.
            if (!file.exists()) {
                requireContext().toast("图片不存在，请重新选择")
                return@setOnClickListener
            }
            requireContext().ensureUse(FunctionEnum.DRAWING_FUNCTION.name) {
                // An invalid or stale size ends the block without opening the result screen.
                if (!ImageUtil.isWidthHeightValid(widthHeight)) {
                    return@ensureUse
                }

                val drawBean = DrawBean(
                    "相似图像", 0, 0, 1,
                    selectImagePath,
                    0.5f, "<auto>", Constant.XIANG_SHI
                )
                DrawingResultActivity.startActivity(requireContext(), drawBean)
            }
        }
    }

    /**
     * No observers are registered, so all changes to the UI come from the click handlers and the
     * picker callback.
     */
    override fun createObserver() {
    }
}
