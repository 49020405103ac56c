/*
 * Shows PPT templates in a two-column grid, filtered by a horizontal row of style tabs, and loads
 * the list from a remote API on a background thread. init wires both adapters and then loads the
 * "全部" style, and each tab tap or retry tap calls requestPptTheme again. That call signs the
 * request with the cached app id and secret, parses data.records into ThemeDto objects and posts
 * the view changes back with runOnUiThread. A reply is dropped if the fragment was destroyed or if
 * a different style was selected while it was in flight. Picking a template stores its
 * templateIndexId in BaseApplication.appTheme and then opens CreatePptActivity.
 */
package com.quatezo.clkera.fragment

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.Constant
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.applyIf
import com.ly.tool.net.AppExecutors
import com.ly.tool.net.common.dto.ThemeDto
import com.ly.tool.util.CacheUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.CreatePptActivity
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.databinding.FragmentTemplateBinding
import com.quatezo.clkera.ppt.ApiAuthAlgorithm
import com.quatezo.clkera.ppt.ApiClient
import com.quatezo.clkera.utils.GlideUtil
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class TemplateFragment : BaseFragment<FragmentTemplateBinding>() {


    /**
     * Last parsed template list; it is written on the network thread and read inside the UI
     * runnable posted right after.
     */
    private var themes: List<ThemeDto>? = null
    /**
     * A new client is created for each request, so onDestroy can cancel only the call of the most
     * recent one.
     */
    private var client: ApiClient? = null
    /**
     * Set in onDestroy and read by network threads, so replies that arrive late do not touch the
     * views.
     */
    private var destroyed = false

    override fun init(savedInstanceState: Bundle?) {
        // The retry button appears only when a load fails or returns nothing, and it re-requests
        // the currently selected style.
        binding.tvStyleBtn.setOnClickListener {
            requestPptTheme(style)
        }

        binding.rvTab.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvTab.adapter = adapterStyle
        adapterStyle.setNewData(Constant.pptStyle)
        adapterStyle.setOnItemClickListener { adapter, view, position ->
            style = Constant.pptStyle[position]
            // Selecting the first tab always sends "全部", whatever that tab's text is, which is the
            // same value init uses for the first load.
            if (style == Constant.pptStyle[0]) {
                style = "全部"
            }
            // Every tab is rebound, so each one recomputes its colour and indicator against the
            // new style.
            adapterStyle.notifyDataSetChanged()
            requestPptTheme(style)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapterTemplate
        adapterTemplate.setOnItemClickListener { adapter, view, position ->
            DialogTextViewBuilder.Builder(context, "提示", "是否选择此模版风格去生成PPT？", "去创建PPT")
                .twoButton("取消")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        // The id is stored before the activity starts, so it is already set when
                        // CreatePptActivity is launched.
                        BaseApplication.appTheme = adapterTemplate.data[position].templateIndexId
                        val context = requireContext()
                        // a Service context needs a new task to start an activity
                        context.startActivity(
                            Intent(context, CreatePptActivity::class.java)
                                .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                        )
                    }
                })
                .build(false)
        }
        requestPptTheme("全部")
    }


    private val adapterStyle: RecyclerAdapter =
        RecyclerAdapter(R.layout.item_ppt_style)

    val adapterTemplate: RecyclerAdapterTemplate =
        RecyclerAdapterTemplate(R.layout.item_template)

    /**
     * The selected style; requests compare their own style against it to detect stale replies.
     */
    private var style: String = "全部"

    /**
     * The parameter shadows the field and records which style this request was made for.
     */
    private fun requestPptTheme(style: String) {
        binding.linLoad.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.tvStyleBtn.visibility = View.GONE
        AppExecutors.runNetworkIO {
            // The time is in seconds, e.g. 12345678 ms becomes 12345, and the same value goes to
            // the signature as a number and to the request as the string ts.
            val timestamp = System.currentTimeMillis() / 1000
            val ts = timestamp.toString()
            // signature
            val signatureClient =
                ApiAuthAlgorithm().getSignature(
                    CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.keyName, ""),
                    CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_SECRET.keyName, ""),
                    timestamp
                )
            // request
            client =
                ApiClient(Constant.PPT_URL)
            // An IOException gives null, which ends in the branch that shows the retry button.
            val successBody: String? = try {
                client!!.getTemplateList(
                    CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.keyName, ""),
                    ts,
                    signatureClient,
                    style, "全部", "全部"
                )
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            try {
                // success business logic; a reply for a style no longer selected is dropped
                if (destroyed || style != this@TemplateFragment.style) return@runNetworkIO
                if (!TextUtils.isEmpty(successBody)) {
                    val successObject = JSONObject(successBody)
                    // A missing data object gives null records and the retry branch, while a
                    // missing records key throws JSONException, which is handled by the outer
                    // catch.
                    val records = successObject.optJSONObject("data")?.getString("records")
                    if (!TextUtils.isEmpty(records)) {
                        if (destroyed || style != this@TemplateFragment.style) return@runNetworkIO
                        themes =
                            Gson().fromJson(
                                records,
                                object : TypeToken<List<ThemeDto>>() {
                                }.type
                            )
                        // If the fragment is no longer attached, activity is null, so the update
                        // is skipped and the loading view stays visible.
                        activity?.runOnUiThread {
                            try {
                                // An empty list leaves the grid hidden and shows the retry button
                                // instead.
                                if ((themes != null && themes!!.isNotEmpty())) {
                                    adapterTemplate.setNewData(themes?.toMutableList())
                                    binding.tvStyleBtn.visibility = View.GONE
                                    binding.recyclerView.visibility = View.VISIBLE
                                } else {
                                    binding.tvStyleBtn.visibility = View.VISIBLE
                                }
                                binding.linLoad.visibility = View.GONE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        activity?.runOnUiThread {
                            binding.tvStyleBtn.visibility = View.VISIBLE
                            binding.linLoad.visibility = View.GONE
                        }
                    }
                } else {
                    activity?.runOnUiThread {
                        binding.tvStyleBtn.visibility = View.VISIBLE
                        binding.linLoad.visibility = View.GONE
                    }
                }
            } catch (e: JSONException) {
                // error business logic
                e.printStackTrace()
                activity?.runOnUiThread {
                    binding.tvStyleBtn.visibility = View.VISIBLE
                    binding.linLoad.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The flag is set before the call is cancelled, so a thread that wakes up from the cancelled
     * call sees that the fragment is destroyed.
     */
    override fun onDestroy() {
        destroyed = true
        client?.let {
            if (it.call != null) {
                it.call!!.cancel()
            }
        }
        super.onDestroy()
    }

    override fun createObserver() {
    }

    /**
     * A tab is highlighted when its text contains the selected style, so a match is a substring
     * match rather than strict equality.
     */
    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvTitle, item)
            holder.setTextColor(
                R.id.tvTitle, Color.parseColor(
                    if (item.contains(style)) {
                        "#FD6A2C"
                    } else {
                        "#333333"
                    }
                )
            )
            holder.setGone(R.id.indicator, !item.contains(style))
        }
    }

    inner class RecyclerAdapterTemplate(layoutResId: Int) :
        BaseQuickAdapter<ThemeDto, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ThemeDto) {
            // The card title joins the template's style and industry with a slash, and the cover
            // image comes from the nested themeDtoInner.
            holder.setText(R.id.tvTitle, item.style + "/" + item.industry)
            GlideUtil.loadItem(
                context, item.themeDtoInner.titleCoverImage,
                holder.getView(R.id.dialoghistory_algleft), 15
            )
        }
    }
}
