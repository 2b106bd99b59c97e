// Stand-in for play-services-basement's Api.Client (internal shape as the merged GoogleApiManager runnable uses it).
package client;

import java.util.Set;

public interface ApiClient {
    boolean requiresSignIn();

    void getRemoteService(account.AccountAccessor accessor, Set scopes);

    Set getScopes();

    void disconnect(String reason);
}
