/*
 * Decides whether a wake notification may go out, and then builds and posts it.
 * sendWakeNotification first runs shouldSend, whose gates check cleanup state, the enabled flag,
 * notification permission, a block flag, a per-type config, a global gap, a daily cap and a
 * per-type gap. A passing wake gets its text, a channel, a SplashActivity tap intent and custom
 * RemoteViews layouts. A successful post records its time and count for later gates to read.
 */
package app.wake

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews
import app.cleanup.CleanupState
import app.cleanup.ScanStore
import app.config.EventLogger
import app.flow.AppUtils
import app.flow.UsageTracker
import app.permission.PermissionChecker
import app.div.parsing.StringDecoder
import com.manager.topclean.R
import com.manager.topclean.datas.BaseWake
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.InstallWake
import com.manager.topclean.datas.NotificationInfoItem
import com.manager.topclean.datas.PresentWake
import com.manager.topclean.datas.TaskWake
import com.manager.topclean.datas.UninstallWake
import com.manager.topclean.module.SplashActivity
import kotlinx.coroutines.launch
import model.Interval
import android.app.NotificationChannel
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlin.random.Random

@Suppress("SpellCheckingInspection")
object WakeNotifier {
    /**
     * Outside code must set this true before any notification can go out.
     */
    var enabled: Boolean = false
    /**
     * Install and uninstall share installConfig, and a null config makes shouldSend reject that
     * wake type.
     */
    var taskConfig: Interval? = null
    var presentConfig: Interval? = null
    var installConfig: Interval? = null

    /**
     * Cycles 0, 1, 2 through nextItem to pick which item list to draw from.
     */
    private var itemIndex: Int = 0
    private val logTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val channelId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Each list is built only on first use, from its supplier in WakeItemLists.
     */
    private val itemsLevel0: Lazy<List<NotificationInfoItem>> = lazy(WakeItemLists.level0)
    private val itemsLevel1: Lazy<List<NotificationInfoItem>> = lazy(WakeItemLists.level1)
    private val itemsLevel2: Lazy<List<NotificationInfoItem>> = lazy(WakeItemLists.level2)
    /**
     * Written by InstallWakeCoroutine and formatted into the install title; it keeps its last
     * value until replaced.
     */
    var installedPackage: String = ""

    // 依次轮换三组文案,每组随机取一条
    private fun nextItem(): NotificationInfoItem = when (this.itemIndex++) {
        1 -> this.itemsLevel1.value.random()
        2 -> this.itemsLevel2.value.random()
        else -> this.itemsLevel0.value.random()
    }.also {
        // Post-increment means 0 draws level 0 and becomes 1, 1 draws level 1, and 2 draws level 2
        // and becomes 3, which is reset here so the next call starts at level 0.
        if (itemIndex > 2) itemIndex = 0
    }

    /**
     * Type 2 picks the big layout and is the only type that sets the background image, type 1
     * picks the single layout and anything else the small one; tapping the root fires pintIntent.
     */
    private fun buildRemoteViews(item: NotificationInfoItem, pintIntent: PendingIntent, type: Int): RemoteViews {
        val layoutId = if (2 == type) R.layout.notify_wake_big else
            if (1 == type) R.layout.notify_wake_one else R.layout.notify_wake_small
        val remoteViews = RemoteViews(ScanStore.app().packageName, layoutId)
        remoteViews.setOnClickPendingIntent(R.id.root, pintIntent)
        if (2 == type) remoteViews.setImageViewResource(R.id.iv_bg, item.imageRes)
        remoteViews.setTextViewText(R.id.tv_msg, item.title)
        remoteViews.setTextViewText(R.id.tv_title, item.message)
        return remoteViews
    }

