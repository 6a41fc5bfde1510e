// Stand-in for the Hyphenate IM SDK: body of a location message.
package com.hyphenate.chat;

public class EMLocationMessageBody extends EMMessageBody {

    final double latitude;
    final double longitude;
    final String address;

    EMLocationMessageBody(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
