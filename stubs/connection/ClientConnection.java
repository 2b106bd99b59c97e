// Stand-in for play-services-basement's GoogleApiManager connection callbacks (internal): the manager, the api
// key, the client, its account accessor and scopes, and whether it connected.
package connection;

public final class ClientConnection {
    public Object manager;
    public Object apiKey;
    public Object client;
    public Object accountAccessor;
    public Object scopes;
    public boolean connected;
}
