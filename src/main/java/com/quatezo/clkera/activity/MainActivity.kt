/*
 * Hosts a three-tab screen: a ViewPager2 fed by a FragmentStateAdapter, with swiping turned off so
 * pages change only through the three menu rows or a PageEventBus event. Each page change first
 * resets every tab icon and label to grey and then highlights the selected tab, so tab styling
 * follows the pager rather than the click. A persisted flag shows a notice dialog only on the
 * first launch, back needs two presses within two seconds to exit, and a DrawerLayoutEventBus
 * event opens the settings screen.
 */
package com.quatezo.clkera.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jaeger.library.StatusBarUtil
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.startActivity
import com.ly.tool.util.SpUtils
import com.ly.tool.util.ToastUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.databinding.ActivityMainBinding
import com.quatezo.clkera.eventbus.DrawerLayoutEventBus
import com.quatezo.clkera.eventbus.HomePageEventBus
import com.quatezo.clkera.eventbus.PageEventBus
import com.quatezo.clkera.fragment.HomeFragment
import com.quatezo.clkera.fragment.RecordFragment
import com.quatezo.clkera.fragment.TemplateFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseAdActivity<ActivityMainBinding>() {
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private var clickTime = 0L

    private val adapterFragmentPager = AdapterFragmentPager(this)

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this,0,binding.constraintlayout)
        StatusBarUtil.setLightMode(this)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setAllMenuDefault()
                // There is no else branch, so a position past 2 would leave all three tabs grey.
                when (position) {
                    0 -> {
                        binding.ivMenu1.setImageResource(R.drawable.menu11)
                        binding.tvMenu1.setTextColor(Color.parseColor("#FD6A2C"))
                    }

                    1 -> {
                        binding.ivMenu2.setImageResource(R.drawable.menu21)
                        binding.tvMenu2.setTextColor(Color.parseColor("#FD6A2C"))
                    }

                    2 -> {
                        binding.ivMenu3.setImageResource(R.drawable.menu31)
                        binding.tvMenu3.setTextColor(Color.parseColor("#FD6A2C"))
                    }
                }
            }
        })
        binding.pager.adapter = adapterFragmentPager
        // With only three pages, a limit of 3 keeps every page's fragment alive, so switching tabs
        // does not rebuild them.
        binding.pager.offscreenPageLimit=3
        // Swiping is off, so only the menu clicks below and onPage can change the page.
        binding.pager.isUserInputEnabled = false

        binding.llMenu1.setOnClickListener {
            binding.pager.setCurrentItem(0)
        }

        binding.llMenu2.setOnClickListener {
            binding.pager.setCurrentItem(1)
        }

        binding.llMenu3.setOnClickListener {
            binding.pager.setCurrentItem(2)
        }

        binding.pager.setCurrentItem(0)

        initTip()
    }

    private fun initTip() {
        // Missing key reads as false; the flag is set to true before the dialog is built, so later
        // launches skip it even if this one is closed early.
        val value = SpUtils.get("RiskTip", false) as Boolean
        if (!value) {
            SpUtils.put("RiskTip",true)
            DialogTextViewBuilder.Builder(context,"温馨提示","本APP内容由AI生成，禁止利用功能从事违法活动！","知道了")
                .build(false)
        }
    }

    /**
     * Grey baseline for all tabs; onPageSelected calls this first and then recolours only the
     * selected one.
     */
    private fun setAllMenuDefault() {
        binding.ivMenu1.setImageResource(R.drawable.menu1)
        binding.tvMenu1.setTextColor(Color.parseColor("#999999"))

        binding.ivMenu2.setImageResource(R.drawable.menu2)
        binding.tvMenu2.setTextColor(Color.parseColor("#999999"))

        binding.ivMenu3.setImageResource(R.drawable.menu3)
        binding.tvMenu3.setTextColor(Color.parseColor("#999999"))
    }

    override fun createObserver() {

    }

    /**
     * The three fragments are created once, and createFragment returns those same instances by
     * index: 0, 1 and 2 match menus 1, 2 and 3.
     */
    class AdapterFragmentPager(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        private val fragments: MutableList<Fragment> = ArrayList()

        init {
            fragments.add(HomeFragment())
            fragments.add(TemplateFragment())
            fragments.add(RecordFragment())
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    //用户可点击两次返回退出应用
    override fun onBackPressed() {
        // Example: a press at 10000 shows the toast and stores 10000; a press at 11500 gives 1500,
        // which is not over 2000, so the app exits; a press at 12500 gives 2500, which shows the
        // toast again.
        if (System.currentTimeMillis() - clickTime > 2000) {
            ToastUtils.show("再按一次退出应用")
            clickTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which it needs because it changes the
     * pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPage(event: PageEventBus) {
        binding.pager.setCurrentItem(event.page)

        // Moving to the home page also posts a HomePageEventBus carrying 3 for its subscribers.
        if (event.page == 0){
            EventBus.getDefault().post(HomePageEventBus(3))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlideBar(event: DrawerLayoutEventBus) {
        this.startActivity<SettingActivity>()
    }
}
