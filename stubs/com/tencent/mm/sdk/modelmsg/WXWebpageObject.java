// Stand-in for the WeChat SDK (old com.tencent.mm.sdk package): a web page to share.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {

    public String webpageUrl;
}
