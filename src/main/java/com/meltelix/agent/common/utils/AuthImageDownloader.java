/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.meltelix.agent.common.utils;

public class AuthImageDownloader {
}
