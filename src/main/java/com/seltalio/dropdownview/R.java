package com.seltalio.dropdownview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int containerBackgroundColor = 2130968943;
        public static int overlayColor = 2130969722;

        private attr() {
        }
    }

    public static final class color {
        public static int colorPrimary = 2131099770;
        public static int dDVColorPrimary = 2131099792;
        public static int dDVTransparentGray = 2131099793;

        private color() {
        }
    }

    public static final class id {
        public static int drop_down_container = 2131362314;
        public static int drop_down_header = 2131362315;
        public static int empty_drop_down_space = 2131362342;

        private id() {
        }
    }

    public static final class layout {
        public static int view_ddv_drop_down = 2131558931;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131951736;

        private string() {
        }
    }

    public static final class styleable {
        public static int DropDownView_containerBackgroundColor = 0;
        public static int DropDownView_overlayColor = 1;
        public static int[] DropDownView = {2130968943, 2130969722};

        private styleable() {
        }
    }

}
