package antivirus

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ScanStore
import app.digest.FileDigest
import com.trustlook.sdk.server.LocalScanServer
import java.io.File
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.model.IconLabelInfo

/**
 * The antivirus scan (view model, CloudScanner) against the local scan server: an installed app and an apk file
 * on storage are hashed, sent and counted; the server's verdict decides the threats; a server that is down
 * ends the scan with CloudScanner's error code. (The scan screens stay out of the build: see the README.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // TopApp is not in the build yet; the scan needs none of its setup
class AntivirusScanTest {
    private lateinit var app: Application
    private var server: LocalScanServer? = null

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // TopApp.onCreate stops at its main-process check (a hidden name); set what the passed check would.
        ScanStore.app = app
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun install(packageName: String): File {
        val apk = File(app.filesDir, "apps/$packageName/base.apk")
        apk.parentFile!!.mkdirs()
        apk.writeBytes(Random(packageName.hashCode()).nextBytes(2048))
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        info.applicationInfo!!.publicSourceDir = apk.path
        info.applicationInfo!!.sourceDir = apk.path
        info.signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
        shadowOf(app.packageManager).installPackage(info)
        val launcher = ResolveInfo()
        launcher.activityInfo = ActivityInfo()
        launcher.activityInfo.packageName = packageName
        launcher.activityInfo.name = "$packageName.Main"
        launcher.activityInfo.applicationInfo = info.applicationInfo
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher)
        return apk
    }

    private fun scan(): AntivirusViewModel {
        install("com.example.notes")
        val download = File(Environment.getExternalStorageDirectory(), "Download/tool.apk")
        download.parentFile!!.mkdirs()
        download.writeBytes(Random(7).nextBytes(4096))
        val viewModel = AntivirusViewModel()
        viewModel.initialize()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.riskItems.value == true || viewModel.scanError.value != null) break
            Thread.sleep(50)
        }
        return viewModel
    }

    @Test
    fun flaggedAppIsAThreat() {
        server = LocalScanServer.start(null)
        server!!.flag(FileDigest.digest(install("com.example.bad")), "Android.Trojan.Test")
        val viewModel = scan()
        assertEquals(true, viewModel.riskItems.value)
        assertEquals(2, viewModel.appCount)
        assertEquals(1, viewModel.fileCount)
        val threat = ScanStore.detectedItems.single() as IconLabelInfo
        assertEquals("com.example.bad", threat.title)
        assertEquals("Android.Trojan.Test", threat.subtitle)
        assertEquals(true, viewModel.scanStopped.value)
    }

    @Test
    fun nothingFlaggedIsSafe() {
        server = LocalScanServer.start(null)
        val viewModel = scan()
        assertEquals(true, viewModel.riskItems.value)
        assertEquals(1, viewModel.appCount)
        assertEquals(1, viewModel.fileCount)
        assertTrue(ScanStore.detectedItems.isEmpty())
    }

    @Test
    fun serverDownEndsWithTheKeyCheckCode() {
        server = LocalScanServer.start(null)
        server!!.stop()
        val viewModel = scan()
        assertEquals(12, viewModel.scanError.value)
    }
}
