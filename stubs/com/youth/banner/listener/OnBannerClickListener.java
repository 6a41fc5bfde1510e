// Stand-in for the youth Banner library: told which slide was tapped, counting from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {

    void OnBannerClick(int position);
}
