/*
 * Prepares the process at start-up. Multidex is installed when the base context attaches, before
 * onCreate runs. onCreate then stores the instance in the companion, sets up SharePreferenceUtils
 * and runs each listed module initializer. The companion also holds app-wide mutable state such as
 * screen sizes, language indexes, flags and the latest creation results, which screens read and
 * write directly. Analytics and the QR library start only when initSDK is called, and onCreate
 * does not call it.
 */
package com.quatezo.clkera.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.ly.tool.base.ToolModuleInit
import com.ly.tool.net.common.vo.OutlineVo
import com.ly.tool.util.PublicUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.uuzuche.lib_zxing.activity.ZXingLibrary
import com.quatezo.clkera.bean.CreateResponse
import com.quatezo.clkera.utils.SharePreferenceUtils
import java.io.File

class BaseApplication : Application() {

    /**
     * Each initializer receives this application for both of its arguments; add further module
     * initializers to this list.
     */
    private val moduleInitList = arrayListOf(
        ToolModuleInit()
    )

    override fun onCreate() {
        super.onCreate()
        // Both fields must be set before context or instance is read, because reading a lateinit
        // property earlier throws UninitializedPropertyAccessException.
        appContext =this
        app = this
        SharePreferenceUtils.initSharePreference(this)
        moduleInitList.forEach { it.onCreate(this, this) }

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        lateinit var appContext: BaseApplication
        private lateinit var app: BaseApplication
        var languagePosition = 0
        var languagePosition2 = 0
        var languagePosition3 = 0
        var languagePosition4 = 0
        var pptLanguage:String="cn"
        var appCreateResponse: CreateResponse? = null
        var appPPTResult: CreateResponse? = null
        var appOutlineVo: OutlineVo? = null
        var appCreateModel: String? = null
        var appStrCreateTtyle: String? = null
        var appTheme: String? = null
        var appSID: String? = null
        val context: BaseApplication
            get() = appContext

        val instance: BaseApplication
            get() = app

        fun initSDK(context: Context) {
            initUmeng(context)
            ZXingLibrary.initDisplayOpinion(context)
        }
        private fun initUmeng(context: Context) {
            var channel = PublicUtil.metadata("UMENG_CHANNEL")
            // A channel of exactly 360 is reported as c360; any other value passes through
            // unchanged.
            channel = if ("360" == channel) {
                "c360"
            } else channel

            // 关闭ICCID 获取
            UMConfigure.enableIccidCollection(false)
            // 关闭IMSI 获取
            UMConfigure.enableImsiCollection(false)
            // 关闭IMEI获取
            UMConfigure.enableImeiCollection(false)

            UMConfigure.init(context, PublicUtil.metadata("UMENG_APPKEY"), channel,UMConfigure.DEVICE_TYPE_PHONE,null)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            UMConfigure.setLogEnabled(false)
        }

        /**
         * The custom getter and setter only read and write the backing field, so this acts as a
         * plain property.
         */
        var pptChapterNum = 0
            get(){
                return field
            }
            set(value){
                field=value
            }

        var screenHeight: Int = 0
        var screenWidth: Int = 0

        var mTagCreateOutline = 0
        var mTitleDialogActivity: String? = null
        var appHeight = 0

        var mFlagCreatePPT: Boolean = false
        private val adapterLanguage: List<String>? = null
        var mFlagCreatePPTDoc: Boolean = false
        var mMainTabPosition: Int = 0
        var sendRecordData: MutableMap<String, String> = mutableMapOf()
        var mList : MutableList<String> = mutableListOf()
        var mFileCreatePPTDoc: File? = null
        var appIsUpdate: Boolean = false
    }
}