    /**
     * Gates run in a fixed order, and the first one that fails logs and returns false, so later
     * checks never run for a blocked wake.
     */
    private fun shouldSend(wake: BaseWake): Boolean {
        AppUtils.logError(wake.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
        if (CleanupState.count > 0) {
            AppUtils.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
            return false
        }
        if (!enabled) {
            AppUtils.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
            return false
        }
        if (!PermissionChecker.canNotify(ScanStore.app())) {
            AppUtils.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
            return false
        }
        if (ScanStore.isWakeBlocked()) {
            AppUtils.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
            return false
        }

        val config = when (wake) {
            UninstallWake, InstallWake -> installConfig
            PresentWake -> presentConfig
            TaskWake -> taskConfig
        } ?: run {
            AppUtils.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
            return false
        }
        // 距上一条通知的最小间隔(分钟)
        val intervalMin = config.globalIntervalMinutes
        // Global gap across all types: with globalIntervalMinutes 30 the limit is 1,800,000 ms, so
        // a notification sent 10 minutes ago blocks this one; zero turns the check off.
        if (0 != intervalMin && System.currentTimeMillis() - AppUtils.lastNotifyTime() <= intervalMin * 60000L) {
            AppUtils.logError(wake.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
            return false
        }
        // 当天该类型的最大次数
        val countMax = config.dailyMax
        // The stored value is handled as a time in milliseconds. The saved per-type count is read
        // only if that time falls today, and otherwise counts as 0, so the cap starts over each
        // day. With dailyMax 3, a fourth send on the same day is refused; zero means no cap.
        val isMaxed = 0 != countMax && UsageTracker.getWakeCount(wake).let { count ->
            AppUtils.isToday(count)
        }.let { inToday ->
            if (inToday) UsageTracker.getMmkv().decodeInt(wake.name + StringDecoder.decode(byteArrayOf(), byteArrayOf())) else 0
        } >= countMax
        if (isMaxed) {
            AppUtils.logError(wake.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
            return false
        }
        // 同类型通知的最小间隔(分钟)
        val userMin = config.typeIntervalMinutes
        // Per-type gap measured from the same stored time; for example, typeIntervalMinutes 60
        // blocks a TaskWake until an hour after the last TaskWake.
        if (0 != userMin && System.currentTimeMillis() - UsageTracker.getWakeCount(wake) < userMin * 60000L) {
            AppUtils.logError(wake.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
            return false
        }
        AppUtils.logError(wake.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
        return true
    }

    fun sendWakeNotification(wake: BaseWake) {
        if (!shouldSend(wake)) return
        EventLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to wake.name)
        )
        // Starts NotifyCoroutine in WakeScope's scope without waiting for it, before this
        // notification is built.
        WakeScope.scope.value.launch(block = NotifyCoroutine(2, null))
        // Install and uninstall texts are fixed and share notify id 16004, so one replaces the
        // other; present and task wakes rotate through the lists and use each item's own id.
        val notificationItem = when (wake) {
            InstallWake -> NotificationInfoItem(
                R.drawable.ic_notify_anim, String.format(AppUtils.getString(R.string.wake_install_title), this.installedPackage), AppUtils.getString(2131952481),
                FuncAntivirus, 16004
            )

            UninstallWake -> NotificationInfoItem(
                R.drawable.ic_notify_anim, AppUtils.getString(R.string.wake_uninstall_title), AppUtils.getString(R.string.wake_uninstall_msg),
                FuncClean, 16004
            )

            PresentWake -> this.nextItem()
            TaskWake -> this.nextItem()
        }
        val notificationManagerCompat = NotificationManagerCompat.from(ScanStore.app())
        val sound: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
        val id = channelId
        val audioAttributes: AudioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT

        // The channel is created again on every send; on API 26 and later it carries the sound,
        // badge and no-vibration settings.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationChannel = NotificationChannel(id, id, 5).apply channel@{
                description = null
                group = null
                setShowBadge(true)
                setSound(sound, audioAttributes)
                enableLights(false)
                lightColor = 0
                vibrationPattern = null
                enableVibration(false)
            }
            notificationManagerCompat.createNotificationChannel(notificationChannel)
        }

        // A random request code in 2000..7999 keeps a new PendingIntent from matching an earlier
        // one and reusing its extras.
        val random = Random.nextInt(2000, 8000)
        val intent = Intent(ScanStore.app(), SplashActivity::class.java).apply {
            // SplashActivity receives the wake, the target function and the whole item as extras.
            this.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), wake)
            this.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), notificationItem.func)
            this.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), notificationItem)
            this.addFlags(268468224)
        }
        val pendingIntent = PendingIntent.getActivity(ScanStore.app(), random, intent, PendingIntent.FLAG_IMMUTABLE)
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(ScanStore.app(), id).apply builder@{
            setSmallIcon(R.drawable.ic_launcher)
            setCategory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setAutoCancel(true)
            setVisibility(1)
            setPriority(1)
            // 展开模式
            val bigViews = buildRemoteViews(notificationItem, pendingIntent, 2)
            // Decorated style uses the small layout for the collapsed and heads-up views and
            // otherwise the single layout; the expanded view is the big layout in both branches.
            if (AppUtils.useDecoratedStyle()) {
                setCustomHeadsUpContentView(buildRemoteViews(notificationItem, pendingIntent, 0))
                setCustomContentView(buildRemoteViews(notificationItem, pendingIntent, 0))
                setCustomBigContentView(bigViews)
                this.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            } else {
                setCustomHeadsUpContentView(buildRemoteViews(notificationItem, pendingIntent, 1))
                setCustomContentView(buildRemoteViews(notificationItem, pendingIntent, 1))
                setCustomBigContentView(bigViews)
            }
        }
        // Failures are swallowed; the send time and count are recorded only after notify returns,
        // so a failed post does not use up the cap or the intervals.
        runCatching {
            notificationManagerCompat.notify(notificationItem.notifyId, builder.build())
            UsageTracker.getMmkv().encode(wake.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            UsageTracker.incrementWakeCount(wake)
        }
    }
}
