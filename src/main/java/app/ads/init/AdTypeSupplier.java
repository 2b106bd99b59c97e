/*
 * Turns a Token's text into one of three values chosen by kind. Kind 0 maps an ad-format name to
 * an R5_2 constant. Kind 1 returns the text lowercased after passing it to Fs.v. Any other kind
 * returns a new HashSet holding the lowercased text.
 */
package app.ads.init;

import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.OB;
import com.google.android.gms.internal.ads.R5_2;

import java.util.HashSet;
import java.util.Locale;

public final class AdTypeSupplier implements OB {
    public final int kind;
    public final Token token;

    public AdTypeSupplier(int i, Token token) {
        this.kind = i;
        this.token = token;
    }

    @Override
    public final Object g() {
        switch (this.kind) {
            case 0: {
                String str = this.token.text;
                int i;
                // The string switch is case-sensitive, so "banner" is not matched and ends as -1;
                // a null text throws NullPointerException here.
                switch (str) {
                    case "NATIVE":
                        i = 2;
                        break;
                    case "INTERSTITIAL":
                        i = 1;
                        break;
                    case "REWARDED":
                        i = 3;
                        break;
                    case "BANNER":
                        i = 0;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Maps the index back to a constant: "REWARDED" gives 3 and so
                // REWARD_BASED_VIDEO_AD, while -1 fails every test and yields
                // AD_INITIATER_UNSPECIFIED.
                return i != 0 ? i != 1 ? i != 2 ? i != 3 ? R5_2.AD_INITIATER_UNSPECIFIED : R5_2.REWARD_BASED_VIDEO_AD : R5_2.AD_LOADER : R5_2.INTERSTITIAL : R5_2.BANNER;
            }
            case 1: {
                Token token = this.token;
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                String lowerCase = token.text.toLowerCase(Locale.ROOT);
                Fs.v(lowerCase);
                return lowerCase;
            }
            default: {
                Token token = this.token;
                // A new one-element set is built on every call.
                HashSet hashSet = new HashSet();
                hashSet.add(token.text.toLowerCase(Locale.ROOT));
                return hashSet;
            }
        }
    }
}
