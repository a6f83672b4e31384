/*
 * Kotlin callers read a plain Boolean from it, with no null check.
 */
package nu.vellania.catalyst.base.callback.livedata

import androidx.lifecycle.MutableLiveData

class BooleanLiveData : MutableLiveData<Boolean>() {
    // Unset reads as false.
    override fun getValue(): Boolean = super.getValue() ?: false
}
