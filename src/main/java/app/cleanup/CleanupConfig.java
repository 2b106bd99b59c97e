package app.cleanup;

import Na.a_2;

import Na.l_2;

import app.div.parsing.StringDecoder;

public final class CleanupConfig {
    public static final CleanupConfig instance;
    public static final String keyName;
    public static final l_2 primaryProperty;
    public static final l_2 secondaryProperty;
    public static final String tagName;
    public static final l_2 tertiaryProperty;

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
        primaryProperty = a_2.d(ConfigFactories.primaryFactory);
        secondaryProperty = a_2.d(ConfigFactories.secondaryFactory);
        tertiaryProperty = a_2.d(ConfigFactories.tertiaryFactory);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CleanupConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2133158333;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
