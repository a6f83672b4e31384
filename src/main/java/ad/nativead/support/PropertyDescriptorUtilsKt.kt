package ad.nativead.support

internal val PropertyDescriptor.isGetterNull: Boolean get() = this.getter == null
