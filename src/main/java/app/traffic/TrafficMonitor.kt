package app.traffic

import android.net.TrafficStats
import android.os.SystemClock
import android.text.format.Formatter
import app.cleanup.ScanStore

/** The device's current upload and download speed, from the totals [sample] reads (bytes per second). */
object TrafficMonitor {
    var txSpeed: Long = 0L
    var rxSpeed: Long = 0L

    private var lastTx = -1L
    private var lastRx = -1L
    private var lastTime = 0L

    /** Reads the byte totals; the speeds are the change since the previous call. */
    fun sample() {
        val tx = TrafficStats.getTotalTxBytes()
        val rx = TrafficStats.getTotalRxBytes()
        val now = SystemClock.elapsedRealtime()
        if (lastTx >= 0 && now > lastTime && tx >= lastTx && rx >= lastRx) {
            txSpeed = (tx - lastTx) * 1000 / (now - lastTime)
            rxSpeed = (rx - lastRx) * 1000 / (now - lastTime)
        }
        lastTx = tx
        lastRx = rx
        lastTime = now
    }

    fun formatSpeed(bytesPerSecond: Long): String = Formatter.formatShortFileSize(ScanStore.app(), bytesPerSecond)
}
