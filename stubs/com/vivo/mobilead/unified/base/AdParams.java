// Stand-in for the vivo ad SDK: the slot id and options of one ad.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public String positionId;
    public int fetchTimeout;
    public int splashOrientation;

    public static class Builder {
        private final AdParams m_params = new AdParams();

        public Builder(String positionId) {
            m_params.positionId = positionId;
        }

        public Builder setFetchTimeout(int timeout) {
            m_params.fetchTimeout = timeout;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            m_params.splashOrientation = orientation;
            return this;
        }

        public AdParams build() {
            return m_params;
        }
    }
}
