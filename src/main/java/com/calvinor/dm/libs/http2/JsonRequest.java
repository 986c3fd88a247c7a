/*
 * Volley POST request that sends params as form fields and decodes the response body as a JSON
 * object. parseNetworkResponse decodes the bytes with the charset from the response headers and
 * builds the cache entry from those headers. deliverResponse then passes the JSONObject to
 * notifyListener, which calls the listener. The class extends the raw Request type, so the cast to
 * JSONObject happens in deliverResponse.
 */
package com.calvinor.dm.libs.http2;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest extends Request {

	/**
	 * The cast relies on parseNetworkResponse below always producing a JSONObject on success.
	 */
	@Override
	protected void deliverResponse(Object response) {
		notifyListener((JSONObject) response);
	}

    
	private Response.Listener<JSONObject> listener;
    private Map<String, String> params;

    public JsonRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener,
                      Map<String, String> params)
    {
        // The method is always POST; callers cannot choose another.
        super(Method.POST, url, errorListener);
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams()
            throws AuthFailureError
    {
        // If params is null, Volley writes no body parameters.
        return params;
    };

    
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
    	  try {
              // parseCharset falls back to ISO-8859-1 when the Content-Type header names no
              // charset.
              String jsonString = new String(response.data,
                      HttpHeaderParser.parseCharset(response.headers));
              return Response.success(new JSONObject(jsonString),
                      HttpHeaderParser.parseCacheHeaders(response));
          } catch (UnsupportedEncodingException e) {
              // Both encoding and JSON failures become a ParseError, which Volley sends to
              // errorListener instead of deliverResponse.
              return Response.error(new ParseError(e));
          } catch (JSONException je) {
              return Response.error(new ParseError(je));
          }
    }

    /**
     * Called from deliverResponse with each parsed response.
     */
    protected void notifyListener(JSONObject response) {
		listener.onResponse(response);
	}
}
