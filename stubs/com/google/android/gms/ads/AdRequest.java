// Stands in for the Google Mobile Ads SDK's ad request. No ad server is reached, so the extras
// the app adds change nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
