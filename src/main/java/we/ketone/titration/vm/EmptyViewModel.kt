package we.ketone.titration.vm

import nu.vellania.catalyst.base.viewmodel.BaseViewModel

// The view model of pages that keep no state of their own.
class EmptyViewModel : BaseViewModel()
