/*
 * A final class with no members beyond its implicit public constructor.
 */
package kr.seldano.sherlock.drawable;

public final class Empty {
}
