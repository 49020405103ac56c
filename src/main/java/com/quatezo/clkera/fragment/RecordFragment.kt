/*
 * Builds the Record tab's three child screens lazily and swaps between them with transactions on
 * the child fragment manager. init selects tab 0 first and then wires the three tab labels.
 * switchFragment keeps fragments and index in step: it recolours the labels, hides every child
 * built so far, and then adds or shows the chosen one, all in one transaction.
 */
package com.quatezo.clkera.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ly.tool.base.BaseFragment
import com.quatezo.clkera.R
import com.quatezo.clkera.databinding.FragmentRecordBinding

/**
 * The Record tab: PPT, writing and drawing history, one child fragment per tab in
 * fragment_container. Each is built on first selection and later only shown again.
 */
class RecordFragment : BaseFragment<FragmentRecordBinding>() {

    /**
     * Slot i holds the child for tab i once it is built, and stays null until that tab is first
     * chosen.
     */
    private val fragments = arrayOfNulls<Fragment>(3)
    /**
     * Starts at -1 so the first switchFragment(0) is not skipped as a repeat.
     */
    private var index = -1

    override fun init(savedInstanceState: Bundle?) {
        switchFragment(0)
        binding.tvTab1.setOnClickListener { switchFragment(0) }
        binding.tvTab2.setOnClickListener { switchFragment(1) }
        binding.tvTab3.setOnClickListener { switchFragment(2) }
    }

    override fun createObserver() {
    }

    private fun switchFragment(i: Int) {
        // A tap on the tab already shown does nothing, so no empty transaction runs.
        if (index == i) {
            return
        }
        index = i
        listOf(binding.tvTab1, binding.tvTab2, binding.tvTab3).forEachIndexed { n, tab ->
            tab.setTextColor(Color.parseColor(if (n == i) "#FD6A2C" else "#999999"))
        }
        val transaction = childFragmentManager.beginTransaction()
        fragments.filterNotNull().forEach { transaction.hide(it) }
        val fragment = fragments[i]
        if (fragment == null) {
            fragments[i] = when (i) {
                0 -> PptHistoryFragment()
                1 -> HistoryFragment()
                else -> DrawingHistoryFragment()
            }
            // A new child is added to the container, and later taps on its tab only show it again.
            transaction.add(R.id.fragment_container, fragments[i]!!)
        } else {
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
    }
}
