/*
 * Checks CollectActivity's favourites list over the writing types that seedCreationTypes stores.
 * Three types marked as collected give three rows, and a row opens CreationActivity. A row's star,
 * after confirming, removes only that favourite, and llDelete clears the rest. Dialog buttons are
 * pressed by their label through clickInDialog. List changes are awaited with waitUntil rather
 * than read at once.
 */
package com.quatezo.clkera.activity

import android.view.View
import android.widget.TextView
import com.quatezo.clkera.R
import com.quatezo.clkera.clickInDialog
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.row
import com.quatezo.clkera.seedCreationTypes
import com.quatezo.clkera.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {
    @Test
    fun listsOpensAndRemovesFavourites() {
        val types = seedCreationTypes()
        val db = DatabaseSingle.instance.db
        runBlocking {
            // The favourites are written before the activity starts, so its first load shows all
            // three.
            listOf("工作总结", "旅行攻略", "论文大纲").forEach { types.getValue(it).collect = true; db.creationListInfoDao().update(types.getValue(it)) }
        }
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        assertTrue(waitUntil { list.adapter!!.itemCount == 3 })
        list.row(0).performClick()
        assertEquals(CreationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The title is read before the click, so the database check below can name the removed
        // type.
        val title = list.row(0).requireViewById<TextView>(R.id.tvTitle).text.toString()
        list.row(0).requireViewById<View>(R.id.ivCollect).performClick()
        clickInDialog("是")
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        // Only the starred type left the stored favourites; the list count alone would not show
        // which one went.
        assertTrue(runBlocking { db.creationListInfoDao().getCollectList() }.none { it.title == title })

        // Clearing everything shows the empty view, hides the delete button, and leaves no stored
        // favourites.
        activity.binding.llDelete.performClick()
        clickInDialog("是")
        assertTrue(waitUntil { activity.binding.llEmpty.visibility == View.VISIBLE })
        assertEquals(View.GONE, activity.binding.llDelete.visibility)
        assertEquals(0, runBlocking { db.creationListInfoDao().getCollectList() }.size)
    }
}
