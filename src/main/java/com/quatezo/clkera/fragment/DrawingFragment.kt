/*
 * Hosts three child pages in one container and switches between them from three menu tabs, keeping
 * each page alive once it has been created. init captures the child fragment manager, opens page 0
 * and wires the tabs. Every switch goes through switchFragment, which restyles the tabs with
 * setButton and then, in one transaction, hides every page made so far and either adds the chosen
 * page on first use or shows it again. The settings icon only posts a DrawerLayoutEventBus,
 * leaving the drawer to whatever subscribes to it.
 */
package com.quatezo.clkera.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ly.tool.base.BaseFragment
import com.quatezo.clkera.R
import com.quatezo.clkera.databinding.FragmentDrawingBinding
import com.quatezo.clkera.eventbus.DrawerLayoutEventBus
import org.greenrobot.eventbus.EventBus

class DrawingFragment : BaseFragment<FragmentDrawingBinding>() {

    /**
     * Each page field stays null until its tab is first chosen; after that the same instance is
     * only hidden and shown, so its views and state survive tab changes.
     */
    private var drawingTag1Fragment: DrawingTag1Fragment? = null
    private var drawingTag2Fragment: DrawingTag2Fragment? = null
    private var drawingTag3Fragment: DrawingTag3Fragment? = null
    private var childManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * Holds the tab now shown; -1 means none yet, so the first switchFragment(0) from init is not
     * skipped by the early return.
     */
    private var index = -1

    override fun init(savedInstanceState: Bundle?) {
        // childManager must be set before switchFragment runs, since the transaction is built from
        // it and then forced non-null.
        childManager = childFragmentManager
        switchFragment(0)

        binding.ivSetting.setOnClickListener {
            EventBus.getDefault().post(DrawerLayoutEventBus())
        }

        binding.tvMenu1.setOnClickListener {
            switchFragment(0)
        }

        binding.tvMenu2.setOnClickListener {
            switchFragment(1)
        }

        binding.tvMenu3.setOnClickListener {
            switchFragment(2)
        }

    }

    override fun createObserver() {

    }

    private fun switchFragment(i: Int) {
        // Tapping the tab already shown does nothing, so the tab is not restyled and no
        // transaction is committed.
        if (index == i) {
            return
        }
        index = i
        setButton(i)
        fragmentTransaction = childManager?.beginTransaction()
        // Hiding every existing page first leaves at most one page visible after the commit.
        // Example: from tab 0, tapping tab 2 hides tag1 and adds tag3; tapping tab 0 again hides
        // tag1 and tag3 and shows tag1.
        hideFragments(fragmentTransaction!!)
        // For a value outside 0 to 2, index is still updated and all tabs are reset, so the
        // transaction only hides every page.
        when (i) {
            0 -> {
                if (drawingTag1Fragment == null) {
                    drawingTag1Fragment = DrawingTag1Fragment()
                    fragmentTransaction!!.add(R.id.fragment_container, drawingTag1Fragment!!)
                } else {
                    fragmentTransaction!!.show(drawingTag1Fragment!!)
                }
            }
            1 -> {
                if (drawingTag2Fragment == null) {
                    drawingTag2Fragment = DrawingTag2Fragment()
                    fragmentTransaction!!.add(R.id.fragment_container, drawingTag2Fragment!!)
                } else {
                    fragmentTransaction!!.show(drawingTag2Fragment!!)
                }
            }
            2 -> {
                if (drawingTag3Fragment == null) {
                    drawingTag3Fragment = DrawingTag3Fragment()
                    fragmentTransaction!!.add(R.id.fragment_container, drawingTag3Fragment!!)
                } else {
                    fragmentTransaction!!.show(drawingTag3Fragment!!)
                }
            }
            else -> {}
        }
        // commitAllowingStateLoss commits even after the host has saved its state, accepting that
        // this switch may be lost if that state is later restored.
        fragmentTransaction!!.commitAllowingStateLoss()
    }

    private fun setButton(i: Int) {
        // Resetting all three tabs first means only the chosen tab ends with the selected look:
        // opaque white text, 16sp and the oval background.
        setButtonDefault()
        when (i) {
            0 -> {
                binding.tvMenu1.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvMenu1.setBackgroundResource(R.drawable.oval_drawing_title_back)
                binding.tvMenu1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            1 -> {
                binding.tvMenu2.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvMenu2.setBackgroundResource(R.drawable.oval_drawing_title_back)
                binding.tvMenu2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            2 -> {
                binding.tvMenu3.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvMenu3.setBackgroundResource(R.drawable.oval_drawing_title_back)
                binding.tvMenu3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            else -> {}
        }
    }

    private fun setButtonDefault() {
        // #99FFFFFF is white at alpha 0x99 (153 of 255, about 60%), dimmer than the selected tab's
        // #FFFFFF.
        binding.tvMenu1.setTextColor(Color.parseColor("#99FFFFFF"))
        binding.tvMenu1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.tvMenu1.setBackgroundResource(R.drawable.oval_empty)
        binding.tvMenu2.setTextColor(Color.parseColor("#99FFFFFF"))
        binding.tvMenu2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.tvMenu2.setBackgroundResource(R.drawable.oval_empty)
        binding.tvMenu3.setTextColor(Color.parseColor("#99FFFFFF"))
        binding.tvMenu3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.tvMenu3.setBackgroundResource(R.drawable.oval_empty)
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        // hide is queued only for pages already created; null pages are skipped because they were
        // never added to the container.
        if (drawingTag1Fragment != null) {
            transaction.hide(drawingTag1Fragment!!)
        }
        if (drawingTag2Fragment != null) {
            transaction.hide(drawingTag2Fragment!!)
        }
        if (drawingTag3Fragment != null) {
            transaction.hide(drawingTag3Fragment!!)
        }
    }
}
