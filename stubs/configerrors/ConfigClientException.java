// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (firebase-config is not served).
package configerrors;

public class ConfigClientException extends Exception {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
