// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served).
// No consent form is available here: the update reports success and "show the form if required" dismisses at
// once without an error, as the SDK does when no form is required, so the caller carries on.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            // Never calls onFailure and ignores activity and params; the real SDK can report a
            // FormError through onFailure.
            consentInformation = (activity, params, onSuccess, onFailure) -> onSuccess.onConsentInfoUpdateSuccess();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
