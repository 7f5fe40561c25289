/** Stand-in for the Baidu content SDK (com.baidu.mobads, not served): a content-feed request. */
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    final String customUserId;
    final int listScene;
    final String keyWords;

    private CPUAdRequest(Builder builder) {
        this.customUserId = builder.customUserId;
        this.listScene = builder.listScene;
        this.keyWords = builder.keyWords;
    }

    public static class Builder {
        private String customUserId;
        private int listScene;
        private String keyWords;

        /**
         * The landing-page font size, dark mode and download policy are dropped, while Baidu's
         * builder carries them into the request.
         */
        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setLpDarkMode(boolean dark) {
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            this.customUserId = userId;
            return this;
        }

        public Builder setListScene(int scene) {
            this.listScene = scene;
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            this.keyWords = keyWords;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
