/*
 * One constant key, computed when the object is first loaded; @JvmField makes it a plain static
 * field for Java callers.
 */
package com.manager.topclean.module.usage

import app.div.parsing.StringDecoder

/** The intent extra under which the screens hand a function (datas.Func*) to the usage-access screen. */
object CleanAssistant {
    @JvmField
    val EXTRA_FUNCTION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
