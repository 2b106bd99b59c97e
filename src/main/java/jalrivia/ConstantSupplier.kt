/*
 * Three shared no-argument suppliers, one per kind, each returning ScanStore.load(); every kind
 * makes the same call.
 */
package jalrivia

import app.cleanup.ScanStore

class ConstantSupplier private constructor(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> ScanStore.load()
        1 -> ScanStore.load()
        else -> ScanStore.load()
    }

    companion object {
        val DEFAULT_INSTANCE_A = ConstantSupplier(0)
        val DEFAULT_INSTANCE_B = ConstantSupplier(1)
        val DEFAULT_INSTANCE_C = ConstantSupplier(2)
    }
}
