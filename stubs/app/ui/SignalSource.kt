// Stands in for Google Mobile Ads' internal signal source (obfuscated): gives the signals it holds.
package app.ui

class SignalSource(private val values: Any?) {
    fun signals(): Any? = values
}
