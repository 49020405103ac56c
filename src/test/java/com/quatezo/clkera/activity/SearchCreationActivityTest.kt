/*
 * Drives the creation-type search screen under Robolectric. It seeds the creation types, types
 * queries into the search field, and checks the result list, the creation screen it opens, the
 * empty state and the toast for a blank query. The list updates asynchronously after each setText,
 * so every check that follows polls with waitUntil instead of asserting at once.
 */
package com.quatezo.clkera.activity

import android.view.View
import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchCreationActivityTest {
    @Test
    fun findsTypesByNameAndOpensOne() {
        seedCreationTypes()
        val activity = Robolectric.buildActivity(SearchCreationActivity::class.java).setup().get()
        val binding = activity.binding
        binding.edittext.setText("大纲")
        // Requires both the visible list and exactly one row, so a list that is stale or still
        // loading does not pass; "大纲" must match only one seeded type.
        assertTrue(waitUntil { binding.recyclerView.visibility == View.VISIBLE && binding.recyclerView.adapter!!.itemCount == 1 })
        val row = binding.recyclerView.row(0)
        assertEquals("论文大纲", row.requireViewById<TextView>(R.id.tvTitle).text.toString())
        row.performClick()
        // nextStartedActivity consumes the recorded intent, so the component and the extra are
        // read from the same value.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CreationActivity::class.java.name, next.component!!.className)
        assertEquals("论文大纲", next.getParcelableExtra<CreationListInfo>("EXTRA_DATA")!!.title)

        binding.edittext.setText("没有这个")
        assertTrue(waitUntil { binding.emptyLayout.visibility == View.VISIBLE && binding.recyclerView.visibility == View.GONE })
        // A single space is submitted through the search icon, and the toast shows that
        // whitespace-only input is refused like empty input.
        binding.edittext.setText(" ")
        binding.ivSearch.performClick()
        assertEquals("请输入你要搜索的内容", ShadowToast.getTextOfLatestToast())
    }
}
