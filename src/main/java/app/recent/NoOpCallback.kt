package app.recent

object NoOpCallback : Function1<AppUsageInfo, Unit> {
    // Ignores the given item.
    override fun invoke(p1: AppUsageInfo) {
    }
}
