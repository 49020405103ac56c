/*
 * Checks, on AlgorithmFilingActivity, that the binding root is the content view, that the centre
 * title is shown and readable back, and that the return button finishes the activity.
 */
package com.ly.tool.base

import android.widget.TextView
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.AlgorithmFilingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun bindingIsContentTitleIsSetAndReturnFinishes() {
        val activity = Robolectric.buildActivity(AlgorithmFilingActivity::class.java).setup().get()
        // The binding's root must be the first child of android.R.id.content, which means the
        // activity set it as its content view.
        assertSame(activity.binding.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertEquals("算法备案公示", activity.findViewById<TextView>(R.id.tvTitleCenter)!!.text.toString())
        assertEquals("算法备案公示", activity.titleCenter)
        activity.findViewById<android.view.View>(R.id.llReturn)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
