/*
 * Serves as an abstract base whose untyped delegate and host fields hold different objects
 * depending on the constructor, so each method has a separate role: a Glide loader factory,
 * broadcast receiver registration, menu item wrapping, remote creator loading, variable
 * observation, forwarding to an Sc, and tag-checked decryption. Each method casts the fields to
 * what it needs, so an instance supports only the methods that match how it was built.
 * registerReceiver and loadCreator rely on the subclass hooks createIntentFilter and bindCreator.
 */
package app.receiver

import divview.DivView
import app.preview.ValueCallback
import app.cleaner.ui.VariableListener
import app.ui.DispatchersMain
import app.pubsub.DatabaseManager
import app.pubsub.SimplifiedAppStore
import check.Checks
import androidx.collection.SimpleArrayMap
import config.ConfigHolder
import com.google.android.gms.dynamic.RemoteCreator.RemoteCreatorException
import fileloaders.FileUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import androidx.core.internal.view.SupportMenuItem
import observe.Subscription
import com.google.android.gms.common.GooglePlayServicesUtilLight
import runtime.AdsRuntime
import settings.AdSettings
import text.Messages
import variables.VariableSubscription
import androidx.appcompat.view.menu.MenuItemWrapperICS

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.IBinder
import android.view.MenuItem

import androidx.appcompat.app.z_2
import androidx.appcompat.widget.j1_2

import com.facebook.internal.d_2

import com.google.android.gms.internal.ads.Fu
import com.google.android.gms.internal.ads.Rc
import com.google.android.gms.internal.ads.Sc
import com.google.android.gms.internal.ads.Tc
import com.google.android.gms.internal.ads.Uc
import com.google.android.gms.internal.ads.b7_2
import com.google.android.gms.internal.ads.ew
import com.google.android.gms.internal.ads.r4_2
import com.google.android.gms.internal.ads.xs
import com.google.android.gms.internal.measurement.J1

import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.AEADBadTagException

abstract class ReceiverDelegate : ModelLoaderFactory<Any, Any> {
    /**
     * Its type depends on the constructor or method that set it, and a mismatch shows up only as a
     * ClassCastException where it is cast.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Typed per use like delegate; the methods that fill it lazily treat null as not yet created.
     */
    @JvmField
    var host: Any? = null

