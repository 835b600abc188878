/*
 * Sends one ApiRequest as a JSON POST on a background thread and routes the reply to the request's
 * listener. The envelope carries a millisecond timestamp, the method name with an "Appetizer."
 * prefix, and the request's params. The same timestamp is stored on the request and must come back
 * in the reply before any callback runs. A reply with a result object goes to onSuccess and one
 * with an error object goes to onFailure. Network, HTTP and JSON failures are only printed, and
 * the listener then hears nothing.
 */
package kr.seldano.appetizer;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class RequestThread extends Thread {
    final ApiRequest request;

    RequestThread(ApiRequest request)
    {
        this.request = request;
    }

    public void run()
    {
        try
        {
            HttpURLConnection dnc = (HttpURLConnection)new URL(ApiRequest.xorDecode(ApiRequest.emptyBytes)).openConnection();
            // A read that waits more than 10 seconds for data throws SocketTimeoutException, which
            // is caught below.
            dnc.setReadTimeout(10000);
            dnc.setDoOutput(true);
            dnc.setRequestMethod("POST");
            dnc.setRequestProperty("User-Agent", "Java/Android (Appetizer)");
            dnc.setRequestProperty("Accept", "*/*");

            JSONObject jo = new JSONObject();

            // Stored on the request so the reply check below can compare against it; a request
            // sent twice keeps only the latest time.
            request.sentTime = new Date().getTime();
            jo.put("", request.sentTime);
            jo.put("method", "Appetizer."+ApiRequest.methodName);
            jo.put("params", request.params);

            try {

                Log.d("send_pack", jo.toString());
                OutputStreamWriter out = new OutputStreamWriter(dnc.getOutputStream());
                out.write(jo.toString());
                out.flush();


                final StringBuilder sb = new StringBuilder();
                Log.d("response", ""+dnc.getResponseCode() + dnc.getResponseMessage());
                // getInputStream throws an IOException for HTTP error statuses, so such replies
                // end in the catch below without a callback.
                BufferedReader responseReader = new BufferedReader(new InputStreamReader(dnc.getInputStream(), "UTF-8"));
                String line;
                while ((line = responseReader.readLine()) != null)
                {
                    sb.append(line);
                }

                if(sb.toString().equals("Disallowed Key Characters.")) {

                }
                Log.d("json_reply", sb.toString());
                JSONObject result = new JSONObject(new JSONTokener(sb.toString()));

                out.close();
                responseReader.close();

                // Ignore replies that do not belong to this request
                if (this.request.sentTime != result.getLong(""))
                    return;
                try
                {
                    JSONObject j = result.getJSONObject("result");
                    if (request.listener != null)
                        request.listener.onSuccess(j);
                } catch (JSONException errj) {
                    // Only reached when the reply has no result object; a reply with neither field
                    // calls no listener.
                    try
                    {
                        JSONObject j = result.getJSONObject("error");
                        if (request.listener != null)
                            request.listener.onFailure(j);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
