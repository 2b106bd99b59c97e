package app.usage.ui

class UsageItemValidator() : (AppUsageInfo) -> Unit {
    companion object {
        val instance = UsageItemValidator()
    }

    // Intentionally does nothing with the item.
    override fun invoke(p1: AppUsageInfo) {
    }

}
