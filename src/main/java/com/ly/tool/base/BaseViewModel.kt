/*
 * Lets subclasses run suspend request blocks in viewModelScope. While a block runs,
 * loadingLiveData is true when loading was asked for, and any failure message goes to
 * errorLiveData. BaseActivity and BaseFragment turn these into a progress dialog and toasts
 * through useRequest.
 */
package com.ly.tool.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs request blocks on the view model's scope, reporting loading and failures to useRequest. */
open class BaseViewModel : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = SingleLiveEvent<String>()

    fun launchRequest(block: suspend CoroutineScope.() -> Unit) = launchRequest(block, true)

    fun launchRequest(block: suspend CoroutineScope.() -> Unit, isShowLoading: Boolean) {
        viewModelScope.launch {
            if (isShowLoading) loadingLiveData.value = true
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so that normal cancellation, as when the view model is cleared, is not
                // reported as an error.
                throw e
            } catch (e: Throwable) {
                // An exception without a message is reported by its toString, so a text is always
                // posted.
                errorLiveData.value = e.message ?: e.toString()
            } finally {
                if (isShowLoading) loadingLiveData.value = false
            }
        }
    }
}
