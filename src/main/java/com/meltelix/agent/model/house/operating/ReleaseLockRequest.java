/*
 * Releases a lock on one house, where lockType is a byte code; no loading layout is set.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 释放锁
 */
@RequestConfig(path = "/lock/releaseHouseLock.action")
public class ReleaseLockRequest extends HouseServerRequest {
    public int houseId;
    public byte lockType;
}
