/*
 * Each call of the initializer builds a new list of pairs, each pairing a string resource id with
 * a Sensor type constant. Its type is Any?, so callers cast it to the pair list they expect.
 */
package util

import android.hardware.Sensor
import com.manager.topclean.R

/** The sensors the device info screen reports: (name resource, sensor type). */
object SensorSources {
    @JvmField
    val sensorListInitializer: () -> Any? = {
        listOf(
            R.string.sensor_accelerometer to Sensor.TYPE_ACCELEROMETER,
            R.string.sensor_gyroscope to Sensor.TYPE_GYROSCOPE,
            R.string.sensor_magnetic_field to Sensor.TYPE_MAGNETIC_FIELD,
            R.string.sensor_light to Sensor.TYPE_LIGHT,
            R.string.sensor_proximity to Sensor.TYPE_PROXIMITY,
            R.string.sensor_pressure to Sensor.TYPE_PRESSURE,
        )
    }
}
