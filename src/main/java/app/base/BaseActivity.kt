/*
 * Provides a base Activity that routes key events through KeyEventDispatcher and keeps its own
 * LifecycleRegistry. Each key event is first offered to listeners on the decor view through
 * dispatchBeforeHierarchy. An unhandled event then goes through KeyEventDispatcher, which can
 * reach the platform Activity through superDispatchKeyEvent. onCreate injects a ReportFragment.
 */
package app.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.KeyEventDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment

abstract class BaseActivity : Activity(), LifecycleOwner, KeyEventDispatcher.Component {
    val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Gives KeyEventDispatcher a way to reach the platform Activity dispatch without calling the
     * overriding dispatchKeyEvent again, which would loop.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decorView = window.decorView
        return if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            true
        } else {
            KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event)
        }
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decorView = window.decorView
        return if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) true else super.dispatchKeyShortcutEvent(event)
    }

    open fun closeScreen() {
        finish()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ReportFragment.injectIfNeededIn(this)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // The registry is set to CREATED before the platform saves state, so lifecycle observers
        // no longer see the screen as started while its state is being saved.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
    }
}
