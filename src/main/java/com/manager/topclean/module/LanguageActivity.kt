/*
 * The list is built from fixed name and tag pairs, the current device language is marked by
 * selectedPosition, and a pick sets the process default locale and recreates the screen so every
 * text is drawn again.
 */
package com.manager.topclean.module

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.analytics.RootBinding
import app.clean.BaseActivity
import app.flow.AppUtils
import app.recent.RecentAppsAdapter
import com.manager.topclean.R
import ui.model.StringPair
import java.util.Locale

/** The language list of the settings: a tap makes that language the app's. */
class LanguageActivity : BaseActivity() {
    /**
     * -1 until setupContent runs, and it stays -1 when the device language matches no entry.
     */
    var selectedPosition: Int = -1

    private val languages = listOf(
        StringPair("English", "en"), StringPair("Español", "es"), StringPair("Português", "pt"),
        StringPair("Français", "fr"), StringPair("Deutsch", "de"), StringPair("Русский", "ru"),
        StringPair("Bahasa Indonesia", "in"), StringPair("العربية", "ar"), StringPair("日本語", "ja")
    )

    override fun createBinding(): ViewBinding {
        return RootBinding(layoutInflater.inflate(R.layout.activity_language, null, false))
    }

    override fun setupContent() {
        titleView.text = AppUtils.getLocalizedString(R.string.language)
        // Matched on the language part only: a default of fr-CA gives fr, index 3; a language
        // outside the list gives -1.
        selectedPosition = languages.indexOfFirst { it.second == Locale.getDefault().language }
        val list = findViewById<RecyclerView>(R.id.rv_language)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = RecentAppsAdapter(this, languages)
    }

    /** Makes [tag] the app's language; the screen comes again through [AppUtils.applyAppLocale] in it. */
    fun applyLanguage(tag: String) {
        // setDefault changes the default for the whole process, not just this screen; recreate
        // then rebuilds the screen so setupContent runs again.
        Locale.setDefault(Locale.forLanguageTag(tag))
        recreate()
    }
}
