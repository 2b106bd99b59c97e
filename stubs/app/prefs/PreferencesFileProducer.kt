// Stand-in for androidx.datastore-preferences' file producer lambda (internal there): gives the preferences file.
package app.prefs

import java.io.File

fun interface PreferencesFileProducer : () -> File
