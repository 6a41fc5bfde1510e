// Stand-in for the iFlytek speech SDK: told when a recognizer has initialised.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
