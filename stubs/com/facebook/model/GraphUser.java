package com.facebook.model;

import org.json.JSONObject;

/**
 * Stand-in for Facebook SDK 3's GraphUser (Facebook is not served here): a user held as the
 * JSON object the Graph API gives.
 */
public class GraphUser {

	/**
	 * Only the inner JSON here; the SDK's GraphUser also has getters such as getName.
	 */
	private final JSONObject json;

	public GraphUser(JSONObject json) {
		this.json = json;
	}

	public JSONObject getInnerJSONObject() {
		return json;
	}
}
