/*
 * Turns the JSON text held in a ResponseData into a JSONObject. When the text is not valid JSON,
 * it returns null instead of throwing.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseJsonParser {

    @Nullable
    public static JSONObject toJsonObject(ResponseData responseData) {

        try {

            final String responseText = responseData.responseJson;
            return new JSONObject(responseText);
        } catch (JSONException e) {
            return null;
        }
    }
}
