/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the binding named by the type
 * argument through BaseActivity.inflateBinding. onViewCreated registers with EventBus if asked and
 * runs init, then createObserver. onDestroyView dismisses and drops the progress dialog and
 * unregisters.
 */
package com.ly.tool.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ly.tool.util.ToastUtils
import org.greenrobot.eventbus.EventBus

/** Base fragment: builds the ViewBinding of the generic type, then calls init and createObserver. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
    private var progressDialog: ProgressDialog? = null

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun createObserver()

    protected open fun useEventBus(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Three arguments select the inflate overload that takes a parent. attachToParent is false
        // because the fragment system attaches the returned root itself.
        binding = BaseActivity.inflateBinding(javaClass, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check avoids a second register call for the same fragment instance.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        init(savedInstanceState)
        createObserver()
    }

    fun useRequest(viewModel: BaseViewModel) {
        // Observed with viewLifecycleOwner, so these observers end with the view rather than with
        // the fragment.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { if (it == true) showProgress() else hideProgress() }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { ToastUtils.show(it) }
    }

    @JvmOverloads
    fun showProgress(cancelable: Boolean = true, msg: String = "加载中...") {
        val dialog = progressDialog ?: ProgressDialog(requireContext()).also { progressDialog = it }
        dialog.setCancelable(cancelable)
        dialog.setMessage(msg)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        hideProgress()
        // Dropped so that the next showProgress builds a fresh dialog.
        progressDialog = null
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
