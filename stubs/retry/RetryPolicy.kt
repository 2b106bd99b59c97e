// Stands in for Firebase Crashlytics' session settings (internal, named retry.RetryPolicy here).
package retry

class RetryPolicy(val maxAttempts: Int, val retryWindowSeconds: Int)
