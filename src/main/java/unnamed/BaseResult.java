package unnamed;

import java.io.Serializable;

/**
 * Common type of the scanned-code results (text, URI, ISBN, product) in widget.qrcode.result.
 */
public abstract class BaseResult implements Serializable {
}
