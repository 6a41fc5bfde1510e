/*
 * Carries a connect result code so that ConnectHandler.onConnect receives it later, when whatever
 * holds this Runnable runs it.
 */
package unnamed;

import com.meltelix.agent.huawei.android.hms.agent.common.handler.ConnectHandler;

public final class ConnectRunnable implements Runnable {
    final ConnectHandler handler;
    final int resultCode;

    public ConnectRunnable(ConnectHandler handler, int resultCode) {
        this.handler = handler;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        this.handler.onConnect(this.resultCode);
    }
}
