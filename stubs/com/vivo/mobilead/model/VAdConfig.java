// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.model;

public class VAdConfig {
    public String mediaId;
    public VCustomController customController;

    public static class Builder {
        private final VAdConfig m_config = new VAdConfig();

        public Builder setMediaId(String mediaId) {
            m_config.mediaId = mediaId;
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            m_config.customController = controller;
            return this;
        }

        public VAdConfig build() {
            return m_config;
        }
    }
}
