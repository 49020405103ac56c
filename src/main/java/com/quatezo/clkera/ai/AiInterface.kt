package com.quatezo.clkera.ai

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ly.tool.constants.Constant
import com.ly.tool.util.SpUtils
import com.quatezo.clkera.baidu.HttpUtil
import com.quatezo.clkera.database.entity.ChatInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * Chat completion on the ERNIE chat service: the role prompt goes as "system", the messages
 * (role 1 user, 0 assistant) as the dialogue. The access token is kept under Constant.BAIDU_TOKEN
 * and fetched again when the service calls it invalid. Listener calls come on the main thread.
 */
object AiInterface {
    private const val TOKEN_URL = "https://aip.baidubce.com/oauth/2.0/token"
    private const val CHAT_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/wenxinworkshop/chat/completions"
    private const val API_KEY = "YOUR_QIANFAN_API_KEY"
    private const val SECRET_KEY = "YOUR_QIANFAN_SECRET_KEY"
    /**
     * error_code the service returns when the dialogue exceeds its input limit.
     */
    private const val TOO_LONG = 336103

    interface Listener {
        fun onSucceed(message: String)
        fun onError(code: Int, message: String)

        /** The dialogue is too long: the caller sends it again with less context. */
        fun onTooLongError()

        /** Ends a request after onSucceed or onError (not after onTooLongError). */
        fun onComplete()
    }

    fun requestResponse(context: Context, list: List<ChatInfo>, system: String, listener: Listener) {
        val messages = JSONArray()
        // The dialogue has to open with the user, so assistant rows before the first user row go.
        list.dropWhile { it.role != 1 }.forEach {
            messages.put(JSONObject().put("role", if (it.role == 1) "user" else "assistant").put("content", it.content))
        }
        val body = JSONObject().put("messages", messages)
        // An empty role prompt is left out of the body entirely.
        if (system.isNotEmpty()) body.put("system", system)
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = try {
                var answer = chat(body.toString(), false)
                // optInt gives 0 when there is no error_code, which counts as success.
                val code = answer.optInt("error_code")
                // Codes 110 and 111 are taken as a rejected token: one fresh token and one repeat
                // of the request, no more.
                if (code == 110 || code == 111) answer = chat(body.toString(), true)
                answer
            } catch (e: Exception) {
                // Any failure, network or JSON, becomes error_code -1 and reaches the listener as
                // onError.
                JSONObject().put("error_code", -1).put("error_msg", e.toString())
            }
            main.post {
                val code = result.optInt("error_code")
                // Less context helps only while there is more than the last message to drop.
                if (code == TOO_LONG && messages.length() > 1) {
                    listener.onTooLongError()
                    return@post
                }
                if (code == 0) listener.onSucceed(result.optString("result"))
                else listener.onError(code, result.optString("error_msg"))
                listener.onComplete()
            }
        }.start()
    }

    /**
     * Runs only on the worker thread started by requestResponse.
     */
    private fun chat(body: String, newToken: Boolean): JSONObject {
        var token = SpUtils.get(Constant.BAIDU_TOKEN, "") as String
        if (newToken || token.isEmpty()) {
            val url = "$TOKEN_URL?grant_type=client_credentials&client_id=$API_KEY&client_secret=$SECRET_KEY"
            // An answer without access_token throws, which requestResponse reports as error -1.
            token = JSONObject(HttpUtil.post(url, "", "application/json", "")).getString("access_token")
            SpUtils.put(Constant.BAIDU_TOKEN, token)
        }
        return JSONObject(HttpUtil.post(CHAT_URL, token, "application/json", body))
    }
}
