package com.elvitor.framework.ares.core;

import java.io.Serializable;

/**
 * 数据和操作基类
 */
public class AresModel implements Serializable {
}
