/*
 * Builds a fixed remote configuration, reads and writes integer flags in an MMKV store, shortens
 * long stack traces and fetches one flag value chosen by `kind`. `createConfig` backs `parse`, so
 * every parse yields the same settings whatever the JSON holds. The flag helpers use the
 * property's name as the storage key. `getFlagValue` picks a branch from `kind`, which is fixed at
 * construction.
 */
package app.analytics

import retry.RetryPolicy
import fetch.FetchSettings
import app.flow.UsageTracker
import environment.ConfigContext
import remote.RemoteConfig
import remote.StackTraceFilter
import parsing.ConfigParser
import sources.ConfigSource
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.w3_2
import org.json.JSONObject
import kotlin.reflect.KProperty

class FlagProvider(
    val kind: Int,
) : FlagSource, StackTraceFilter, ConfigParser, ConfigSource {
    companion object {
        fun createConfig(context: ConfigContext): RemoteConfig {
            // The retry window works out to 12 seconds, shared by up to 8 attempts.
            val retry = RetryPolicy(maxAttempts = 8, retryWindowSeconds = 4 + 8)
            val fetch = FetchSettings(enabled = true, cachingEnabled = false, byPassFlagCache = false)
            // The config expires one hour (3,600,000 ms) after it is built.
            val expirationMillis = System.currentTimeMillis() + 3_600_000L
            return RemoteConfig(
                expirationDateMillis = expirationMillis,
                retryStrategy = retry,
                fetchStrategy = fetch,
                samplingFactor = 10 * 1.0,
                maxTraceBytes = 1 * 1.2,
                maxContextEntries = 3 * 10 + 30,
            )
        }

        fun readFlagInt(flag: KProperty<*>): Int {
            // Any failure from the store, such as MMKV not being ready, is caught, and the read
            // falls back to 0.
            val raw = runCatching { UsageTracker.getMmkv().getInt(flag.name, 0) }
                .getOrNull()
            return raw as? Int ?: 0
        }

        fun writeFlagInt(flag: KProperty<*>, value: Int) {
            // Write failures are swallowed, so the caller is never told that a value was not
            // stored.
            runCatching { UsageTracker.getMmkv().putInt(flag.name, value) }
        }
    }

    /**
     * The JSON is ignored, and the result is always the fixed config from `createConfig`.
     */
    override fun parse(
        context: ConfigContext,
        json: JSONObject
    ): RemoteConfig = createConfig(context)

    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of up to 1024 frames are returned unchanged, as the same array.
        val maxFrames = 512 + 512
        if (elements.size <= maxFrames) {
            return elements
        }
        // Keep the first and last frames, dropping the middle of the trace.
        val headCount = 256 + 256
        val tailCount = 256 + 256
        // Example: for 1500 frames the result holds frames 0..511 followed by frames 988..1499,
        // for 1024 frames in all.
        val trimmed = elements.copyOfRange(0, headCount + tailCount)
        System.arraycopy(elements, 0, trimmed, 0, headCount)
        System.arraycopy(elements, elements.size - tailCount, trimmed, headCount, tailCount)
        return trimmed
    }

    /**
     * Each branch first calls `get()` on one holder and then returns `a()` from another. Kinds 0,
     * 1 and 2 share the same `get()` call, and any `kind` outside 0..7 takes the `else` branch.
     */
    override fun getFlagValue(): Any? {
        when (kind) {
            0 -> {
                W2_2.u.get()
                return Y2_2.e0.a()
            }
            1 -> {
                W2_2.u.get()
                return Y2_2.H.a()
            }
            2 -> {
                W2_2.u.get()
                return Y2_2.c.a()
            }
            3 -> {
                u3_2.u.get()
                return w3_2.a.a()
            }
            4 -> {
                p4_2.u.get()
                return r4_2.a.a()
            }
            5 -> {
                o3_2.u.get()
                return q3_2.a.a()
            }
            6 -> {
                i3_2.u.get()
                return k3_2.b.a()
            }
            7 -> {
                k4_2.u.get()
                return m4_2.e.a()
            }
            else -> {
                M3_2.u.get()
                return O3_2.b.a()
            }
        }
    }
}
