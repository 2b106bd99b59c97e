// Stands in for a dependency provider and the application holder it gives (Firebase components
// internals, obfuscated).
package inject

import android.app.Application

interface Provider {
    fun get(): Any?
}

class ApplicationHolder(@JvmField val application: Application)
