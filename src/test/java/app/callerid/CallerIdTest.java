/*
 * Plain JUnit checks of the caller ID data classes. They check that each language set fills every
 * MessageBase field, that the settings JSON omits "screen" until one is set, and that the block
 * list round-trips through JSON and reads tolerantly.
 */
package app.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

public class CallerIdTest {

    @Test
    public void everyLanguageFillsEveryText() throws Exception {
        Field[] fields = Localization.MessageBase.class.getFields();
        // This pins the text set at 47 public fields, so adding a text fails here until the count
        // is raised.
        assertEquals(47, fields.length);
        for (String language : new String[] {"ja", "uk", "th"}) {
            Localization.MessageBase texts = Localization.forLanguage(language);
            for (Field field : fields) {
                assertNotNull(language + " " + field.getName(), field.get(texts));
            }
            // Each language's missed-call text must keep the ##1 marker.
            assertTrue(language, texts.missedCallAt.contains("##1"));
        }
        // An unsupported language gives null, not a default set.
        assertNull(Localization.forLanguage("fr"));
    }

    @Test
    public void settingsJsonHoldsTheScreenOnceSet() throws Exception {
        CallerIdSettings settings = new CallerIdSettings();
        // A new settings object serializes as an empty caller ID, state id 0, active true and no
        // screen key.
        JSONObject json = CallerIdSettings.toJson(settings);
        assertEquals("", json.getString("clid"));
        assertEquals(0, json.getInt("cstid"));
        assertTrue(json.getBoolean("active"));
        assertFalse(json.has("screen"));

        settings.setCallerId("+4512345678");
        settings.setClientStateId(3);
        settings.setScreen(new Screen("aftercall"));
        json = CallerIdSettings.toJson(settings);
        assertEquals("+4512345678", json.getString("clid"));
        assertEquals(3, json.getInt("cstid"));
        assertEquals("aftercall", json.getJSONObject("screen").getString("name"));
    }

    @Test
    public void blockListRoundTripsAndReadsTolerantly() throws Exception {
        CallBlockList list = new CallBlockList();
        list.setCclId(9);
        list.setPackages(new ArrayList<String>(Arrays.asList("com.a", "com.b")));
        // Serializing to a string and parsing it back checks the JSON text itself, not just the
        // in-memory object.
        CallBlockList back = CallBlockList.fromJson(new JSONObject(CallBlockList.toJson(list).toString()));
        assertEquals(9, back.getCclId());
        assertEquals(list.getPackages(), back.getPackages());

        // The second entry has no "packet", so reading stops there. com.a is kept, com.c is
        // dropped, and the missing id falls back to 0.
        CallBlockList partial = CallBlockList.fromJson(new JSONObject("{\"package\":[{\"packet\":\"com.a\"},{\"bad\":1},{\"packet\":\"com.c\"}]}"));
        assertEquals(0, partial.getCclId());
        assertEquals(Arrays.asList("com.a"), partial.getPackages());
    }
}
