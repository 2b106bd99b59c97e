// Stand-in for play-services-basement's IAccountAccessor (internal binder interface, named account.AccountAccessor here).
package account;

public interface AccountAccessor {
}
