// Stand-in for citypicker's com.lljjcoder.citywheel.CityConfig: the picker's settings; callers set none.
package com.lljjcoder.citywheel;

import android.content.Context;

public class CityConfig {

    public static class Builder {
        public Builder(Context context) {
        }

        public CityConfig build() {
            return new CityConfig();
        }
    }
}
