package com.quatezo.clkera.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quatezo.clkera.activity.DrawingShowActivity
import com.quatezo.clkera.activity.drawingLogin
import com.quatezo.clkera.activity.pictureFile
import com.quatezo.clkera.bean.DrawBean
import com.quatezo.clkera.database.FavoriteCache
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class DrawingHistoryFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = StandInServer.start()
    }

    /** The Record tab's third page, as the Record tab shows it. */
    private fun drawingTab(): Pair<FragmentActivity, DrawingHistoryFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val record = RecordFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, record).commitNow()
        record.binding.tvTab3.performClick()
        ShadowLooper.idleMainLooper()
        return host to record.childFragmentManager.fragments.filterIsInstance<DrawingHistoryFragment>().single()
    }

    @Test
    fun listsSavedDrawingsOnlyForALoggedInUserAndOpensThem() {
        FavoriteCache.addFavorite(DrawBean("", 0, 0, 1, pictureFile("a.jpg"), 0f, "3", "人像风格重绘"))
        val (_, loggedOut) = drawingTab()
        assertEquals(View.VISIBLE, loggedOut.binding.notDateLin.visibility)
        assertEquals(View.GONE, loggedOut.binding.recyclerView.visibility)

        drawingLogin()
        val (host, history) = drawingTab()
        assertEquals(View.GONE, history.binding.notDateLin.visibility)
        assertEquals(1, history.binding.recyclerView.adapter!!.itemCount)
        // The newest saved drawing comes first, and a tap opens it.
        val newest = DrawBean("", 0, 0, 1, pictureFile("b.jpg"), 0f, "3", "人像风格重绘")
        FavoriteCache.addFavorite(newest)
        history.onResume()
        ShadowLooper.idleMainLooper()
        history.binding.recyclerView.getChildAt(0).performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(DrawingShowActivity::class.java.name, opened.component!!.className)
        assertEquals(newest, opened.getParcelableExtra<DrawBean>("EXTRA_DATA"))

        FavoriteCache.clearFavorite()
        history.onResume()
        assertEquals(View.VISIBLE, history.binding.notDateLin.visibility)
    }
}
