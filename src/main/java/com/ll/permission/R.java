package com.ll.permission;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int dialog_bg_color = 0x7f06007c;
        public static int dialog_cancel_color = 0x7f06007d;
        public static int dialog_title_color = 0x7f06007e;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int dialog_bg = 0x7f0800cf;
        public static int dialog_bg_dark = 0x7f0800d0;
        public static int icon_calendar = 0x7f080153;
        public static int icon_camera = 0x7f080154;
        public static int icon_microphone = 0x7f08015b;
        public static int icon_orientation = 0x7f08015e;
        public static int icon_photoalbum = 0x7f08015f;
        public static int icon_sensor = 0x7f080164;
        public static int icon_shutdown_01 = 0x7f080166;
        public static int icon_store = 0x7f080167;
        public static int icon_telephone = 0x7f080169;
        public static int shape_cancel_btn_bg = 0x7f08021f;
        public static int shape_confirm_btn_bg = 0x7f080224;
        public static int shape_confirm_btn_bgs = 0x7f080225;
        public static int shape_icon_bg = 0x7f080228;
    }

    public static final class id {
        private id() {
        }

        public static int dialogRoot = 0x7f090117;
        public static int ivClose = 0x7f0901ea;
        public static int ivIcon = 0x7f0901f2;
        public static int rlContent = 0x7f09035a;
        public static int tvCancel = 0x7f09045e;
        public static int tvConfirm = 0x7f090460;
        public static int tvContent = 0x7f090461;
        public static int tvTitle = 0x7f09048d;
        public static int tvTop = 0x7f090490;
    }

    public static final class layout {
        private layout() {
        }

        public static int dialog_permission_after = 0x7f0c0073;
        public static int dialog_permission_preview = 0x7f0c0075;
        public static int dialog_permission_request_tip = 0x7f0c0076;
    }

    public static final class style {
        private style() {
        }

        public static int StyleBaseDialog = 0x7f1301c3;
    }
}
