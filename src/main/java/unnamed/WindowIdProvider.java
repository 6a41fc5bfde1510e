package unnamed;

/**
 * A view's window identity; two providers are equal when their views share a window.
 */
interface WindowIdProvider {
}
