/*
 * Drives DrawingShowActivity through one drawing's life under Robolectric. A DrawBean is first
 * stored in FavoriteCache and passed as the EXTRA_DATA extra. The test then clicks the save, share
 * and delete buttons in that order. Deleting must post exactly one RefreshEvent, empty the
 * favorites and finish the activity.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.quatezo.clkera.bean.DrawBean
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.database.FavoriteCache
import com.quatezo.clkera.eventbus.RefreshEvent
import com.quatezo.clkera.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DrawingShowActivityTest {
    /**
     * Counts RefreshEvent posts. It is registered on the default EventBus only around the delete
     * click, so the save and share steps cannot raise count.
     */
    class Refreshes {
        var count = 0

        @Subscribe
        fun onRefresh(event: RefreshEvent) {
            count++
        }
    }

    @Test
    fun showsSavesSharesAndDeletesADrawing() {
        val drawing = DrawBean("", 0, 0, 1, pictureFile("drawn.jpg"), 0f, "3", "人像风格重绘")
        FavoriteCache.addFavorite(drawing)
        val intent = Intent(RuntimeEnvironment.getApplication(), DrawingShowActivity::class.java).putExtra("EXTRA_DATA", drawing)
        val activity = Robolectric.buildActivity(DrawingShowActivity::class.java, intent).setup().get()
        assertEquals("人像风格重绘", activity.titleCenter)
        assertEquals(View.VISIBLE, activity.binding.ivResult.visibility)

        activity.binding.save.performClick()
        clickInDialog("是")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("保存成功：") == true })
        // substringAfter keeps everything after the first full-width colon. The toast must
        // therefore end with the saved file's path, and that file must not be empty.
        assertTrue(File(ShadowToast.getTextOfLatestToast().substringAfter("：")).length() > 0)

        activity.binding.share.performClick()
        // Sharing starts its activity after the click returns, so the test polls for a started
        // intent before checking that it is a chooser.
        assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        val refreshes = Refreshes()
        EventBus.getDefault().register(refreshes)
        activity.binding.delete.performClick()
        clickInDialog("是")
        EventBus.getDefault().unregister(refreshes)
        assertEquals(1, refreshes.count)
        assertTrue(FavoriteCache.getFavorite().isEmpty())
        assertTrue(activity.isFinishing)
    }
}
