/*
 * Gives view models a main-thread coroutine scope and one-shot events that tell the screen to show
 * or hide a loading dialog.
 */
package nu.vellania.catalyst.base.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import nu.vellania.catalyst.base.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    // The requests' scope, cancelled when the view model is cleared.
    val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCleared() {
        // Because of the SupervisorJob, a failed request does not cancel its sibling requests;
        // only this call stops them all.
        viewModelScope.cancel()
    }

    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
