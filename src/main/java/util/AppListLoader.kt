package util

import app.install.InstalledAppsCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The app manager's load: collects the installed apps into [model]'s list. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AppListLoader(model: AppManagerViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    InstalledAppsCollector(model).collect(this)
}
