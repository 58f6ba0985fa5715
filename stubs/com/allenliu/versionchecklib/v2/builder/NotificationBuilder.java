// Stand-in for com.allenliu.versionchecklib.v2.builder.NotificationBuilder (AllenVersionChecker library): what the
// download notification shows (ringtone, icon, ticker, title, text).
package com.allenliu.versionchecklib.v2.builder;

public class NotificationBuilder {

    /**
     * Only stored, never read here, so no notification appears; the library shows its download
     * notification with them.
     */
    private boolean ringtone;
    private int icon;
    private String ticker;
    private String contentTitle;
    private String contentText;

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        this.ringtone = ringtone;
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }
}
