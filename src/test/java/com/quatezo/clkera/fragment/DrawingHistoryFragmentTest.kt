/*
 * Tests the saved-drawings page shown as the third tab of RecordFragment, whose list comes from
 * FavoriteCache. drawingTab builds a bare FragmentActivity, adds a RecordFragment, switches to tab
 * three and returns the single DrawingHistoryFragment child, so each call gives a fresh host. The
 * page re-reads FavoriteCache in onResume, so the tests call onResume after changing the cache.
 * The first test covers the logged-out empty state, newest-first order, opening a drawing and
 * clearing; the second checks that a reused cell ends up with the image of the drawing it now
 * shows.
 */
package com.quatezo.clkera.fragment

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.DrawingShowActivity
import com.quatezo.clkera.activity.drawingLogin
import com.quatezo.clkera.activity.pictureFile
import com.quatezo.clkera.bean.DrawBean
import com.quatezo.clkera.database.FavoriteCache
import com.quatezo.clkera.row
import com.quatezo.clkera.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
        // single() fails if the tab click produced no DrawingHistoryFragment or more than one.
        return host to record.childFragmentManager.fragments.filterIsInstance<DrawingHistoryFragment>().single()
    }

    @Test
    fun listsSavedDrawingsOnlyForALoggedInUserAndOpensThem() {
        FavoriteCache.addFavorite(DrawBean("", 0, 0, 1, pictureFile("a.jpg"), 0f, "3", "人像风格重绘"))
        val (_, loggedOut) = drawingTab()
        // A drawing is saved but no user is logged in, so the page still shows the empty layout.
        assertEquals(View.VISIBLE, loggedOut.binding.notDateLin.visibility)
        assertEquals(View.GONE, loggedOut.binding.recyclerView.visibility)

        drawingLogin()
        val (host, history) = drawingTab()
        assertEquals(View.GONE, history.binding.notDateLin.visibility)
        assertEquals(1, history.binding.recyclerView.adapter!!.itemCount)
        // The newest saved drawing comes first, and a tap opens it.
        val newest = DrawBean("", 0, 0, 1, pictureFile("b.jpg"), 0f, "3", "人像风格重绘")
        FavoriteCache.addFavorite(newest)
        // Calling onResume directly reloads from FavoriteCache; idleMainLooper then lets the list
        // bind before its first child is clicked.
        history.onResume()
        ShadowLooper.idleMainLooper()
        history.binding.recyclerView.getChildAt(0).performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(DrawingShowActivity::class.java.name, opened.component!!.className)
        assertEquals(newest, opened.getParcelableExtra<DrawBean>("EXTRA_DATA"))

        // After clearFavorite, onResume alone brings back the empty layout; it is checked without
        // idling the looper.
        FavoriteCache.clearFavorite()
        history.onResume()
        assertEquals(View.VISIBLE, history.binding.notDateLin.visibility)
    }

    @Test
    fun aReusedCellKeepsTheImageOfTheDrawingItNowShows() {
        drawingLogin()
        FavoriteCache.clearFavorite()
        FavoriteCache.addFavorite(DrawBean("", 0, 0, 1, pictureFile("kept.jpg", 300, 300), 0f, "3", "人像风格重绘"))
        val (_, history) = drawingTab()
        val image = { p: Int -> history.binding.recyclerView.row(p).findViewById<ImageView>(R.id.image)!! }
        // Waits until the 300x300 picture has loaded into the first cell.
        assertTrue(waitUntil { image(0).drawable != null })
        // A new drawing takes the first cell and is deleted again before its image has loaded, so
        // the cell goes back to the kept drawing.
        val deleted = DrawBean("", 0, 0, 1, pictureFile("deleted.jpg", 600, 800), 0f, "3", "人像风格重绘")
        FavoriteCache.addFavorite(deleted)
        history.onResume()
        // Keeps the ImageView instance, so that assertSame can later show the row was rebound, not
        // recreated.
        val cell = image(0)
        FavoriteCache.deleteFavorite(deleted)
        history.onResume()
        assertSame(cell, image(0))
        // Twenty rounds of a 50 ms sleep plus idling give both image loads about a second to post
        // their results. A width of 300 shows that the 600x800 picture of the deleted drawing did
        // not end up in the cell.
        repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        assertEquals(300, (image(0).drawable as BitmapDrawable).bitmap.width)
    }
}
