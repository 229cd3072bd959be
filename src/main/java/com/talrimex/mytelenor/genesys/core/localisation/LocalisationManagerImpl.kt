/*
 * Resolves localized text for the app: a TextBookLoader supplies the current language's
 * key-to-text map, which is copied into a TextbookParser that every getText call reads.
 * Construction loads the bundled asset textbook. toggleEnglish later reloads the textbook,
 * preferring the cached file, and then switches the app locale. Menus and view trees are walked so
 * that any text starting with "loc:" is replaced by its looked-up value. Error codes become
 * messages, with a generic template used for unknown codes.
 */
package com.talrimex.mytelenor.genesys.core.localisation

import javax.inject.Inject
import android.app.Activity
import android.view.Menu
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.talrimex.mytelenor.genesys.core.R
import com.talrimex.mytelenor.genesys.core.SettingsConfigurator
import com.talrimex.mytelenor.genesys.core.manager.ResourceManager
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase

class LocalisationManagerImpl @Inject constructor(
    private val resourceManager: ResourceManager,
    private val textBookLoader: TextBookLoader
) : LocalizationManager {

    /**
     * Declared before init so it already exists when init refreshes it; moving it below init would
     * touch an uninitialized property.
     */
    override val textbookParser: TextbookParser = TextbookParser()

    init {
        // Loads the bundled asset for the language code the use case reports at construction time.
        refreshTextBook(true)
    }

    /**
     * The string resource's value is used as the lookup key, so a resource holding "loc:HOME"
     * looks up HOME.
     */
    override fun getText(resId: Int): String = getText(resourceManager.getString(resId))

    fun setTexts(menu: Menu) {
        for (i in 0 until menu.size()) {
            if (isLocalized(menu.getItem(i).title.toString())) {
                menu.getItem(i).title = getText(menu.getItem(i).title.toString())
            }
        }
    }

    override fun getText(resId: Int, fallback: String): String = getText(resourceManager.getString(resId), fallback)
    override fun getText(key: String, fallback: String?): String =
        textbookParser.getText(languageCode = GetLanguageCodeUseCase().invoke(), key = key, fallback = fallback)

    fun setTexts(activity: Activity) = setTexts(activity.window.decorView as ViewGroup)

    override fun setTexts(viewGroup: ViewGroup) {

        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            // EditText is a TextView, so it must be matched first for its hint to be handled;
            // nested ViewGroups are walked recursively.
            when (child) {
                is EditText -> {
                    if (isLocalized(child.text?.toString())) {
                        child.setText(getText(child.text.toString()))
                    }
                    if (isLocalized(child.hint?.toString())) {
                        child.hint = getText(child.hint.toString())
                    }
                }
                is TextView -> {
                    if (isLocalized(child.text?.toString())) {
                        child.text = getText(child.text.toString())
                    }
                }
                is ViewGroup -> {
                    setTexts(child)
                }
            }
        }

    }

    /**
     * Any language code other than the default gets the English flag.
     */
    override fun currentLanguageFlagResource(): Int {
        return if (LocalizationManager.DEFAULT_LANGUAGE_CODE == GetLanguageCodeUseCase()()) R.drawable.hu else R.drawable.en
    }

    override fun getCurrentLanguage(): Pair<Int, String> = Pair(
        if (LocalizationManager.DEFAULT_LANGUAGE_CODE == GetLanguageCodeUseCase()()) R.drawable.hu else R.drawable.en,
        GetLanguageCodeUseCase()()
    )

    override fun getErrorMessage(errorCode: String): String {
        // Known codes map to their own text; others, such as "E42", are put into the
        // GENERAL_ERROR_WITH_CODE template by String.format.
        val msg = if (textbookParser.hasKey(errorCode)) {
            getText(errorCode)
        } else {
            String.format(getText("GENERAL_ERROR_WITH_CODE"), errorCode)
        }
        return msg
    }

    override fun getTextbook(): MutableMap<String, String> =
        textBookLoader.getTextBookMap(true, getCurrentLanguage().second)

    override fun isLocalized(text: String?): Boolean {
        return text?.startsWith("loc:") ?: false
    }

    override fun refreshTextBook(fromAsset: Boolean, languageCode: String?) {
        textbookParser.refresh(
            textBookLoader.getTextBookMap(
                fromAsset = fromAsset,
                languageCode = languageCode ?: GetLanguageCodeUseCase()()
            )
        )
    }

    override fun toggleEnglish() {
        // Flips hu to en; any other current code, en included, goes to hu.
        val languageCode = if (LocalizationManager.DEFAULT_LANGUAGE_CODE == GetLanguageCodeUseCase()()) LocalizationManager.LANGUAGE_CODE_EN else LocalizationManager.DEFAULT_LANGUAGE_CODE
        // Setting fromAsset to false prefers the cached textbook file over the asset.
        refreshTextBook(
            fromAsset = false,
            languageCode
        )
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languageCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
        SettingsConfigurator.update()
    }

    companion object {
        const val LOCALIZED_TEXT_PREFIX = "loc:"
    }

}
