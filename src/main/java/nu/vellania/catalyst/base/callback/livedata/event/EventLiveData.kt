/*
 * A MutableLiveData subtype that adds nothing, so it behaves the same.
 */
package nu.vellania.catalyst.base.callback.livedata.event

import androidx.lifecycle.MutableLiveData

class EventLiveData<T> : MutableLiveData<T>()
