package app.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.V_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.w_2
import androidx.lifecycle.y_2
import app.keyevent.KeyEventSuperDispatcher

abstract class BaseActivity : Activity(), w_2, KeyEventSuperDispatcher {
    val lifecycleRegistry = y_2(this)

    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decorView = window.decorView
        return if (com.facebook.appevents.i_2.l(decorView, event)) {
            true
        } else {
            com.facebook.appevents.i_2.m(this, decorView, this, event)
        }
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decorView = window.decorView
        return if (com.facebook.appevents.i_2.l(decorView, event)) true else super.dispatchKeyShortcutEvent(event)
    }

    open fun closeScreen() {
        finish()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        V_2.u
        Z_2.i(this)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        lifecycleRegistry.g()
        super.onSaveInstanceState(outState)
    }
}
