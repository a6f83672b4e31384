/*
 * Base fragment that inflates a ViewBinding, creates a ViewModel and merges onResume, onPause,
 * onHiddenChanged and setUserVisibleHint into one visibility state. All four callbacks lead to
 * determineFragmentVisible or determineFragmentInvisible, which flip mIsFragmentVisible and fire
 * the onVisible, onVisibleFirst, onVisibleExceptFirst and onInvisible hooks. Changes pass down to
 * child BaseVmFragments, and a BaseVmFragment parent that is not visible holds its children back.
 * The first visible pass also posts lazyLoadData after lazyLoadTime. onViewCreated runs
 * createViewModel, initView, createObserver and initData in that order.
 */
package nu.vellania.catalyst.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import ad.nativead.support.NetworkState
import ad.nativead.support.ShortcutChecks
import ad.nativead.support.StringLookup
import ad.nativead.support.ViewModelClassLookup
import nu.vellania.catalyst.base.viewmodel.BaseViewModel

abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(),
    LifecycleObserver,
    ShortcutChecks {
    /**
     * Assigned in onViewCreated before initView, so subclasses can use it from initView onward;
     * reading it earlier throws.
     */
    lateinit var mViewModel: VM
    lateinit var binding: VB
    lateinit var mActivity: AppCompatActivity

    abstract fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): VB
    abstract fun initView(state: Bundle?)
    abstract fun createObserver()

    /**
     * Gates the delayed lazyLoadData call; set to true in each onViewCreated and cleared only when
     * the posted load actually runs.
     */
    private var isFirst: Boolean = true

    /**
     * 是否第一次加载
     */
    private var mIsFragmentVisibleFirst = true

    /**
     * fragment 是否可见
     */
    private var mIsFragmentVisible = false

    /**
     * fragment可见是回调
     */
    open fun onVisible() {
        // Overrides that skip super.onVisible() also skip this ShortcutChecks call; the same holds
        // for the other three hooks.
        super.verifyAccessPage()
    }

    /**
     * Child BaseVmFragments read this to decide whether they may become visible.
     */
    open fun isVisibleToUser(): Boolean {
        return mIsFragmentVisible
    }

    /**
     * fragment第一次可见时回调
     */
    open fun onVisibleFirst() {
        super.verifyArouterRoute()
    }

    /**
     * fragment除第一次可见后回调（用于恢复一些数据什么）
     */
    open fun onVisibleExceptFirst() {
        super.verifyNowClean()
    }

    /**
     * fragment不可见时回调
     */
    open fun onInvisible() {
        super.verifyInterface()
    }

    /**
     * 懒加载数据，只会加载一次
     */
    abstract fun lazyLoadData()

    /**
     * 懒加载延时时间，当前延时时间为300毫秒
     */
    open fun lazyLoadTime(): Long {
        // Delay in milliseconds between the first visible pass and lazyLoadData.
        return 300
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getBinding(inflater, container)
        return binding.root
    }

    /**
     * Show and hide transactions go through the same visibility checks as resume and pause.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            determineFragmentInvisible()
        } else {
            determineFragmentVisible()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            determineFragmentVisible()
        } else {
            determineFragmentInvisible()
        }
    }

    override fun onPause() {
        super.onPause()
        determineFragmentInvisible()
    }

    override fun onResume() {
        super.onResume()
        determineFragmentVisible()
    }

    /**
     * 确定 fragment 是否可见
     */
    private fun determineFragmentVisible() {
        val parentFragment = parentFragment
        /**
         * 父fragment是BaseVmFragment类型且不可见时，不处理该fragment的可见性
         */
        if (parentFragment != null && parentFragment is BaseVmFragment<*, *>) {
            /**
             * 父fragment是否可见
             */
            val parentVisible = parentFragment.isVisibleToUser()
            // Only a BaseVmFragment parent can block this; parents of other types are not checked.
            if (!parentVisible) {
                return
            }
        }


        // All four must hold, so a resumed fragment that is hidden stays invisible; the last check
        // makes repeated triggers, such as onResume after setUserVisibleHint(true), fire onVisible
        // only once.
        if ((isResumed) && !isHidden && userVisibleHint && !mIsFragmentVisible) {
            mIsFragmentVisible = true
            onVisible()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (isFirst) {
                    // isFirst is cleared inside the runnable, so the load runs once per view
                    // creation, 300 ms later by default.
                    handler.postDelayed({
                        lazyLoadData()
                        isFirst = false
                    }, lazyLoadTime())
                }

            }
            // This flag is never reset, unlike isFirst, so onVisibleFirst fires once per fragment
            // instance even if the view is recreated.
            if (mIsFragmentVisibleFirst) {
                mIsFragmentVisibleFirst = false
                onVisibleFirst()
            } else {
                onVisibleExceptFirst()
            }
            // Children are checked after this fragment is marked visible, so their parent check
            // passes.
            determineChildFragmentVisible()
        }
    }

    /**
     * 确定 fragment 是否不可见
     */
    private fun determineFragmentInvisible() {
        // The guard stops onInvisible firing twice, for example when onPause follows a hide.
        if (mIsFragmentVisible) {
            mIsFragmentVisible = false
            onInvisible()
            determineChildFragmentInvisible()
        }
    }

    private fun determineChildFragmentVisible() {
        // Only direct BaseVmFragment children are notified; each one recurses into its own
        // children.
        childFragmentManager.fragments.forEach {
            if (it is BaseVmFragment<*, *>) {
                it.determineFragmentVisible()
            }
        }
    }

    private fun determineChildFragmentInvisible() {
        childFragmentManager.fragments.forEach {
            if (it is BaseVmFragment<*, *>) {
                it.determineFragmentInvisible()
            }
        }
    }

    /**
     * Bound to the looper of the thread that creates the fragment; it runs the delayed
     * lazyLoadData.
     */
    private val handler = Handler()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view, for example after returning from the back stack, triggers lazyLoadData
        // again.
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registorDefUIChange()
        initData()
    }

    open fun initData() {}

    private fun createViewModel(): VM {
        // The ViewModel class comes from ViewModelClassLookup and is scoped to this fragment, so
        // it survives configuration changes with it.
        return ViewModelProvider(this).get(ViewModelClassLookup.lookup(this))
    }

    private fun registorDefUIChange() {
    }

    abstract fun showLoading(message: String = StringLookup.decode(byteArrayOf(), byteArrayOf()))

    abstract fun dismissLoading()

    /**
     * 注册 UI 事件
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.run {
            }
        }
    }

    open fun onNetworkStateChanged(netState: NetworkState) {}
}
