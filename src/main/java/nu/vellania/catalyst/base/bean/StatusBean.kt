package nu.vellania.catalyst.base.bean

// Data of the status replies (verify status, city check); nothing reads a field of it.
class StatusBean
