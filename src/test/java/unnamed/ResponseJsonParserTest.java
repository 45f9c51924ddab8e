/*
 * Checks that ResponseJsonParser.toJsonObject parses ResponseData.responseJson, and that text
 * which is not JSON gives null rather than an exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ResponseJsonParserTest {

    @Test
    public void validJsonGivesAnObjectAndInvalidGivesNull() throws Exception {
        ResponseData data = new ResponseData();
        data.responseJson = "{\"a\":1}";
        assertEquals(1, ResponseJsonParser.toJsonObject(data).getInt("a"));
        data.responseJson = "not json";
        assertNull(ResponseJsonParser.toJsonObject(data));
    }
}
