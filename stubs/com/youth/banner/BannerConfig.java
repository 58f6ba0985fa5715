// Stand-in for com.youth.banner.BannerConfig (banner library): the style and indicator position constants the app
// passes to Banner.
package com.youth.banner;

public class BannerConfig {
    /** Style: a row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: bottom right. */
    public static final int RIGHT = 7;
}
