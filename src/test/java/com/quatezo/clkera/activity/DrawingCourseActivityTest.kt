/*
 * Starts DrawingCourseActivity and checks its title, that its icon is visible, and that the course
 * text from R.string.drawing_course_text is on screen. The text is found by searching the window's
 * view tree for a visible TextView with exactly that text.
 */
package com.quatezo.clkera.activity

import android.view.View
import com.quatezo.clkera.R
import com.quatezo.clkera.findText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawingCourseActivityTest {
    @Test
    fun showsTheCourse() {
        val activity = Robolectric.buildActivity(DrawingCourseActivity::class.java).setup().get()
        assertEquals("绘画教程", activity.titleCenter)
        assertEquals(View.VISIBLE, activity.binding.ivIcon.visibility)
        assertNotNull(findText(activity.window.decorView, activity.getString(R.string.drawing_course_text)))
    }
}
