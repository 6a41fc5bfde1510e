/*
 * Subclasses must implement the positive callback; the negative one is optional and empty by
 * default.
 */
package com.caldetro.widget2.counter;

public abstract class CounterEditTextInterface {
    //点击了确定按钮 返回内容
    public abstract void clickPositiveGetText(String editTextContent);

    //点击了取消按钮 返回编辑之后的内容
    public void clickNegativeGetText(String currentEditTextContent) {
    }

}
