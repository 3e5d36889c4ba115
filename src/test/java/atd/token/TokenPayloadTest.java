package atd.token;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenPayloadTest {

  @Test
  public void encodedPartRoundTripsAndReadsAsJson() throws Exception {
    // Unpadded base64url of {"acs":"é?>"}; its '-' and the dropped padding are what a
    // plain base64 codec would get wrong, and the signing input is rebuilt from encode().
    String json = "{\"acs\":\"\u00e9?>\"}";
    String encoded = java.util.Base64.getUrlEncoder().withoutPadding()
        .encodeToString(json.getBytes(StandardCharsets.UTF_8));

    TokenPayload payload = new TokenPayload(encoded);

    assertEquals(encoded, payload.encode());
    assertEquals("\u00e9?>", payload.toJson().getString("acs"));
  }
}
