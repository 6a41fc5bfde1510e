package com.meltelix.agent.model.login;

import java.io.Serializable;

/**
 * Update check result; type and isForced can both signal a forced update.
 */
public class AppUpdateData implements Serializable {
    /**
     * Only 0, 1 and 2 are listed here.
     */
    public int type; // 0: 不提示更新  1 提示更新  2 强制更新
    public String version; //  x.y.z
    public boolean isForced; // 0: 不强制更新  1 强制更新
    public String url; // 地址
    public String message; // 提示信息
}
