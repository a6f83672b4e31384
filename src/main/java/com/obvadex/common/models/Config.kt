/*
 * Concrete configuration whose construction runs BaseConfig's context initialization and adds
 * nothing else.
 */
package com.obvadex.common.models

import android.content.Context

class Config(context: Context) : BaseConfig(context)
