// Stand-in for a Google Mobile Ads dependency instance holder (a provided value) folded into app.sdk.
package app.sdk;

public final class SdkInstances {
    public final Object value;
    public Object fontCallback;

    public SdkInstances(Object value) {
        this.value = value;
    }
}
