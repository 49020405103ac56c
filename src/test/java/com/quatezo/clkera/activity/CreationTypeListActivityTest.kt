/*
 * Opens CreationTypeListActivity for a category name passed as a String extra. It checks that the
 * screen shows the name as its title, lists that category's seeded types, and opens
 * CreationActivity with the tapped type. In the seeded data this category holds one type, 论文大纲, so
 * the list must reach exactly one row.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatezo.clkera.R
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.row
import com.quatezo.clkera.seedCreationTypes
import com.quatezo.clkera.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreationTypeListActivityTest {
    @Test
    fun listsTheCategoryTypesAndOpensOne() {
        seedCreationTypes()
        val activity = Robolectric.buildActivity(CreationTypeListActivity::class.java,
            Intent().putExtra("EXTRA_DATA", "学术论文")).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        // The row count is awaited, so the test waits until the list has loaded.
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 })
        assertEquals("学术论文", activity.requireViewById<TextView>(R.id.tvTitleCenter).text.toString())
        val row = list.row(0)
        assertEquals("论文大纲", row.requireViewById<TextView>(R.id.tvTitle).text.toString())
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CreationActivity::class.java.name, next.component!!.className)
        // The tapped row's CreationListInfo is passed on whole as EXTRA_DATA.
        assertEquals("论文大纲", next.getParcelableExtra<CreationListInfo>("EXTRA_DATA")!!.title)
    }
}
