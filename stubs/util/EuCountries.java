// Stand-in for Xiaomi OT-PubSub analytics SDK's EU country codes (the SDK is not on Maven Central; names as used in the shipped build)
package util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class EuCountries {
    public static final Set<String> codes = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU", "IE", "IT",
            "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK", "GB", "IS", "LI", "NO", "CH"));
}
