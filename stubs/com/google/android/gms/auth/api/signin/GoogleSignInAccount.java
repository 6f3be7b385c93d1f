package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play services' GoogleSignInAccount (play-services-auth), which this project
 * does not depend on. Only what app.signin.SignInStore calls: t(String) reads a stored account
 * from its JSON and throws JSONException when the text is not JSON.
 */
public class GoogleSignInAccount {

    /**
     * Raw JSON only; unlike the real class, no getters such as getEmail.
     */
    public final JSONObject json;

    private GoogleSignInAccount(JSONObject json) {
        this.json = json;
    }

    public static GoogleSignInAccount t(String s) throws JSONException {
        return new GoogleSignInAccount(new JSONObject(s));
    }
}
