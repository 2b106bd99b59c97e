// Stand-in for Google Mobile Ads OnPaidEventListener (its minified name is not used by the app).
package p4;

public interface OnPaidEventListener {
    void onPaidEvent(i_2 value);
}
