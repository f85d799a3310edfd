/*
 * Stand-in for the Chuanglan one-key login SDK's ShanYanUIConfig, the look of its login page. The
 * builder keeps every setting by name, with the custom views; the stand-in never shows the page
 * (there is no SIM card), so the config is only handed over and recorded.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        settings = builder.settings;
        customViews = builder.customViews;
    }

    @Override
    public String toString() {
        return "ShanYanUIConfig" + settings + " with " + customViews.size() + " custom views";
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder set(String name, Object... values) {
            settings.put(name, values.length == 1 ? values[0] : Arrays.asList(values));
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return set("logoHidden", hidden);
        }

        public Builder setAuthBGImgPath(Drawable background) {
            return set("authBGImgPath", background);
        }

        public Builder setAuthNavHidden(boolean hidden) {
            return set("authNavHidden", hidden);
        }

        public Builder setAuthNavTransparent(boolean transparent) {
            return set("authNavTransparent", transparent);
        }

        public Builder setNavColor(int color) {
            return set("navColor", color);
        }

        public Builder setNumberColor(int color) {
            return set("numberColor", color);
        }

        public Builder setNumberSize(int size) {
            return set("numberSize", size);
        }

        public Builder setNumberBold(boolean bold) {
            return set("numberBold", bold);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return set("numFieldOffsetY", offsetY);
        }

        public Builder setLogBtnText(String text) {
            return set("logBtnText", text);
        }

        public Builder setLogBtnTextSize(int size) {
            return set("logBtnTextSize", size);
        }

        public Builder setLogBtnImgPath(Drawable background) {
            return set("logBtnImgPath", background);
        }

        public Builder setLogBtnWidth(int width) {
            return set("logBtnWidth", width);
        }

        public Builder setLogBtnHeight(int height) {
            return set("logBtnHeight", height);
        }

        public Builder setLogBtnTextBold(boolean bold) {
            return set("logBtnTextBold", bold);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return set("logBtnOffsetY", offsetY);
        }

        public Builder setLoadingView(View view) {
            return set("loadingView", view);
        }

        public Builder setPrivacyWidth(int width) {
            return set("privacyWidth", width);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean left) {
            return set("privacyOffsetGravityLeft", left);
        }

        public Builder setPrivacyOffsetBottomY(int offsetBottomY) {
            return set("privacyOffsetBottomY", offsetBottomY);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return set("appPrivacyColor", baseColor, linkColor);
        }

        public Builder setPrivacyTextSize(int size) {
            return set("privacyTextSize", size);
        }

        public Builder setCheckedImgPath(Drawable checked) {
            return set("checkedImgPath", checked);
        }

        public Builder setUncheckedImgPath(Drawable unchecked) {
            return set("uncheckedImgPath", unchecked);
        }

        public Builder setCheckBoxWH(int width, int height) {
            return set("checkBoxWH", width, height);
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            return set("privacyOffsetX", offsetX);
        }

        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) {
            return set("checkBoxOffsetXY", offsetX, offsetY);
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return set("checkBoxMargin", left, top, right, bottom);
        }

        public Builder setPrivacyState(boolean checked) {
            return set("privacyState", checked);
        }

        public Builder setSloganTextColor(int color) {
            return set("sloganTextColor", color);
        }

        public Builder setSloganTextSize(int size) {
            return set("sloganTextSize", size);
        }

        public Builder setSloganOffsetBottomY(int offsetBottomY) {
            return set("sloganOffsetBottomY", offsetBottomY);
        }

        public Builder setPrivacyText(String before, String and1, String and2, String and3, String after) {
            return set("privacyText", before, and1, and2, and3, after);
        }

        public Builder setDialogTheme(boolean dialog, int width, int height, int offsetX, int offsetY, boolean bottom) {
            return set("dialogTheme", dialog, width, height, offsetX, offsetY, bottom);
        }

        /**
         * finishOnClick and onNavBar have no effect here. In the Shanyan SDK, the first closes the
         * login page when the view is tapped and the second places the view on the navigation bar.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean onNavBar, ShanYanCustomInterface listener) {
            if (listener != null) {
                view.setOnClickListener(v -> listener.onClick(v.getContext(), v));
            }
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
