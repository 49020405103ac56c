package com.quatezo.clkera

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.OrderQueryDto
import com.ly.tool.net.common.dto.PayOrderDto
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.net.BaseDto
import com.ly.tool.util.CacheUtils
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.database.entity.CreationRecordInfo
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import standin.BackendStandIn

/** Resets the writing tables to the types of assets/creationList.json (as WelcomeActivity seeds them). */
fun seedCreationTypes(): Map<String, CreationListInfo> = runBlocking {
    // Records are cleared as well, so none is left holding the id of a removed type.
    val db = DatabaseSingle.instance.db
    db.creationRecordInfoDao().deleteAll()
    db.creationListInfoDao().deleteAll()
    val json = RuntimeEnvironment.getApplication().assets.open("creationList.json").reader().readText()
    // Ids are assigned on insert. The map is therefore built from rows read back, not from the
    // parsed list.
    db.creationListInfoDao().inserts(Gson().fromJson(json, object : TypeToken<List<CreationListInfo>>() {}.type))
    // Keyed by title, so a duplicated title keeps only the last row read.
    db.creationListInfoDao().getAll().associateBy { it.title }
}

/** Logs a stand-in user in through the backend calls and buys a month's membership, marked paid on the stand-in. */
fun loginPaidWriter() = runBlocking {
    val api = HttpUtils.getService(ServiceApiKotlin::class.java)
    val name = "writer" + System.nanoTime()
    CacheUtils.setLoginData(api.registerLogin(RegisterUserDto(name, "pw123456")).data)
    CacheUtils.setUserNamePassword(name, "pw123456", false)
    val order = api.createOrder(PayOrderDto(api.products(BaseDto()).data.first().id.toString(), "ALIPAY")).data
    // The payment is marked before the query, so queryOrder finds the order paid.
    BackendStandIn.markPaid(name)
    api.queryOrder(OrderQueryDto(order))
    // Logs in again so the cached login data carries the membership just bought.
    CacheUtils.setLoginData(api.login(RegisterUserDto(name, "pw123456")).data)
}

/** Stores a writing record of the type and marks the type as in history. */
fun addRecord(info: CreationListInfo, sendData: String, result: String, time: Long) = runBlocking {
    val record = CreationRecordInfo()
    record.groupId = info.id
    record.sendData = sendData
    record.result = result
    record.time = time
    DatabaseSingle.instance.db.creationRecordInfoDao().insert(record)
    // Also changes the caller's info, so the caller's object matches the row written by update.
    info.history = true
    info.historyTime = time
    DatabaseSingle.instance.db.creationListInfoDao().update(info)
}

/** The item view at position, after laying the list out. */
fun RecyclerView.row(position: Int): View {
    // Fixed 1080×5000 bounds give the list room to bind rows past the first screen. A row still
    // not bound fails the !! below.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 5000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
