package kr.seldano.appetizer;

/**
 * The user agent that AuthRequest sends: the platform's HTTP agent string (null where the platform
 * sets none).
 */
final class CommandHost {
	private CommandHost() {
	}

	static String command() {
		return System.getProperty("http.agent");
	}
}
