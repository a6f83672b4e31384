/*
 * A base activity that sets up view binding and the view model in onCreate, then calls the
 * subclass hooks in a fixed order: initView, createObserver, initData.
 */
package nu.vellania.catalyst.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import ad.nativead.support.ViewModelClassLookup
import nu.vellania.catalyst.base.viewmodel.BaseViewModel

abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var binding: VB

    abstract fun getBinding(inflater: LayoutInflater): VB
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserver()
    abstract fun showLoading(message: String)
    abstract fun dismissLoading()

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding(layoutInflater)
        setContentView(binding.root)
        // ViewModelClassLookup picks the view model class for this activity, and
        // ViewModelProvider(this) gives back the same instance after a configuration change.
        mViewModel = ViewModelProvider(this).get(ViewModelClassLookup.lookup(this))
        // Both lateinit fields are set before this point, so every hook can use them; reading them
        // earlier throws.
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
