/*
 * A package-private empty class with no declared fields or methods.
 */
package unnamed;

class PlaceholderStub2 {
}
