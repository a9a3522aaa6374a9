package com.example.admobads;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int boundaryColor = 2130903164;
    }
    public static final class drawable {
        private drawable() {}
        public static final int lib_ad_bg = 2131165394;
    }
    public static final class id {
        private id() {}
        public static final int ad_stars = 2131296326;
        public static final int adaptive_banner_frame = 2131296327;
        public static final int nativeAction = 2131296612;
        public static final int nativeAd = 2131296613;
        public static final int nativeAdvertiser = 2131296614;
        public static final int nativeBody = 2131296615;
        public static final int nativeHeadline = 2131296616;
        public static final int nativeIcon = 2131296617;
        public static final int nativeMedia = 2131296618;
        public static final int nativePrice = 2131296619;
        public static final int nativeStore = 2131296620;
        public static final int shimmer_view_container = 2131296738;
    }
    public static final class layout {
        private layout() {}
        public static final int lib_banner_container = 2131492923;
        public static final int lib_banner_placeholder = 2131492924;
        public static final int lib_loading_ad = layout.lib_banner_placeholder + 1;
        public static final int lib_native_ad_layout = layout.lib_banner_placeholder + 2;
        public static final int lib_native_container = layout.lib_banner_placeholder + 3;
        public static final int lib_native_placeholder = layout.lib_banner_placeholder + 4;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] CustomNativeAdLayout = {2130903164};
        public static final int CustomNativeAdLayout_boundaryColor = 0;
    }
}
