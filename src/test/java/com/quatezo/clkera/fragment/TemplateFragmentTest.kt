/*
 * Checks the PPT creation path under Robolectric, with the server from startStandIn running for
 * the class. Picking a template in TemplateFragment and confirming stores its templateIndexId in
 * BaseApplication.appTheme and opens CreatePptActivity. Submitting there goes to
 * EditOutlineActivity when started without a type, or to ThemeSelectActivity with type 2 when
 * started with type 1. A second test leaves the app's all-files access unset and lets only the
 * general settings list resolve, then expects the upload button to open that list once its dialog
 * is confirmed.
 */
package com.quatezo.clkera.fragment

import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Process
import android.provider.Settings
import com.ly.tool.constants.Constant
import com.quatezo.clkera.activity.CreatePptActivity
import com.quatezo.clkera.activity.EditOutlineActivity
import com.quatezo.clkera.activity.ThemeSelectActivity
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.mainActivity
import com.quatezo.clkera.pptLogin
import com.quatezo.clkera.row
import com.quatezo.clkera.shownDialog
import com.quatezo.clkera.startStandIn
import com.quatezo.clkera.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class TemplateFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = startStandIn()
    }

    /**
     * Presses the commit button and waits with peek, which leaves the queue untouched, until a
     * start is queued; then it pops that intent.
     */
    private fun CreatePptActivity.submit(): Intent {
        binding.tvCommitNet2.performClick()
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun pickedTemplateIsConfirmedAndCreatePptGoesOn() {
        pptLogin()
        val main = mainActivity()
        // single() fails unless exactly one TemplateFragment is attached.
        val template = main.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().single()
        assertEquals(Constant.pptStyle.size, template.binding.rvTab.adapter!!.itemCount)
        // Needs more than one item because row 1, the second, is tapped next; waitUntil's result
        // is asserted, so a timeout fails here.
        assertTrue(waitUntil { template.adapterTemplate.data.size > 1 })
        template.binding.recyclerView.row(1).performClick()
        clickInDialog("去创建PPT")
        // Confirming the dialog stores the tapped item's templateIndexId as the app theme before
        // CreatePptActivity starts.
        assertEquals(template.adapterTemplate.data[1].templateIndexId, BaseApplication.appTheme)
        val open = shadowOf(main).nextStartedActivity
        assertEquals(CreatePptActivity::class.java.name, open.component!!.className)

        val create = Robolectric.buildActivity(CreatePptActivity::class.java, open).setup().get()
        create.binding.editTheme.setText("人工智能")
        assertEquals(EditOutlineActivity::class.java.name, create.submit().component!!.className)
        // The topic flow records its mode and the typed text in BaseApplication.
        assertEquals("topic", BaseApplication.appCreateModel)
        assertEquals("人工智能", BaseApplication.appStrCreateTtyle)

        // Started with another type, it goes on to the theme choice (type 2).
        val typed = Robolectric.buildActivity(CreatePptActivity::class.java, Intent(open).putExtra("type", 1)).setup().get()
        typed.binding.editTheme2.setText("一段文本")
        val theme = typed.submit()
        assertEquals(ThemeSelectActivity::class.java.name, theme.component!!.className)
        assertEquals(2, theme.getIntExtra("type", 0))
    }

    @Test
    fun fileUploadWithoutAllFilesAccessFallsBackToTheGeneralList() {
        // The device has the general all-files access list but not this app's own toggle.
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        // With checkActivities on, Robolectric throws on any start that no activity resolves, so
        // only the general list registered below can open.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AllFiles" } })
        val create = Robolectric.buildActivity(CreatePptActivity::class.java, Intent(app, CreatePptActivity::class.java).putExtra("type", 3)).setup().get()
        create.binding.linClickLoad.performClick()
        // shownDialog failing counts as no dialog yet.
        assertTrue(waitUntil { runCatching { shownDialog() }.isSuccess })
        clickInDialog("是")
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(create).nextStartedActivity.action)
    }
}
