// Stand-in for play-services-cloudmessaging's MessengerIpcClient connection (internal): its state, the bound
// service and the owner whose executor runs its tasks.
package messenger;

public class ServiceConnectionState {
    public int state;
    public Object service;
    public Owner owner;

    public static final class Owner {
        public Object executor;
    }

    public synchronized void fail(int code, String message) {
        state = 4;
    }
}
