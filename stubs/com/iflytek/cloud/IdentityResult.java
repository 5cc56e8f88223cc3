// Stand-in for iFlytek's com.iflytek.cloud.IdentityResult: a session's JSON result.
package com.iflytek.cloud;

public class IdentityResult {
    private final String json;

    public IdentityResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
