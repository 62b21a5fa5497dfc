// Stand-in for the GroMore mediation SDK's video option.
package com.bytedance.msdk.api;

public class TTVideoOption {
    boolean muted;

    public static class Builder {
        private final TTVideoOption option = new TTVideoOption();

        public Builder setMuted(boolean muted) {
            option.muted = muted;
            return this;
        }

        public TTVideoOption build() {
            return option;
        }
    }
}
