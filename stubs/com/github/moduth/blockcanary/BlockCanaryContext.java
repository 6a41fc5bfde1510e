// Stand-in for BlockCanary (debug-only UI-block monitor): the configuration an app subclasses.
package com.github.moduth.blockcanary;

public class BlockCanaryContext {
}
