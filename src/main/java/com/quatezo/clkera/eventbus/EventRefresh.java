package com.quatezo.clkera.eventbus;

/**
 * EventBus event named by {@link #path}: 24/29 close the PPT creation screens, 26 and 25 report a
 * finished or failed download (DownloadFileTask).
 */
public class EventRefresh<T> {
    public static final String EVENTREFRESH24_FINISH = "EVENTREFRESH24_FINISH";
    public static final String EVENTREFRESH25 = "EVENTREFRESH25";
    public static final String EVENTREFRESH26 = "EVENTREFRESH26";
    public static final String EVENTREFRESH29FINISH = "EVENTREFRESH29FINISH";

    /**
     * One of the constants above; it is the only field that tells these events apart.
     */
    public String path;

    public EventRefresh(String path) {
        this.path = path;
    }
}
