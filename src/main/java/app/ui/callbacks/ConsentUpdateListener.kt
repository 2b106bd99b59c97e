/*
 * Reacts to a consent information update for SplashActivity. On success it loads and shows the
 * consent form if required, and ConsentFormListener sets consentState when the form is dismissed.
 * On failure it sets consentState to false directly.
 */
package app.ui.callbacks

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.manager.topclean.module.SplashActivity

class ConsentUpdateListener(private val activity: SplashActivity) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity.activity, ConsentFormListener(activity)
        )
    }

    override fun onConsentInfoUpdateFailure(error: FormError?) {
        activity.consentState.value = false
    }
}