    constructor(host: J1?, delegate: AdSettings?) {
        this.host = host
        this.delegate = delegate
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(delegate: Any?, host: Any?) {
        this.delegate = delegate
        this.host = host
    }

    /**
     * Sets delegate to a new Sc and host to a counter at 0, then attaches an r4_2 task built over
     * this instance to the Sc through the Rc.f executor.
     */
    constructor() {
        val sc = Sc()
        delegate = sc
        host = AtomicInteger(0)
        val task = r4_2(this, 14)
        val executor = Rc.f
        sc.f(Fu(sc, 0, task), executor)
    }

    /**
     * For example, count 3 gives a list of three ReceiverSlot objects, while zero or a negative
     * count gives an empty list; delegate stays null.
     */
    constructor(count: Int) {
        val slots = ArrayList<Any?>()
        host = slots
        for (index in 0 until count) {
            slots.add(ReceiverSlot())
        }
    }

    constructor(host: z_2?) {
        this.host = host
    }

    constructor(first: Int, second: Int)

    companion object {
        @JvmStatic
        fun fraction(value: Int, start: Int, range: Int): Float {
            return (value - start).toFloat() / range
        }
    }

    abstract fun onCreate()

    abstract fun onDestroy()

    abstract fun onPause()

    abstract fun onResume()

    abstract fun onReset()

    open fun subscribe(uc: Uc, tc: Tc) {
        val callback = SimplifiedAppStore(23, uc, tc, false)
        val future = this.delegate as Sc
        val executor = Rc.f
        future.f(Fu(future, 0, callback), executor)
    }

    /**
     * The error always reaches the Sc, but it goes to the runtime error reporter only when the W6
     * flag is on.
     */
    open fun fail(message: String, error: Throwable) {
        (this.delegate as Sc).b(error)
        val flag = b7_2.W6
        if (ConfigHolder.instance.flags.get(flag) as Boolean) {
            AdsRuntime.instance.errorReporter.report(message, error)
        }
    }

    fun observeVariable(
        divView: DivView,
        variableName: String,
        listener: VariableListener
    ): Subscription {
        // Without div data the listener is never registered, and the empty subscription is
        // returned.
        val divData = divView.getDivData() ?: return Subscription.EMPTY
        val firstRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val dataTag = divView.getDataTag()
        val secondRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val binding = (host as j1_2).e(dataTag, divData, divView)
        val container = binding.container
        // firstRef is shared by the object registered here and the ValueCallback below, and
        // registration happens before observe is called on the container.
        listener.register(DispatchersMain(firstRef, secondRef, container, variableName, this, 8))
        val entry = (delegate as DatabaseManager).obtainState(divData, dataTag)
        val callback = ValueCallback(firstRef, 15, listener)
        container.observe(variableName, entry, true, callback)
        return VariableSubscription(container, variableName, callback, 1)
    }

    open fun unregisterReceiver() {
        val receiver = this.delegate as d_2?;
        if (receiver != null) {
            // An IllegalArgumentException is ignored, so delegate is still cleared below.
            try {
                (this.host as z_2).D.unregisterReceiver(receiver)
            } catch (_: IllegalArgumentException) {
            }
            this.delegate = null
        }
    }

    /**
     * Keeps one wrapper per SupportMenuItem in a map created lazily in host, so repeated calls
     * return the same MenuItemWrapperICS; other items pass through unchanged.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is SupportMenuItem) {
            val menuItem = (item as SupportMenuItem)
            if ((this.host as SimpleArrayMap<Any?, Any?>?) == null) {
                this.host = SimpleArrayMap<Any?, Any?>()
            }
            var menuItem1 = (this.host as SimpleArrayMap<Any?, Any?>).getOrDefault(menuItem, null) as MenuItem?
            if (menuItem1 == null) {
                menuItem1 =
                    MenuItemWrapperICS(this.delegate as Context, menuItem)
                (this.host as SimpleArrayMap<Any?, Any?>).put(menuItem, menuItem1)
            }
            return menuItem1
        } else {
            return item
        }
    }

    /**
     * While host is null, loads the class named by delegate from the remote context, creates an
     * instance and caches what bindCreator returns in host. Later calls return the cache, and a
     * null result is retried on the next call.
     */
    @Throws(RemoteCreatorException::class)
    fun loadCreator(context: Context): Any? {
        if (this.host == null) {
            Checks.requireValue(context)
            val context1 = GooglePlayServicesUtilLight.getRemoteContext(context)
            if (context1 == null) {
                throw RemoteCreatorException("Could not get remote context.")
            } else {
                val classLoader = context1.getClassLoader()
                // Each of the three reflection failures below is rethrown as a
                // RemoteCreatorException that keeps its cause.
                try {
                    val iBinder = classLoader.loadClass(this.delegate as String)
                        .newInstance() as IBinder?
                    this.host = bindCreator(iBinder)
                } catch (illegalAccessException: ClassNotFoundException) {
                    throw RemoteCreatorException(
                        "Could not load creator class.",
                        illegalAccessException
                    )
                } catch (illegalAccessException: InstantiationException) {
                    throw RemoteCreatorException("Could not instantiate creator.", illegalAccessException)
                } catch (illegalAccessException: IllegalAccessException) {
                    throw RemoteCreatorException("Could not access creator.", illegalAccessException)
                }
            }
        }
        return this.host
    }

    abstract fun bindCreator(binder: IBinder?): Any?

    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        // host must be the target Class; the loaders from File and from Uri to it are combined
        // with the delegate Context.
        val fileClass: Class<File> = File::class.java
        val type = this.host as Class<*>
        val fileFactory = registry.build(fileClass, type)
        val uriFactory = registry.build(Uri::class.java, type)
        val context = this.delegate as Context
        return FileUriLoader(context, fileFactory, uriFactory, type)
    }

