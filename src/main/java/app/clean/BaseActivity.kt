package app.clean

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.ads2.AdConfigLoader
import app.cleanup.ScanStore
import app.flow.AppUtils
import app.div.parsing.StringDecoder
import com.manager.topclean.R

/**
 * Every screen in the cleaner extends this. It standardises the little bits of
 * boilerplate: the binding, the header title, the back button, and tracking whether
 * the activity is currently resumed.
 */
abstract class BaseActivity : AppCompatActivity() {

    @JvmField
    var activity: BaseActivity = this
    lateinit var binding: ViewBinding
    var active: Boolean = false

    /** Find the title TextView in the activity's top bar. */
    val titleView: AppCompatTextView
        get() = findViewById(R.id.tv_head)

    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { AppUtils.applyAppLocale(it) })
    }

    fun setupActivity(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        setupActivity(savedInstanceState)

        // Derive the density from the actual screen height (760 units per screen height),
        // so the layouts scale the same way on every device.
        val displayMetrics = resources.displayMetrics
        val r = displayMetrics.heightPixels / 760.0f
        displayMetrics.density = r
        displayMetrics.densityDpi = (r * 160).toInt()
        displayMetrics.scaledDensity = r

        binding = createBinding()
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback { onBackAction() }
        findViewById<AppCompatImageView?>(R.id.iv_back)?.setOnClickListener { finish() }
        initViews()
        setupContent()
    }

    /** Inflate the activity's layout and return its binding. */
    abstract fun createBinding(): ViewBinding

    /** Optional hooks for subclasses to wire views up. */
    open fun initViews() {}
    abstract fun setupContent()

    /** Back key: finishes unless a screen does otherwise. */
    open fun onBackAction() {
        finish()
    }

    fun activityContext(): BaseActivity = activity
    fun getActivity(): BaseActivity = activity
    fun activity(): BaseActivity = activity
    fun baseActivity(): BaseActivity = activity
    fun getActivityContext(): BaseActivity = activity

    /**
     * Track lifecycle: [active] is set only while the activity is resumed; start,
     * pause, stop and destroy clear it.
     */
    override fun onResume() {
        super.onResume()
        active = true
    }

    final override fun onStart() {
        super.onStart()
        active = false
    }

    final override fun onPause() {
        active = false
        super.onPause()
    }

    override fun onStop() {
        active = false
        super.onStop()
    }

    override fun onDestroy() {
        active = false
        super.onDestroy()
    }

    /**
     * Registers this screen with [AdConfigLoader] and hands [onFinished] on to its
     * interstitial slots.
     */
    fun observeState(onFinished: () -> Unit) {
        AdConfigLoader.storeIfEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            ScanStore.current()
        }

        AdConfigLoader.interstitialSlots.show(
            activity,
            { ScanStore.current() },
            { onFinished() },
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    companion object {
        /** Build an Intent for the given package that is kept out of the activity history. */
        fun buildPackageIntent(packageName: String): Intent {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            return intent
        }
    }
}
