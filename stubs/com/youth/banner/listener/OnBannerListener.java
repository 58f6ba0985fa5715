// Stand-in for com.youth.banner.listener.OnBannerListener (banner library): a tap on the page at position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
