package app.flow

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.format.DateUtils
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.cleanup.ScanStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Small helpers the screens share: texts, toasts, insets, sizes, dates, packages and periodic jobs. */
object AppUtils {
    private const val TAG = "TopClean"

    @JvmStatic
    fun getLocalizedString(id: Int): String = ScanStore.app().getString(id)

    @JvmStatic
    fun getString(id: Int): String = getLocalizedString(id)

    @JvmStatic
    fun showToast(text: String) {
        Toast.makeText(ScanStore.app(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun logError(message: String, tag: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun logErrorDefault(message: String) = logError(message, TAG)

    @JvmStatic
    fun getThemeColor(colorRes: Int): Int = ContextCompat.getColor(ScanStore.app(), colorRes)

    /** The context [context] with the app's language, for attachBaseContext. */
    @JvmStatic
    fun applyAppLocale(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.getDefault())
        return context.createConfigurationContext(config)
    }

    /** Lets the activity draw behind the system bars. */
    @JvmStatic
    fun enableEdgeToEdge(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }

    /** Pads [view] by the status bar height (when [isTransparentStatus]) once the insets arrive. */
    @JvmStatic
    fun applyEdgeInsets(view: View, activity: Activity, isTransparentStatus: Boolean) {
        if (activity is ComponentActivity) enableEdgeToEdge(activity)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            if (isTransparentStatus) {
                v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            }
            insets
        }
    }

    /** Pads [view] by the navigation bar height once the insets arrive. */
    @JvmStatic
    fun applyEdgeInsetsBottom(view: View, activity: Activity, enabled: Boolean) {
        if (activity is ComponentActivity) enableEdgeToEdge(activity)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            if (enabled) {
                v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            }
            insets
        }
    }

    /** Sets up the splash window: edge to edge. */
    @JvmStatic
    fun prepare(activity: ComponentActivity) = enableEdgeToEdge(activity)

    @JvmStatic
    fun formatFileSize(size: Long): String = Formatter.formatFileSize(ScanStore.app(), size)

    @JvmStatic
    fun formatSize(size: Long): String = formatFileSize(size)

    @JvmStatic
    fun formatValue(size: Long): String = formatFileSize(size)

    @JvmStatic
    fun formatDecimal(value: Double): String = DecimalFormat("0.0").format(value)

    @JvmStatic
    fun formatDate(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun isToday(time: Long): Boolean = DateUtils.isToday(time)

    @JvmStatic
    fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @JvmStatic
    fun isAtLeastR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun isAtLeastS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    @JvmStatic
    fun supportsStorageStats(): Boolean = isAtLeastO()

    @JvmStatic
    fun requiresStoragePermission(): Boolean = !isAtLeastR()

    /** Custom notification views need the decorated style from Android N on. */
    @JvmStatic
    fun useDecoratedStyle(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    private fun appInfo(packageName: String): ApplicationInfo? = runCatching {
        ScanStore.app().packageManager.getApplicationInfo(packageName, 0)
    }.getOrNull()

    @JvmStatic
    fun isPackageInstalled(packageName: String): Boolean = appInfo(packageName) != null

    @JvmStatic
    fun isSystemApp(packageName: String): Boolean =
        (appInfo(packageName)?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM != 0

    @JvmStatic
    fun isThirdPartyPackage(packageName: String): Boolean = appInfo(packageName)?.let {
        it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && packageName != ScanStore.app().packageName
    } ?: false

    /** Installed from a store (an installer is on record). */
    @JvmStatic
    fun isTrustedPackage(packageName: String): Boolean = runCatching {
        val pm = ScanStore.app().packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) pm.getInstallSourceInfo(packageName).installingPackageName != null
        else @Suppress("DEPRECATION") pm.getInstallerPackageName(packageName) != null
    }.getOrDefault(false)

    @JvmStatic
    fun getAppIcon(packageName: String): Drawable? = runCatching {
        ScanStore.app().packageManager.getApplicationIcon(packageName)
    }.getOrNull()

    @JvmStatic
    fun getAppLabel(packageName: String): String =
        appInfo(packageName)?.loadLabel(ScanStore.app().packageManager)?.toString() ?: packageName

    @JvmStatic
    fun getAppName(packageName: String): String = getAppLabel(packageName)

    /** The packages of the installed home screens (launchers). */
    @JvmStatic
    val lazyItems: Lazy<List<String>> = lazy {
        ScanStore.app().packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY
        ).map { it.activityInfo.packageName }
    }

    /** The battery capacity (mAh) from the framework's power profile. */
    @JvmStatic
    fun readReflectedDouble(): Double = runCatching {
        val cls = Class.forName("com.android.internal.os.PowerProfile")
        val profile = cls.getConstructor(Context::class.java).newInstance(ScanStore.app())
        cls.getMethod("getBatteryCapacity").invoke(profile) as Double
    }.getOrDefault(0.0)

    /** When the last wake notification went out (the app's notifications still showing). */
    @JvmStatic
    fun lastNotifyTime(): Long = runCatching {
        val manager = ScanStore.app().getSystemService(android.app.NotificationManager::class.java)
        manager.activeNotifications.maxOfOrNull { it.postTime } ?: 0L
    }.getOrDefault(0L)

    @JvmStatic
    fun toUri(context: Context, path: String?): Uri? = path?.let {
        runCatching { FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(it)) }
            .getOrElse { Uri.fromFile(File(path)) }
    }

    /** Opens the file at [path] in another app of type [mimeType]. */
    @JvmStatic
    fun openFileIntent(context: Context, path: String, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(toUri(context, path), mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logErrorDefault(e.message.toString())
        }
    }

    /** Shows [text] followed by 0 to 3 dots, changing every half second, until the job is cancelled. */
    @JvmStatic
    fun launchTextAnimation(scope: CoroutineScope, textView: TextView, text: String): Job = scope.launch(Dispatchers.Main) {
        var dots = 0
        while (true) {
            textView.text = text + ".".repeat(dots)
            dots = (dots + 1) % 4
            delay(500L)
        }
    }

    /** Runs [block] after [initialDelay] and then every [period] on [dispatcher]. */
    @JvmStatic
    fun launchPeriodic(scope: CoroutineScope, initialDelay: Long, period: Long, block: () -> Unit, dispatcher: CoroutineDispatcher): Job =
        scope.launch(dispatcher, block = TickerFlow(initialDelay, period, block))

    @JvmStatic
    fun launchRepeating(scope: CoroutineScope, initialDelay: Long, period: Long, block: () -> Unit): Job =
        launchPeriodic(scope, initialDelay, period, block, Dispatchers.IO)

    /** The periodic tasks that run only in release builds. */
    @JvmStatic
    fun launchProductionLazy(scope: CoroutineScope, initialDelay: Long, period: Long, block: () -> Unit): Job? =
        if (ScanStore.isDebug()) null else launchPeriodic(scope, initialDelay, period, block, Dispatchers.IO)
}
