// Stands in for an SDK's instance holder (dagger-style, renamed; not served).
package app.inject

class InstanceHolder(@JvmField val instance: Any?)