    fun registerReceiver() {
        // Unregistering first makes repeated calls replace the registration rather than add one,
        // and it clears delegate, so a new d_2 is made below.
        unregisterReceiver()
        val filter = createIntentFilter()
        // An empty filter leaves nothing registered.
        if (filter.countActions() == 0) {
            return
        }
        if ((this.delegate as d_2?) == null) {
            this.delegate = d_2(this, 4)
        }
        (this.host as z_2).D.registerReceiver(this.delegate as d_2, filter)
    }

    // Checks the 16-byte tag over the padded associated data and ciphertext,
    // then XORs the ciphertext with the key stream in 64-byte blocks.
    @Throws(GeneralSecurityException::class)
    fun decrypt(buffer: ByteBuffer, nonce: ByteArray, associatedData: ByteArray?): ByteArray {
        if (buffer.remaining() < 16) {
            throw GeneralSecurityException("ciphertext too short")
        }
        // The tag is the last 16 bytes. The position is restored and the limit cut by 16, so the
        // steps below see only ciphertext, and the caller's buffer keeps that shorter limit.
        val position = buffer.position()
        val tag = ByteArray(16)
        (buffer as Buffer).position(buffer.limit() - 16)
        buffer.get(tag)
        (buffer as Buffer).position(position)
        (buffer as Buffer).limit(buffer.limit() - 16)
        val aad = associatedData ?: ByteArray(0)
        try {
            // The MAC key is the first 32 bytes of the host's stream at counter 0, while the
            // delegate does the decrypting.
            val macKeyStream = (host as ew).k(0, nonce)
            val macKey = ByteArray(32)
            macKeyStream.get(macKey)
            val length = aad.size
            val aadTail = length and 0xf
            // For example, 5 bytes pad to 16, while 32 stay 32.
            val paddedLength = if (aadTail == 0) {
                length
            } else {
                length + 16 - aadTail
            }
            val remaining = buffer.remaining()
            val tail = remaining % 16
            // With 5 bytes of associated data and 40 of ciphertext, total is 16 + 48 = 64, plus 16
            // bytes for the two little-endian lengths; the zeroed new buffer supplies the padding
            // bytes.
            val total = (if (tail == 0) remaining else remaining + 16 - tail) + paddedLength
            val macData = ByteBuffer.allocate(total + 16).order(ByteOrder.LITTLE_ENDIAN)
            macData.put(aad)
            (macData as Buffer).position(paddedLength)
            // Putting the buffer here consumes it, which is why its position is reset after the
            // check.
            macData.put(buffer)
            (macData as Buffer).position(total)
            macData.putLong(length.toLong())
            macData.putLong(remaining.toLong())
            if (!MessageDigest.isEqual(xs.s(macKey, macData.array()), tag)) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (e: GeneralSecurityException) {
            // Any failure in the MAC step, including one from the key stream, surfaces as
            // AEADBadTagException.
            throw AEADBadTagException(e.toString())
        }
        (buffer as Buffer).position(position)
        val cipher = this.delegate as ew
        val output = ByteBuffer.allocate(buffer.remaining())
        // The nonce length is checked only after the tag has passed.
        if (nonce.size != cipher.g()) {
            val expected = cipher.g()
            throw GeneralSecurityException(Messages.withNumber(expected, "The nonce length (in bytes) must be "))
        }
        val remaining = buffer.remaining()
        val blocks = remaining / 64
        // Runs blocks + 1 passes with counter a + i. For example, 130 bytes give two 64-byte
        // passes and a 2-byte one, and exactly 128 bytes leave a final 0-byte pass.
        for (i in 0 until blocks + 1) {
            val keyStream = cipher.k(cipher.a + i, nonce)
            if (i == blocks) {
                xs.q(output, buffer, keyStream, remaining % 64)
            } else {
                xs.q(output, buffer, keyStream, 64)
            }
        }
        // The output is as long as the ciphertext, with the tag excluded.
        return output.array()
    }

    abstract fun createIntentFilter(): IntentFilter

    abstract fun resolveMode(): Int

    abstract fun handle(event: ReceiverEvent)

    abstract fun onRestart()

    abstract fun describe(value: Any?): String

    @Throws(InvalidKeyException::class)
    abstract fun createCipher(counter: Int, key: ByteArray): ew
}
