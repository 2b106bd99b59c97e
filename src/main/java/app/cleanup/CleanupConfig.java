/*
 * Builds one shared CleanupConfig, two decoded name strings and three lazily computed properties,
 * all in the static initializer. Each property is built by a factory from ConfigFactories. The
 * lazy wrappers create nothing here; their factories run only when a value is first read. Equality
 * and hashing treat every CleanupConfig as the same object, which suits its single-instance use.
 */
package app.cleanup;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.div.parsing.StringDecoder;

public final class CleanupConfig {
    public static final CleanupConfig instance;
    public static final String keyName;
    public static final Lazy primaryProperty;
    public static final Lazy secondaryProperty;
    public static final String tagName;
    public static final Lazy tertiaryProperty;

    static {
        // These decoded values are not kept.
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        instance = new CleanupConfig();
        keyName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        tagName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // With Kotlin's default synchronized lazy mode, each factory runs at most once, on the
        // first value read, under a lock.
        primaryProperty = LazyKt.lazy(ConfigFactories.primaryFactory);
        secondaryProperty = LazyKt.lazy(ConfigFactories.secondaryFactory);
        tertiaryProperty = LazyKt.lazy(ConfigFactories.tertiaryFactory);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two CleanupConfig objects compare equal, and the class is final, so no subclass can
        // change this.
        if (!(o instanceof CleanupConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since all instances are equal.
        return -2133158333;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
