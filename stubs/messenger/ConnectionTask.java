// Stand-in for play-services-cloudmessaging's connection runnable (internal): sends the queued requests.
package messenger;

public final class ConnectionTask implements Runnable {
    public final ServiceConnectionState state;
    public final int kind;

    public ConnectionTask(ServiceConnectionState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
