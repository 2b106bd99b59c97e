// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served).
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
