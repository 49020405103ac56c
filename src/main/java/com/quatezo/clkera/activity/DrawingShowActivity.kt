/*
 * Shows one saved drawing and lets the user save it to local storage, share it, or delete it. The
 * DrawBean arrives as a parcelable extra through startActivity and is kept in info from init
 * onward. Display and the save/share pipeline both prefer imagePath and fall back to imageUrl.
 * Saving and sharing use the same Rx chain: it loads the bitmap on an io thread, downloading it
 * when the path is a URL, and writes it as a JPEG. Back on the main thread, it either shows the
 * saved path or opens a share intent. Deleting posts a RefreshEvent and closes the screen.
 */
package com.quatezo.clkera.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.toast
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.bean.DrawBean
import com.quatezo.clkera.databinding.ActivityDrawingShowBinding
import com.quatezo.clkera.database.FavoriteCache
import com.quatezo.clkera.eventbus.RefreshEvent
import com.quatezo.clkera.utils.ImageUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import org.greenrobot.eventbus.EventBus

class DrawingShowActivity : BaseAdActivity<ActivityDrawingShowBinding>() {
    companion object {
        /**
         * The bean must be Parcelable, because init reads it back with getParcelableExtra under
         * the same Constant.EXTRA_DATA key.
         */
        fun startActivity(context: Context, info: DrawBean) {
            val intent = Intent(context, DrawingShowActivity::class.java)
            intent.putExtra(Constant.EXTRA_DATA, info)
            context.startActivity(intent)
        }
    }

    /**
     * This is assigned in init before any listener is attached, so every click handler sees a set
     * value.
     */
    lateinit var info:DrawBean
    override fun createObserver() {
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        // The !! throws if the activity is started without the extra, so the companion launcher is
        // the expected entry point.
        info = intent.getParcelableExtra(Constant.EXTRA_DATA)!!
        setTitleCenter(info.interfaceType)
        binding.save.setOnClickListener {
            DialogTextViewBuilder.Builder(context,
                "温馨提示",
                "是否要下载该图片？",
                "是").twoButton("否")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        shareResource(true)
                    }
                })
                .build(false)
        }
        // Sharing skips the confirmation dialog but still goes through the save step, so the
        // shared image is also written to the default image path first.
        binding.share.setOnClickListener {
            shareResource(false)
        }
        binding.delete.setOnClickListener {
            DialogTextViewBuilder.Builder(context,
                "温馨提示",
                "是否要删除该图片？",
                "是").twoButton("否")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        // Steps run in order: remove from the cache, notify subscribers to reload,
                        // then close.
                        FavoriteCache.deleteFavorite(info)
                        EventBus.getDefault().post(RefreshEvent())
                        finish()
                    }
                })
                .build(false)
        }


            initResult(arrayListOf(info))

    }

    /**
     * Only the first element is used, and first() throws on an empty list; init always passes a
     * one-element list.
     */
    private fun initResult(list: List<DrawBean>) {

        info = list.first()
        var path: String = info.imagePath
        // Unlike shareResource, this does not check whether the local file exists, so a stale
        // imagePath is still handed to Glide.
        if (TextUtils.isEmpty(path)) {
            path = info.imageUrl
        }
        if (!TextUtils.isEmpty(path)) {
            Glide.with(context).load(path).into(binding.ivResult)
        }
    }


    /**
     * isSave picks the outcome. True toasts the saved path, and false wraps each saved path in a
     * File and starts a share intent.
     */
    fun shareResource(isSave: Boolean) {
        Observable.create(ObservableOnSubscribe<List<String>> { emitter ->
            var path = info.imagePath
            var bitmap: Bitmap? = null
            // For example, an empty imagePath, or one naming a deleted file, switches to imageUrl.
            if (TextUtils.isEmpty(path) || !File(path).exists()) {
                path = info.imageUrl
            }
            if (!TextUtils.isEmpty(path)) {
                // The "http" prefix also matches "https" URLs. use closes the downloaded stream
                // once it has been decoded.
                bitmap = if (path!!.startsWith("http")) {
                    getImageStream(path)?.use { ImageUtils.getBitmap(it) }
                } else {
                    ImageUtils.getBitmap(path)
                }
            }
            // bitmap stays null when no path is usable or the download returns no stream.
            val pathList = ArrayList<String>()
            var savePath = Constant.getDefaultImagePath()
            val isSaveSuccess =
                ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.JPEG)
            if (isSaveSuccess) {
                ImageUtil.albumUpdate(context,savePath)
                pathList.add(savePath)

            } else {
                // After onError the emitter is terminated, so the onNext below has no effect and
                // the subscriber only toasts the message.
                emitter.onError(Exception("保存失败"))
            }
            emitter.onNext(pathList)
            //调用ObservableEmitter的onError()方法时此方法不会被调用
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<String>> {
                override fun onSubscribe(d: Disposable) {
                    // compositeDisposable is nullable; when it is null, the subscription is not
                    // tracked.
                    compositeDisposable?.add(d)
                }

                override fun onNext(data: List<String>) {
                    LogUtils.e("lhp", data)
                    if (!isSave) {
                        val fileList = ArrayList<File>()
                        for (path in data) {
                            fileList.add(File(path))
                        }
                        startActivity(IntentUtils.getShareImageIntent(fileList))
                    } else {
                        if (data.isNotEmpty()) {
                            toast("保存成功：${data[0]}")
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    e.message?.let { toast(it) }
                }

                override fun onComplete() {
                }
            })
    }
    /**
     * Returns the body stream only on HTTP 200. Any other code, or an IOException, yields null,
     * and the caller then ends up with a null bitmap. The read and connect timeouts are 5 seconds
     * each.
     */
    private fun getImageStream(url: String): InputStream? {
        var conn: HttpURLConnection? = null
        try {
            val url = URL(url)
            conn = url.openConnection() as HttpURLConnection
            conn.readTimeout = 5 * 1000
            conn.connectTimeout = 5 * 1000
            conn.requestMethod = "GET"
            //获取服务器的响应码
            val code = conn.responseCode
            if (code == HttpURLConnection.HTTP_OK) {
                return conn.inputStream
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

}
