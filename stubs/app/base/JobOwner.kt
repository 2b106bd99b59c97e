// Stand-in for a library's obfuscated coroutine job holder (renamed into this package, not served under this name).
package app.base

import kotlinx.coroutines.Job

interface JobOwner {
    val job: Job?
}
