/*
 * Stand-in for Aliyun phone-number one-key login (com.mobile.auth.gatewayauth), not served by Maven Central or any
 * registry here: a plain stand-in, not a rebuild, with only the members option/auth/LoginActivity calls. There is no
 * carrier SDK, so the one-key environment is always reported as unavailable.
 */
package com.mobile.auth.gatewayauth;

/** 授权页界面配置（本替身不显示授权页，也不保存配置） */
public class AuthUIConfig {
    private AuthUIConfig() {
    }

    /**
     * Each setter below ignores its value and create() hands back an empty config, unlike the
     * library's builder, which keeps every setting to style the authorization page.
     */
    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setNavText(String navText) {
            return this;
        }

        public Builder setNavTextColor(int navTextColor) {
            return this;
        }

        public Builder setNavTextSizeDp(int navTextSizeDp) {
            return this;
        }

        public Builder setNavReturnImgPath(String navReturnImgPath) {
            return this;
        }

        public Builder setWebNavTextColor(int webNavTextColor) {
            return this;
        }

        public Builder setWebNavColor(int webNavColor) {
            return this;
        }

        public Builder setLogoHidden(boolean logoHidden) {
            return this;
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            return this;
        }

        public Builder setSloganTextSizeDp(int sloganTextSizeDp) {
            return this;
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            return this;
        }

        public Builder setNumberSizeDp(int numberSizeDp) {
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int logBtnTextSizeDp) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int logBtnMarginLeftAndRight) {
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            return this;
        }

        public Builder setSwitchAccText(String switchAccText) {
            return this;
        }

        public Builder setSwitchAccTextColor(int switchAccTextColor) {
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int switchAccTextSizeDp) {
            return this;
        }

        public Builder setSwitchOffsetY(int switchOffsetY) {
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            return this;
        }

        public Builder setCheckboxHidden(boolean checkboxHidden) {
            return this;
        }

        public Builder setDialogHeight(int dialogHeight) {
            return this;
        }

        public Builder setDialogBottom(boolean dialogBottom) {
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        /** 协议说明文字颜色、协议名称颜色 */
        public Builder setAppPrivacyColor(int baseColor, int color) {
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
