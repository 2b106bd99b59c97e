package app.ui.callbacks

import Na.x_2
import Za.a_2
import app.div.parsing.StringDecoder
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.BaseWake
import com.manager.topclean.datas.NotificationInfoItem
import com.manager.topclean.module.SplashActivity

class SplashIntentExtractor(
    private val activity: SplashActivity,
    private val index: Int
) : a_2 {

    override operator fun invoke(): Any? {
        when (index) {
            0 -> return activity.intent?.getParcelableExtra<BaseFunction>(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
            1 -> return activity.intent?.getParcelableExtra<BaseWake>(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
            2 -> return activity.intent?.getParcelableExtra<NotificationInfoItem>(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
            3 -> return activity.intent?.getBooleanExtra(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()), false) ?: false
            else -> {
                activity.routeToNextScreen()
                return x_2.a
            }
        }
    }
}
