/*
 * Holds the app-wide BaseParamsBuilder set by initParams, which also passes its product id and
 * isOutInner flag to ProductUtils; reading params or getParams before initParams throws.
 */
package nu.vellania.catalyst.base.consts

import nu.vellania.catalyst.base.product.ProductUtils

//基础参数类，用于存储和管理应用的基本配置信息。
object BaseParams {

    private lateinit var baseParamsBuilder: BaseParamsBuilder

    @get:JvmName("params")
    val params: BaseParamsBuilder
        get() = baseParamsBuilder

    fun getParams(): BaseParamsBuilder = baseParamsBuilder

    fun initParams(baseParamsBuilder: BaseParamsBuilder) {
        this.baseParamsBuilder = baseParamsBuilder
        ProductUtils.setProductId(baseParamsBuilder.productId)
        ProductUtils.setOutInner(baseParamsBuilder.isOutInner)
    }
}
