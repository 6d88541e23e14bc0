package rs.corelibrary;

public final class R {
    public static final class drawable {
        public static final int browse = 0x7f080071;
        public static final int custom_nfc = 0x7f08008f;
        public static final int ic_launcher = 0x7f0800c2;
    }
    public static final class id {
        public static final int ed_filename = 0x7f0900b9;
        public static final int lv_extensions = 0x7f09010b;
        public static final int lv_folders = 0x7f09010c;
        public static final int pb_wait = 0x7f090170;
        public static final int progressBar1 = 0x7f090177;
    }
    public static final class layout {
        public static final int file_browser = 0x7f0c003b;
        public static final int main = 0x7f0c0040;
        public static final int nfc_reader_dialog = 0x7f0c006d;
        public static final int nfc_reading = 0x7f0c006e;
    }
    public static final class string {
        public static final int app_name = 0x7f0f0022;
        public static final int extensions = 0x7f0f00b2;
        public static final int printer_driver = 0x7f0f0172;
        public static final int reading_nfc = 0x7f0f0176;
        public static final int reload = 0x7f0f0178;
        public static final int waiting_nfc = 0x7f0f01b6;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f10000c;
        public static final int AppTheme = 0x7f100010;
    }
}
