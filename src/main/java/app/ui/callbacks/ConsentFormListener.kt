/*
 * Sets the splash screen's consentState to true when the consent form is dismissed, whether or not
 * a FormError is passed.
 */
package app.ui.callbacks

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.manager.topclean.module.SplashActivity

class ConsentFormListener(private val activity: SplashActivity) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(error: FormError?) {
        activity.consentState.value = true
    }
}
