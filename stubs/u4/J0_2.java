// Stand-in for Google Mobile Ads' paid-event listener binder (minified u4.J0_2).
package u4;

public final class J0_2 {
    public final p4.OnPaidEventListener listener;

    public J0_2(p4.OnPaidEventListener listener) {
        this.listener = listener;
    }
}
