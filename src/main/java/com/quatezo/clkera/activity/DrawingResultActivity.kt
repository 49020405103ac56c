/*
 * Shows the outcome of an AI drawing request. It reads a DrawBean from the launching intent, asks
 * DrawingViewModel to generate images, and plays a loading animation until the view model's
 * aiEvent or aiErrorEvent fires. On success the first returned DrawBean becomes resultInfo, which
 * the save, share and delete buttons all read; on error the screen closes. The isLoading flag,
 * cleared only by the success observer, decides whether leaving the screen needs confirmation.
 * Saving and sharing load the image on an RxJava IO thread, write it as a JPEG to the default
 * image path and handle the result on the main thread.
 */
package com.quatezo.clkera.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.toast
import com.ly.tool.ext.toastLong
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.AddFreeUseCountDto
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.SpUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.bean.DrawBean
import com.quatezo.clkera.database.FavoriteCache
import com.quatezo.clkera.databinding.ActivityDrawingResultBinding
import com.quatezo.clkera.eventbus.RefreshEvent
import com.quatezo.clkera.utils.ImageUtil
import com.quatezo.clkera.viewmodel.DrawingViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class DrawingResultActivity : BaseAdActivity<ActivityDrawingResultBinding>() {

    companion object {

        /**
         * The DrawBean goes into the intent under Constant.EXTRA_DATA. init reads it back with a
         * non-null assertion, so a launch without this extra throws a NullPointerException.
         */
        fun startActivity(context: Context, info: DrawBean) {
            val intent = Intent(context, DrawingResultActivity::class.java)
            intent.putExtra(Constant.EXTRA_DATA, info)
            context.startActivity(intent)
        }
    }

    /**
     * True from creation until the first aiEvent arrives. onBack uses it to choose between a
     * confirmation dialog and an immediate finish.
     */
    private var isLoading = true
    private lateinit var info: DrawBean
    private val viewModel: DrawingViewModel by viewModels()
    /**
     * Assigned by initResult from the first generated drawing and null before that. Save, share
     * and delete all read it.
     */
    var resultInfo: DrawBean? = null

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)

        info = intent.getParcelableExtra<DrawBean>(Constant.EXTRA_DATA)!!
        setTitleCenter(info.interfaceType)

        // The animation plays inside llLoad. llLoad stays visible and llResult stays hidden until
        // the success observer in createObserver swaps them.
        Glide.with(context).asGif().load(R.drawable.drawing_load).into(binding.ivLoad)

        binding.llLoad.visibility = View.VISIBLE
        binding.llResult.visibility = View.GONE

        binding.llReset.setOnClickListener {
            onBack()
        }

        // Saving asks for confirmation first. Only the positive button (oneClick) runs
        // shareResource(true).
        binding.save.setOnClickListener {
            DialogTextViewBuilder.Builder(
                context,
                "温馨提示",
                "是否要下载该图片？",
                "是"
            ).twoButton("否")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        shareResource(true)
                    }
                })
                .build(false)
        }

        binding.share.setOnClickListener {
            shareResource(false)
        }

        // After confirmation, resultInfo is removed from FavoriteCache and a RefreshEvent is
        // posted so EventBus subscribers can reload before this screen finishes.
        binding.delete.setOnClickListener {
            DialogTextViewBuilder.Builder(
                context,
                "温馨提示",
                "是否要删除该图片？",
                "是"
            ).twoButton("否")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        FavoriteCache.deleteFavorite(resultInfo)
                        EventBus.getDefault().post(RefreshEvent())
                        finish()
                    }
                })
                .build(false)
        }

        binding.tvConfirm.setOnClickListener {
            onBack()
        }

        // Generation starts here. Its result comes back through the LiveData observed in
        // createObserver.
        viewModel.accessAIImage(info)
    }

    /**
     * On success the loading area, title and reset button are hidden, the result area is shown,
     * the confirm button is relabelled and isLoading is cleared. Because of that last step,
     * leaving afterwards no longer asks for confirmation. On failure a long toast is shown and the
     * screen finishes.
     */
    override fun createObserver() {
        viewModel.aiEvent.observe(this@DrawingResultActivity) {
            isLoading = false
            binding.llLoad.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            binding.llReset.visibility = View.GONE
            binding.llResult.visibility = View.VISIBLE
            binding.tvConfirm.text = "完成"

            initResult(it)

            // A free use is counted only after a successful generation, so a failed attempt
            // consumes no trial.
            addFreeUseCount()
        }

        viewModel.aiErrorEvent.observe(this@DrawingResultActivity) {
            toastLong("生成失败，请重试")
            finish()
        }
    }

    /**
     * Runs in lifecycleScope. It compares the configured free-trial limit with a per-user counter
     * stored under the user name followed by the function name. Example: with a limit of 3 and a
     * stored 2, the server call is made and 3 is stored. With a stored 3, nothing happens. A limit
     * of 0 or below skips the whole block.
     */
    private fun addFreeUseCount() {
        lifecycleScope.launch {
            val maxUtilTimes = CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS)
            var times = SpUtils.get(CacheUtils.getUserName() + FunctionEnum.DRAWING_FUNCTION.name,0) as Int
            if (maxUtilTimes > 0 && maxUtilTimes > times) {
                val service = HttpUtils.getService(ServiceApiKotlin::class.java)
                val dto = AddFreeUseCountDto(FunctionEnum.DRAWING_FUNCTION.name)
                service.addFreeUseCount(dto)
                // The stored count is read again after the suspending network call, so the
                // increment builds on the latest stored value.
                times = SpUtils.get(CacheUtils.getUserName() + FunctionEnum.DRAWING_FUNCTION.name,0) as Int
                SpUtils.put(CacheUtils.getUserName() +
                        FunctionEnum.DRAWING_FUNCTION.name,times + 1)
            }
        }
    }

    /**
     * Only the first drawing is used, and first() throws NoSuchElementException on an empty list.
     * The local imagePath is preferred, with imageUrl as the fallback when it is empty. If both
     * are empty, nothing is loaded.
     */
    private fun initResult(drawings: List<DrawBean>) {
        resultInfo = drawings.first()
        var imagePath: String? = ""
        resultInfo?.let {
            imagePath = it.imagePath
            if (TextUtils.isEmpty(imagePath)) {
                imagePath = it.imageUrl
            }
        }
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(context).load(imagePath).into(binding.ivResult)
        }
    }

    /**
     * Saving and sharing share one pipeline; isSave only changes what happens on the main thread.
     * Inside the emitter, a path starting with "http" (which covers https) is downloaded through
     * getImageStream and decoded. Any other path is decoded from disk. The bitmap is saved as a
     * JPEG to Constant.getDefaultImagePath(), and the gallery is told about the new file through
     * ImageUtil.albumUpdate.
     */
    fun shareResource(isSave: Boolean) {
        Observable.create<List<String>> {
            var bitmap: Bitmap? = null
            val resultInfo = this.resultInfo
            var imagePath: String? = resultInfo?.imagePath
            // Unlike initResult, this also requires the local file to exist on disk before it is
            // preferred over imageUrl.
            if (imagePath.isNullOrEmpty() || !File(imagePath).exists()) {
                imagePath = resultInfo?.imageUrl
            }
            if (!TextUtils.isEmpty(imagePath)) {
                if (imagePath != null && imagePath!!.startsWith("http")) {
                    bitmap = getImageStream(imagePath!!)?.use { stream -> ImageUtils.getBitmap(stream) };
                } else {
                    bitmap = ImageUtils.getBitmap(imagePath);
                }
            }
            val defaultImagePath = Constant.getDefaultImagePath()
            val pathList = ArrayList<String>()
            val saved = ImageUtils.save(bitmap, defaultImagePath, Bitmap.CompressFormat.JPEG)
            if (saved) {
                ImageUtil.albumUpdate(context, defaultImagePath)
                pathList.add(defaultImagePath)
            } else {
                it.onError(Exception("保存失败"))
            }
            it.onNext(pathList)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<String?>> {
                override fun onSubscribe(d: Disposable) {
                    // Adds the subscription to the base class's compositeDisposable when that
                    // field is non-null.
                    compositeDisposable?.add(d)
                }

                override fun onNext(data: List<String?>) {
                    LogUtils.e("dev", data)
                    // Sharing wraps each path in a File and starts the share intent built by
                    // IntentUtils. Saving only shows the first saved path in a toast.
                    if (!isSave) {
                        val list = ArrayList<File>()
                        for (i in data.indices) {
                            list.add(File(data[i]!!))
                        }
                        val shareIntent = IntentUtils.getShareImageIntent(list)
                        startActivity(shareIntent)
                    } else if (data.isNotEmpty()) {
                        toast("保存成功：" + data[0])
                    }
                }

                // A toast is shown only when the throwable carries a message.
                override fun onError(e: Throwable) {
                    if (e.message != null) {
                        toast(e.message!!)
                    }
                }

                override fun onComplete() {

                }
            })

    }

    //获取远程图片方法
    private fun getImageStream(path: String): InputStream? {
        // Returns the response stream only for HTTP 200. Any other status, or an IOException,
        // yields null, which shareResource turns into a null bitmap. The connect and read timeouts
        // are both 5000 ms.
        var inputStream: InputStream? = null
        try {
            val url = URL(path)
            val connection = url.openConnection() as HttpURLConnection
            connection.readTimeout = 5000
            connection.connectTimeout = 5000
            connection.requestMethod = "GET"
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = connection.inputStream
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return inputStream
    }

    override fun setTitleReturnClick() {
        onBack()
    }

    /**
     * The system back press takes the same route as the title return button, so both respect
     * isLoading.
     */
    override fun onBackPressed() {
        onBack()
    }

    /**
     * While generation is running, a dialog appears. Its first button keeps waiting, and its
     * second (twoClick) finishes the activity, abandoning the request. Once the result is shown,
     * the screen simply finishes.
     */
    private fun onBack() {
        if (isLoading) {
            DialogTextViewBuilder.Builder(
                context,
                "正在生成中...",
                "正在生成中，退出页面，即放弃本次操作？",
                "继续生成"
            )
                .twoButton("放弃操作")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun twoClick() {
                        super.oneClick()
                        this@DrawingResultActivity.finish()
                    }
                })
                .build(false)
        } else {
            finish()
        }
    }
}
