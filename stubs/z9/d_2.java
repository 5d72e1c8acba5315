// Small working replacement for Firebase Remote Config's public API (not the real SDK): a(key) gives the text of an activated value.
package z9;

import org.json.JSONObject;

public class d_2 {
    private volatile JSONObject active = new JSONObject();

    /** Text of the activated value for key; "" when absent; objects, arrays and numbers give their text form. */
    public String a(String key) {
        Object value = active.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return "";
        }
        return value.toString();
    }

    protected void setActive(JSONObject values) {
        this.active = values;
    }
}
