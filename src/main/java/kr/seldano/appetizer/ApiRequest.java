/*
 * Base for requests to a JSON API. A subclass fills params and sets methodName. request() then
 * either reports the offline state to the listener at once, or hands the request to a
 * RequestThread, which posts it and calls the listener back from that thread.
 */
package kr.seldano.appetizer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public abstract class ApiRequest
{
    final static byte[] emptyBytes = {};
    /**
     * Static, so one value is shared by every request; RequestThread reads it when sending, so the
     * last subclass constructor to run decides it.
     */
    protected static String methodName = null;
    protected Context context;
    protected JSONObject params;
    long sentTime;
    AuthListener listener;

    public ApiRequest(Context context) {
        this.context = context;
    }

    /**
     * Non-empty text is Base64 encoded without line breaks, and each '=' pad becomes a space, so
     * "ab" gives "YWI "; an empty value is returned unchanged.
     */
    protected static String encode(String value)
    {
        if (!value.matches(""))
            return android.util.Base64.encodeToString(value.getBytes(), android.util.Base64.NO_WRAP).replaceAll("=", " ");
        return value;
    }

    static String xorDecode(byte[] data) { return decodeXor(data); }

    /**
     * Even positions are XORed with their index and odd ones with length minus index; for 4 bytes
     * the masks are 0, 3, 2, 1.
     */
    private static String decodeXor(byte[] data)
    {
        byte[] xor = new byte[data.length];
        for (int i = 0; i < xor.length; ++i)
        {
            if ((i % 2) == 0)
                xor[i] = ((byte)(data[i] ^ i));
            else
                xor[i] = ((byte)(data[i] ^ data.length - i));
        }
        String result = null;
        try
        {
            result = new String(xor, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
        }
        return result;
    }

    private boolean isNetworkConnected()
    {
        boolean result = false;
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        NetworkInfo[] arr = info;int size = arr.length;for (int i = 0; i < size; ++i) {
        NetworkInfo networkInfo = arr[i];
        if ((networkInfo != null) && (networkInfo.isConnected())) {
            result = true;
            break;
        }
    }
        return result;
    }

    public void request(AuthListener listener) {
        this.listener = listener;

        // With no connected network, the listener's offline callback runs synchronously on the
        // calling thread.
        if(!isNetworkConnected()) this.listener.onLocalCheck();
        else {
            new RequestThread(this).start();
        }
    }

    @Override
    public String toString() {
        return params.toString();
    }


}
