// Stand-in for iFlytek's com.iflytek.cloud.RecognizerResult: the recognized text in the iat JSON form.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
