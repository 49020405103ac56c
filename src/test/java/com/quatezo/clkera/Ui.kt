package com.quatezo.clkera

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Idles the main looper until cond holds or 10 s pass; returns cond. */
fun waitUntil(cond: () -> Boolean): Boolean {
    // The 10 s deadline keeps a cond that never holds from hanging the test; the caller then gets
    // false.
    val end = System.currentTimeMillis() + 10_000
    while (!cond() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        // Sleeping lets network and database threads make progress between idles.
        Thread.sleep(50)
    }
    // One last idle runs UI work posted after the loop's final check, before cond is read again.
    ShadowLooper.idleMainLooper()
    return cond()
}

/** The visible view under root showing exactly text, or null. */
fun findText(root: View, text: String): TextView? {
    // A hidden or gone view is skipped together with all its children.
    if (root.visibility != View.VISIBLE) return null
    if (root is TextView && root.text.toString() == text) return root
    // Depth-first search: the first match in child order wins.
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** The latest dialog, which must be showing. */
fun shownDialog(): Dialog = ShadowDialog.getLatestDialog().also { check(it.isShowing) }

/** Clicks the button labelled text in the latest dialog. */
fun clickInDialog(text: String) {
    findText(shownDialog().window!!.decorView, text)!!.performClick()
    ShadowLooper.idleMainLooper()
}
