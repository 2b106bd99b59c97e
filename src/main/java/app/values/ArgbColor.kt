package app.values

import text.Splitter

/**
 * Représentation explicite de la valeur ARGB 32 bits d'une couleur.
 *
 * @property value Valeur ARGB de la couleur, encodée sous la forme : `0xAARRGGBB`.
 */
data class ArgbColor(val value: Int) {
    /**
     * toString reuses formatHex, so a printed color gives the same text as formatHex(value).
     */
    override fun toString() = formatHex(value)
    companion object {
        /**
         * Formate [value] sous la forme d'une chaîne hexadécimale en majuscules préfixée par `#` : `#AARRGGBB`.
         */
        fun formatHex(value: Int) = "#${Splitter.fitToLength(8, java.lang.Integer.toHexString(value)).uppercase()}"
    }
}
