/*
 * Declares an empty public class with no fields or methods.
 */
package com.meltelix.agent.common.download;

public class DownloadUtil {
}
