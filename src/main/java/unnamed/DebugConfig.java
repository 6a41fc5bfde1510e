package unnamed;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * BlockCanary settings of debug builds: the library defaults.
 */
public class DebugConfig extends BlockCanaryContext {
}
