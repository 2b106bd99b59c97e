package language

import androidx.recyclerview.widget.RecyclerView
import bindings.PairBinding

/** A row of the language list (check box, language name). */
class LanguageHolder(val binding: PairBinding) : RecyclerView.ViewHolder(binding.root)
