// Stand-in for the 3D ad engine's native face (com.zenvedex.tridad.TriDBrowser); the engine itself can't be had.
package com.zenvedex.tridad;

public final class TriDBrowser {
	private TriDBrowser() {
	}

	/** The engine version: 0, which no engine has, so it never passes for a loaded engine. */
	public static int getVersion() {
		return 0;
	}
}
