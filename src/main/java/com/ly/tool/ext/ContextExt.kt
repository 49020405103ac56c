/*
 * Small helpers on Context, ViewModel and any value: starting an activity by type with optional
 * flags and extras, short and long toasts, a view-model coroutine that reports failures to a
 * callback, and running work once the storage permission is granted.
 */
package com.ly.tool.ext

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ly.tool.util.PermissionUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * From a Service the intent also gets FLAG_ACTIVITY_NEW_TASK, because a service has no task to
 * start the activity in. Given flags are added to the intent, not put in place of its flags.
 */
inline fun <reified T : Activity> Context.startActivity(flags: Int? = null, extras: Bundle? = null) =
    startActivity(Intent(this, T::class.java)
        .applyIf(this is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        .applyIf(flags != null) { addFlags(flags!!) }
        .applyIf(extras != null) { putExtras(extras!!) })

/**
 * Returns the receiver whether or not block ran, so the calls chain as they do in startActivity
 * above.
 */
inline fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
    if (condition) block()
    return this
}

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

@JvmName("toastTo")
fun toast(ctx: Context, msg: String) = ctx.toast(msg)

fun Context.toastLong(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

/** Runs [block] on the view model's scope (main thread); a failure goes to [onError] there. */
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit): Job =
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope, as when the view model is cleared, ends the
            // coroutine instead of reaching onError.
            throw e
        } catch (e: Throwable) {
            onError(e)
        }
    }

/** Runs [block] once the storage read/write permissions are granted, asking for them if needed. */
fun ensureWriteAndReadPermission(fragment: Fragment, block: () -> Unit) {
    PermissionUtil.requestFragmentPermission(fragment, PermissionUtil.writeReadPermissionDescribe,
        PermissionUtil.writeReadPermission, object : PermissionUtil.OnGrantedListenerRealize() {
            override fun onConsent() = block()
        })
}
