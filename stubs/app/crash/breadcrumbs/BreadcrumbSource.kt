// Stands in for Firebase Crashlytics' BreadcrumbSource (not in this build).
package app.crash.breadcrumbs

import app.crash.BreadcrumbHandler

interface BreadcrumbSource {
    fun registerBreadcrumbHandler(handler: BreadcrumbHandler?)
}
