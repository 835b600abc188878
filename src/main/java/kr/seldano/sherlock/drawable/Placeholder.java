/*
 * Declares an empty package-private class with no members or behavior.
 */
package kr.seldano.sherlock.drawable;

class Placeholder
{
}
