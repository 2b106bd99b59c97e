// Stand-in for Glide's GlideExecutor.DefaultThreadFactory (private in Glide): strict network mode and the
// uncaught throwable strategy.
package executor;

public final class ThreadConfig {
    public boolean strictNetwork;
    public Object errorStrategy;
}
