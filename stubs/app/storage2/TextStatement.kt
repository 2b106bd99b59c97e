// Stands in for an SDK interface folded into app.storage2 (not served; StoredError is its only
// implementation here): a statement that gives its text and binds to a target.
package app.storage2

import binding.BindTarget

interface TextStatement {
    fun text(): String

    fun bind(target: BindTarget)
}
