package ad.nativead.support

import java.lang.reflect.ParameterizedType

// The view model class a base screen names as its second type argument (BaseVmActivity<VB, VM>, BaseVmFragment<VB, VM>).
object ViewModelClassLookup {
    @JvmStatic
    fun <VM> lookup(owner: Any): Class<VM> {
        var type = owner.javaClass.genericSuperclass
        var clazz: Class<*> = owner.javaClass
        while (type !is ParameterizedType || type.actualTypeArguments.size < 2) {
            clazz = clazz.superclass
            type = clazz.genericSuperclass
        }
        @Suppress("UNCHECKED_CAST")
        return type.actualTypeArguments[1] as Class<VM>
    }
}
