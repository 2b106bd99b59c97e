// Stand-in for AppLovin SDK internals under the obfuscated name com.applovin.impl.sdk.ad.b_2 of the shipped build (AppLovin is not on the build): ad response readers; with no AppLovin ad, each hands back the response it is given
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public final class b_2 {
    public static Object G(tl response) {
        return response;
    }

    public static Object S(tl response) {
        return response;
    }

    public static Object C(tl response) {
        return response;
    }

    public static Object B(tl response) {
        return response;
    }

    public static Object Q(tl response) {
        return response;
    }

    public static Object I(tl response) {
        return response;
    }

    public static Object P(tl response) {
        return response;
    }

    public static Object y(tl response) {
        return response;
    }

    public static Object N(tl response) {
        return response;
    }

    public static Object x(tl response) {
        return response;
    }

    public static Object M(e_2 source, tl response) {
        return response;
    }
}
