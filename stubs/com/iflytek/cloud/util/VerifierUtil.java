// Stand-in for iFlytek's com.iflytek.cloud.util.VerifierUtil.
package com.iflytek.cloud.util;

import java.util.Random;

public class VerifierUtil {
    private static final Random RANDOM = new Random();

    /** A random string of the given number of digits, for the person to read aloud. */
    public static String generateNumberPassword(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
