// Stand-in for the factory Glide's SafeKeyGenerator gives its pool (an anonymous FactoryPools.Factory): each
// object is a fresh SHA-256 digest holder.
package support;

import com.bumptech.glide.util.pool.FactoryPools;
import diskcache.DigestHolder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ObjectFactory implements FactoryPools.Factory<DigestHolder> {
    private final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public DigestHolder create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
