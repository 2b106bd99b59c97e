package app.recent

import app.binding.ScreenScanBinding
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import com.manager.topclean.module.usage.recent.RecentScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The recent-apps scan animation: 3 s of animated text, the done text, 0.5 s, then scanLiveData = true. */
class ScanRecentCoroutine(private val activity: RecentScanActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding as ScreenScanBinding
        binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        activity.scanJob = AppUtils.launchTextAnimation(scope, binding.statusText, AppUtils.getLocalizedString(2131952483))
        delay(3000)
        activity.scanJob?.cancel()
        binding.statusText.text = AppUtils.getLocalizedString(2131952482)
        delay(500)
        activity.scanLiveData.value = true
    }
}
