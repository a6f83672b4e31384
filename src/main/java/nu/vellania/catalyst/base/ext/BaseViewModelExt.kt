package nu.vellania.catalyst.base.ext

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.network.AppException
import nu.vellania.catalyst.base.network.Error
import nu.vellania.catalyst.base.viewmodel.BaseViewModel

// Runs a request in the view model's scope and hands its result to success as it is (no result-code check).
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
): Job {
    return viewModelScope.launch {
        runCatching { block() }
            .onSuccess { success(it) }
            .onFailure { error(it as? AppException ?: AppException(Error.UNKNOWN, it)) }
    }
}
