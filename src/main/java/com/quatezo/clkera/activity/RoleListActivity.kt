/*
 * Shows the roles stored in the database as two three-column grids and opens a chat with the one
 * the user picks. System roles fill the main list, and custom roles fill a second grid that sits
 * inside that list's header view. The choice is held as two indices, and a click in either grid
 * clears the other index and redraws both grids. onRefreshData reloads both grids from the
 * database once in init and again whenever a RefreshRoleDataEventBus is posted, as after a custom
 * role is deleted. initHeaderView must run before the first refresh, because the refresh uses the
 * views it stores.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.toast
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatListInfo
import com.quatezo.clkera.databinding.ActivityRoleListBinding
import com.quatezo.clkera.eventbus.RefreshRoleDataEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoleListActivity : BaseAdActivity<ActivityRoleListBinding>() {

    //选中的position
    private var selectPositionSystem = -1
    /**
     * -1 means nothing is chosen. Otherwise the value is an index into that adapter's data. The
     * click listeners reset the other index, so at most one of the two is set.
     */
    private var selectPositionCustom = -1

    //当前角色集合
    private val adapterSystem =RecyclerAdapterSystem(R.layout.item_role_list_chat)
    /**
     * Its convert reads selectPositionCustom directly, with no header offset.
     */
    val adapterCustom = RecyclerAdapterCustom(R.layout.item_role_list_chat_custom)

    //前面布局
    private var llEmpty: LinearLayout? = null

    //前面布局
    private var recyclerCustom: RecyclerView? = null

    override fun createObserver() {

    }

    /**
     * The header must be added, by initHeaderView, before onRefreshData runs, or recyclerCustom
     * and llEmpty are still null.
     */
    override fun init(savedInstanceState: Bundle?) {

        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)

        binding.llAdd.setOnClickListener {
            startActivity(Intent(this, AddRoleActivity::class.java))
        }

        binding.llSearch.setOnClickListener {
            startActivity(Intent(this, SearchRoleActivity::class.java))
        }

        binding.tvConfirm.setOnClickListener {

            // With no role chosen it only shows a toast. A system choice is checked first, but the
            // listeners never leave both indices set.
            if (selectPositionCustom == -1 && selectPositionSystem == -1) {
                toast("请先选择一个角色")
            } else if (selectPositionSystem != -1) {
                //跳转到新的聊天窗口
                ChatAiActivity.startActivity(context, adapterSystem.data[selectPositionSystem])
            } else {
                //跳转到新的聊天窗口
                ChatAiActivity.startActivity(context, adapterCustom.data[selectPositionCustom])
            }
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@RoleListActivity, 3)
            adapter = adapterSystem
        }

        adapterSystem.apply {
            // Adding the header builds the custom grid inside the system list, above the system
            // items.
            addHeaderView(initHeaderView())
            setOnItemClickListener { _, _, position ->
                selectPositionCustom = -1
                selectPositionSystem = position
                adapterSystem.notifyDataSetChanged()
                adapterCustom.notifyDataSetChanged()
            }
        }

        //加载数据
        onRefreshData(RefreshRoleDataEventBus())
    }


    private fun initHeaderView(): View {

        // The view is inflated without a parent and then added as the system adapter's header.
        val headerView: View = layoutInflater.inflate(R.layout.role_custom_list_headerview, null)
        recyclerCustom = headerView.findViewById(R.id.recyclerView)

        recyclerCustom!!.apply {
            layoutManager = GridLayoutManager(this@RoleListActivity, 3)
            adapter = adapterCustom
        }


        adapterCustom.apply {
            setOnItemClickListener { _, _, position ->
                selectPositionSystem = -1
                selectPositionCustom = position
                adapterSystem.notifyDataSetChanged()
                adapterCustom.notifyDataSetChanged()
            }

            // Clicks on ivDelete reach the child listener below only because this id is registered
            // here.
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {
                        // Deletion runs only from oneClick. The "否" button leaves the data and the
                        // choice as they were.
                        DialogTextViewBuilder
                            .Builder(
                                this@RoleListActivity,
                                "温馨提示",
                                "删除后不能恢复，是否删除此角色",
                                "是"
                            )
                            .twoButton("否")
                            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                                override fun oneClick() {
                                    super.oneClick()
                                    // The choice follows its role: deleting it clears the choice,
                                    // deleting an earlier role moves it up one.
                                    if (position == selectPositionCustom) selectPositionCustom = -1
                                    else if (position < selectPositionCustom) selectPositionCustom--
                                    lifecycleScope.launch {

                                        //删除当前数据
                                        val itemBean = adapterCustom.data[position]
                                        // Rows are deleted from chatInfoDao by the role's title,
                                        // and then the role itself is deleted from
                                        // chatListInfoDao.
                                        DatabaseSingle.instance.db.apply {
                                            chatInfoDao().delete(itemBean.title)
                                            chatListInfoDao().delete(itemBean)
                                        }

                                        //刷新数据
                                        EventBus.getDefault().post(RefreshRoleDataEventBus())
                                    }
                                }
                            })
                            .build(false)
                    }
                }
            }
        }

        llEmpty = headerView.findViewById(R.id.llEmpty)

        return headerView
    }

    inner class RecyclerAdapterSystem(layoutResId: Int) :
        BaseQuickAdapter<ChatListInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ChatListInfo) {
            // The header takes layout position 0, so system items start at 1. For example, a
            // highlighted third item has layoutPosition 3, which matches index 2.
            val isCheck = selectPositionSystem == holder.layoutPosition - 1
            holder.apply {

                setBackgroundResource(
                        R.id.rootLayout,
                        if (isCheck) R.drawable.oval_item_role_back1 else R.drawable.oval_item_role_back
                )

                //头像

                setImageResource(R.id.ivHead, getImageResourceId(item.chatImage))

                //名字
                setText(R.id.tvName, item.title)
                // A chosen item gets white text, and every other item gets grey text.
                setTextColor(R.id.tvName, Color.parseColor(if (isCheck) "#FFFFFF" else "#808590"))

                // The name backdrop shows only on the chosen item.
                setGone(R.id.ivNameBack, !isCheck)

            }
        }

        /**
         * Finds a drawable by the name stored in chatImage. getIdentifier returns 0 when no
         * drawable has that name.
         */
        private fun getImageResourceId(image: String): Int {
            return resources.getIdentifier(
                image,"drawable", context.packageName
            )
        }
    }

    inner class RecyclerAdapterCustom(layoutResId: Int) :
        BaseQuickAdapter<ChatListInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ChatListInfo) {
            // This grid has no header, so layoutPosition already equals the data index.
            val isCheck = selectPositionCustom == holder.layoutPosition
            holder.apply {

                setBackgroundResource(
                    R.id.rootLayout,
                    if (isCheck) R.drawable.oval_item_role_back1 else R.drawable.oval_item_role_back
                )

                //头像

                setImageResource(R.id.ivHead, getImageResourceId(item.chatImage))

                //名字
                setText(R.id.tvName, item.title)
                setTextColor(R.id.tvName, Color.parseColor(if (isCheck) "#FFFFFF" else "#808590"))

                //性别
                setImageResource(R.id.ivSex, if(item.sex == 0) R.drawable.man else R.drawable.woman)

                setGone(R.id.ivNameBack, !isCheck)


            }
        }

        private fun getImageResourceId(image: String): Int {
            return resources.getIdentifier(
                image,"drawable", context.packageName
            )
        }
    }

    /**
     * Returning true marks this screen for EventBus, and onRefreshData depends on that to receive
     * refresh events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshRoleDataEventBus) {
        // Both lists are filled from the roles (type 1) of one getAll() result, split by isSystem,
        // so each role appears in exactly one of them.
        lifecycleScope.launch {

            // Rows whose type is not 1 appear in neither grid.
            val listData = DatabaseSingle.instance.db.chatListInfoDao().getAll().filter { it.type == 1 }

            //更新系统角色
            val listSystem = listData.filter { it.isSystem }.toMutableList()
            // setNewData replaces the whole list. The chosen indices are not reset here, so they
            // still point at the same index in the new data.
            adapterSystem.setNewData(listSystem)

            //更新自定义角色
            val listCustom = listData.filter { !it.isSystem }.toMutableList()
            adapterCustom.setNewData(listCustom)

            //刷新UI显示
            recyclerCustom!!.visibility =
                if (listCustom.size == 0) View.GONE else View.VISIBLE

            // llEmpty always has the opposite visibility of the custom grid. With zero custom
            // roles the grid is hidden and llEmpty is shown.
            llEmpty!!.visibility =
                if (listCustom.size == 0) View.VISIBLE else View.GONE
        }
    }

}
