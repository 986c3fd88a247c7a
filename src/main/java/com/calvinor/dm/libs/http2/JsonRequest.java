package com.calvinor.dm.libs.http2;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest extends com.a.a.n {

	/**
	 * The cast relies on a(...) below always producing a JSONObject on success.
	 */
	@Override
	protected void b(Object response) {
		notifyListener((JSONObject) response);
	}

    
	private com.a.a.r.b_2<JSONObject> listener;
    private Map<String, String> params;

    public JsonRequest(String url, com.a.a.r.b_2<JSONObject> listener, com.a.a.r.a_2 errorListener,
                      Map<String, String> params)
    {
        super(1, url, errorListener);
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected Map<String, String> o()
            throws com.a.a.a_2
    {
        return params;
    };

    
    /**
     * Decodes the body with the charset name from the response headers. Encoding or JSON errors
     * return a failed response instead of throwing.
     */
    @Override
    protected com.a.a.r<JSONObject> a(com.a.a.k response) {
    	  try {
              String jsonString = new String(response.b,
                      com.a.a.a.i.a(response.c));
              return com.a.a.r.a(new JSONObject(jsonString),
                      com.a.a.a.i.a(response));
          } catch (UnsupportedEncodingException e) {
              return com.a.a.r.a(new com.a.a.m(e));
          } catch (JSONException je) {
              return com.a.a.r.a(new com.a.a.m(je));
          }
    }

    /**
     * Called from b with each parsed response.
     */
    protected void notifyListener(JSONObject response) {
		listener.a(response);
	}
}
