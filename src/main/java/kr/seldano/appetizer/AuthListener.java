package kr.seldano.appetizer;

import org.json.JSONObject;

/**
 * Told how an ApiRequest ended: the server's result, the server's error, or no network (the
 * request was not sent).
 */
public interface AuthListener {
	public void onSuccess(JSONObject result);
	public void onFailure(JSONObject error);
	public void onLocalCheck();
}
