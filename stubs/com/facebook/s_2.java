// Stand-in for the Facebook SDK's a GraphRequest callback under the obfuscated name com.facebook.s_2 of the shipped build (facebook-core names it otherwise)
package com.facebook;

public final class s_2 implements r_2 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(y_2 response) {
    }
}
