/*
 * Declares an empty package-private class with no fields or methods.
 */
package kr.seldano.appetizer;

class EmptyHolder
{
}
