// Stand-in for the Hyphenate IM SDK: told when the client connects or loses its connection.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
