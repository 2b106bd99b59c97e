/*
 * Reads one intent value of SplashActivity per invocation, chosen by index. Indexes 0 to 2 give a
 * parcelable extra or null, and 3 gives a boolean extra that defaults to false. Any other index
 * routes to the next screen and yields Unit.
 */
package app.ui.callbacks

import app.div.parsing.StringDecoder
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.BaseWake
import com.manager.topclean.datas.NotificationInfoItem
import com.manager.topclean.module.SplashActivity

class SplashIntentExtractor<T>(
    private val activity: SplashActivity,
    private val index: Int
) : () -> T {

    /**
     * The cast is unchecked because of erasure, so a T that does not match the index fails with
     * ClassCastException only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): T = value() as T

    private fun value(): Any? {
        when (index) {
            0 -> return activity.intent?.getParcelableExtra<BaseFunction>(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
            1 -> return activity.intent?.getParcelableExtra<BaseWake>(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
            2 -> return activity.intent?.getParcelableExtra<NotificationInfoItem>(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
            3 -> return activity.intent?.getBooleanExtra(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()), false) ?: false
            else -> {
                activity.routeToNextScreen()
                return Unit
            }
        }
    }
}
