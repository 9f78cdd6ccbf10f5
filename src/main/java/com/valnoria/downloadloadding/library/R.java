package com.valnoria.downloadloadding.library;

public final class R {
    private R() { }

    public static final class attr {
        public static int arrow_color = 2130968676;
        public static int done_text_color = 2130969187;
        public static int loading_circle_back_color = 2130969664;
        public static int loading_line_color = 2130969665;
        public static int progress_line_color = 2130970056;
        public static int progress_text_color = 2130970060;

        private attr() { }
    }

    public static final class string {
        public static int app_name = 2131820573;

        private string() { }
    }

    public static final class styleable {
        public static int[] GADownloadingView = new int[]{2130968676, 2130969187, 2130969664, 2130969665, 2130970056, 2130970060};
        public static int GADownloadingView_arrow_color = 0;
        public static int GADownloadingView_done_text_color = 1;
        public static int GADownloadingView_loading_circle_back_color = 2;
        public static int GADownloadingView_loading_line_color = 3;
        public static int GADownloadingView_progress_line_color = 4;
        public static int GADownloadingView_progress_text_color = 5;

        private styleable() { }
    }
}
