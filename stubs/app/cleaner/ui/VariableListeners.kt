// Stand-ins for DivKit internals (com.yandex.div variable controllers, not served), under the names the merged
// callback uses: each holds the listeners told a changed variable's name.
package app.cleaner.ui

class VariableListeners {
    @JvmField val listeners: MutableList<(String) -> Unit> = ArrayList()
}

class VariableWatchers {
    @JvmField val listeners: MutableList<(String) -> Unit> = ArrayList()
}
