/*
 * Another ARouter provider with no methods, resolved by route at run time.
 */
package io.solution.organic.router

import com.alibaba.android.arouter.facade.template.IProvider

interface ICoreService : IProvider
