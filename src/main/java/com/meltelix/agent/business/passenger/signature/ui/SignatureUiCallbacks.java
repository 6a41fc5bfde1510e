/*
 * Actions the signature screen triggers on its controller: submitting, requesting the signature
 * style, and opening dialogs or a calendar, each opener taking a transaction id.
 */
package com.meltelix.agent.business.passenger.signature.ui;

public interface SignatureUiCallbacks {
    void submit();
    void getSignatureStyle();
    void showSignatureModeDialog(int transactionId);
    void showSignCenterDialog(int transactionId);
    void showSignOrderTimeDialog(int transactionId);
    void showHouseTaxDialog(int transactionId);
    void showGuohuDateDialog(int transactionId);
    void showJiaoFangCaldenlar(int transactionId);
}
