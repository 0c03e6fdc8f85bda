package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the app's account and money flows over HTTP against the backend stand-in, with requests shaped as the
 * app's Retrofit services and HeaderInterceptor send them, and replies read as its ResponseDecryptInterceptor
 * reads them (POST replies Base64-encoded).
 */
public class BackendFlowTest {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final OkHttpClient client = new OkHttpClient();
    private String base;

    @Before
    public void setUp() throws Exception {
        base = BackendServer.start();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void registerByOtpSetPinLoginAndWrongPin() throws Exception {
        assertEquals(false, call("/api/user/login/checkMobile", "{\"mobile\":\"+923001112233\"}", null)
                .get("data").getAsBoolean());
        ok(call("/api/v2/sms/sendOtp", "{\"mobile\":\"+923001112233\",\"otpType\":\"USER_REGISTER\"}", null));
        String otp = BackendServer.lastOtp("03001112233");
        assertNotNull(otp);

        JsonObject wrongOtp = call("/api/v1/register/registerByOtp", "{\"mobile\":\"+923001112233\",\"otp\":\"x\"}", null);
        assertEquals("API.10043", wrongOtp.get("code").getAsString());
        String ref = ok(call("/api/v1/register/registerByOtp",
                "{\"mobile\":\"+923001112233\",\"otp\":\"" + otp + "\"}", null)).get("referenceToken").getAsString();
        String pin = md5("1357");
        JsonObject user = ok(call("/api/v1/register/initPasswordByMobile", "{\"referralToken\":\"" + ref
                + "\",\"password\":\"" + pin + "\",\"confirmPassword\":\"" + pin + "\"}", null));
        assertEquals("+923001112233", user.get("mobile").getAsString());

        JsonObject login = ok(call("/api/user/login/password",
                "{\"mobile\":\"+923001112233\",\"password\":\"" + pin + "\",\"availableItem\":[],\"reqId\":\"1\"}", null));
        String token = login.getAsJsonObject("loginResponse").get("token").getAsString();
        assertEquals("+923001112233", ok(call("/user/getUserInfo", "", token)).get("mobile").getAsString());

        JsonObject wrong = call("/api/user/login/password",
                "{\"mobile\":\"+923001112233\",\"password\":\"" + md5("0000") + "\",\"availableItem\":[],\"reqId\":\"2\"}", null);
        assertEquals("API.10023", wrong.get("code").getAsString());
        assertTrue(wrong.get("message").getAsString().contains("4 attempt"));
        // the registered number is now known, and can't register twice
        assertTrue(call("/api/user/login/checkMobile", "{\"mobile\":\"03001112233\"}", null).get("data").getAsBoolean());
        assertEquals("API.10042", call("/api/v2/sms/sendOtp",
                "{\"mobile\":\"+923001112233\",\"otpType\":\"USER_REGISTER\"}", null).get("code").getAsString());
    }

    @Test
    public void addMoneyThenTransferChangesBalancesAndLists() throws Exception {
        String alice = register("+923001110001", "1111");
        String bob = register("+923451110002", "2222");

        // add Rs 1,000 from a new debit card: the cashier asks for the OTP sent to the phone
        JsonObject add = ok(call("/api/transaction/create",
                "{\"orderAmount\":100000,\"feeAmount\":1000,\"serviceType\":\"AddMoneyWithCard\",\"businessType\":\"AddMoney\"}", alice));
        String payNo = add.get("payOrderNo").getAsString();
        JsonObject step = ok(call("/api/payment/confirm", "{\"payOrderNo\":\"" + payNo + "\",\"payMethod\":\"NEW_BANK_CARD\","
                + "\"payMethodInfo\":{\"methodNo\":\"4567123412341234\",\"expiryYear\":\"30\",\"expiryMonth\":\"12\",\"cvv\":\"123\"}}", alice));
        assertEquals("SEND_OTP", step.get("nextStep").getAsString());
        JsonObject paid = ok(call("/api/payment/auth", "{\"payOrderNo\":\"" + payNo + "\",\"authType\":\"OTP\",\"authValue\":\""
                + BackendServer.lastOtp("+923001110001") + "\"}", alice));
        assertEquals("SUCCESS", paid.get("status").getAsString());
        assertEquals("100000", ok(call("/api/v1/account/amount", "", alice)).get("generalAccount").getAsString());

        // transfer Rs 250 to Bob from the balance, after a PIN check
        assertEquals("+923451110002", ok(call("/api/transfer/getPayeeInfo", "{\"mobile\":\"03451110002\"}", alice))
                .get("mobile").getAsString());
        String transferNo = ok(call("/api/transfer/toOpay", "{\"orderAmount\":\"25000\",\"feeAmount\":\"0\","
                + "\"payeeMobile\":\"+923451110002\",\"remark\":\"lunch\",\"serviceType\":\"TransferToOPay\"}", alice))
                .get("payOrderNo").getAsString();
        String noPin = call("/api/payment/confirm", "{\"payOrderNo\":\"" + transferNo + "\",\"payMethod\":\"BALANCE\"}", alice)
                .get("code").getAsString();
        assertEquals("API.10049", noPin);
        String verify = ok(call("/api/v1/validation/validate", "{\"token\":\"\",\"mobile\":\"+923001110001\",\"business\":\"PAY\","
                + "\"item\":\"PIN\",\"params\":{\"value\":\"" + md5("1111") + "\"}}", alice)).get("token").getAsString();
        JsonObject transfer = ok(call("/api/payment/confirm", "{\"payOrderNo\":\"" + transferNo
                + "\",\"payMethod\":\"BALANCE\",\"verifyToken\":\"" + verify + "\"}", alice));
        assertEquals("SUCCESS", transfer.get("status").getAsString());

        assertEquals("75000", ok(call("/api/v1/account/amount", "", alice)).get("generalAccount").getAsString());
        assertEquals("25000", ok(call("/api/v1/account/amount", "", bob)).get("generalAccount").getAsString());
        JsonObject list = ok(call("/api/transaction/list",
                "{\"category\":\"\",\"status\":\"\",\"startTime\":0,\"endTime\":0,\"pageNo\":1,\"pageSize\":20}", alice));
        JsonArray rows = list.getAsJsonArray("rows");
        assertEquals(2, rows.size());
        assertEquals("OUT", rows.get(0).getAsJsonObject().get("flowType").getAsString());
        assertEquals("25000", rows.get(0).getAsJsonObject().getAsJsonObject("amount").get("value").getAsString());
        assertEquals("IN", rows.get(1).getAsJsonObject().get("flowType").getAsString());
        assertEquals("100000", list.getAsJsonObject("income").get("value").getAsString());
        String flowNo = rows.get(0).getAsJsonObject().get("flowNo").getAsString();
        assertEquals("SUCCESS", ok(call("/api/transaction/detail", "{\"orderNo\":\"" + flowNo + "\"}", alice))
                .get("status").getAsString());
        JsonArray bobRows = ok(call("/api/transaction/list", "{\"pageNo\":1,\"pageSize\":20}", bob)).getAsJsonArray("rows");
        assertEquals("IN", bobRows.get(0).getAsJsonObject().get("flowType").getAsString());
    }

    private String register(String mobile, String pin) throws Exception {
        ok(call("/api/v2/sms/sendOtp", "{\"mobile\":\"" + mobile + "\",\"otpType\":\"USER_REGISTER\"}", null));
        String ref = ok(call("/api/v1/register/registerByOtp", "{\"mobile\":\"" + mobile + "\",\"otp\":\""
                + BackendServer.lastOtp(mobile) + "\"}", null)).get("referenceToken").getAsString();
        return ok(call("/api/v1/register/initPasswordByMobile", "{\"referralToken\":\"" + ref + "\",\"password\":\""
                + md5(pin) + "\",\"confirmPassword\":\"" + md5(pin) + "\"}", null)).get("token").getAsString();
    }

    /** POSTs as the app does (identity headers, token) and decodes the Base64 reply into the envelope. */
    private JsonObject call(String path, String json, String token) throws Exception {
        Request request = new Request.Builder().url(base + path.substring(1))
                .header("Authorization", "Bearer " + token).header("token", token == null ? "" : token)
                .header("device_id", "test-device").header("country", "PK").header("ns", "").header("ts", "").header("sign", "")
                .post(RequestBody.create(json, JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            String body = new String(Base64.getDecoder().decode(response.body().string()), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private static JsonObject ok(JsonObject envelope) {
        assertEquals(envelope.toString(), "00000", envelope.get("code").getAsString());
        return envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : new JsonObject();
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
