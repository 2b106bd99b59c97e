// Stand-in for the Facebook SDK's GraphResponse under its obfuscated name (com.facebook.y_2): c = error, d = JSON body.
package com.facebook;

import org.json.JSONObject;

public class y_2 {
    public FacebookRequestError c;
    public JSONObject d;
}
