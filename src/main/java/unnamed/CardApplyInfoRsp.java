/*
 * Gson sets the three private fields by reflection from their @SerializedName keys. The class has
 * only getters, so callers cannot change a parsed reply.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * Reply of /api/card/queryApplyInfo: the debit card application status (SUCCESS, FAIL, or in
 * progress) and, on success, the result page url with its query parameters. Callers read the status
 * both as status and as applyStatus.
 */
public class CardApplyInfoRsp {
    @SerializedName("status")
    private String status;
    @SerializedName("url")
    private String url;
    @SerializedName("params")
    private Map<String, String> params;

    public String getStatus() {
        return status;
    }

    /**
     * Reads the same status field as getStatus, so both getters always return the same value.
     */
    public String getApplyStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        // Returns null when the reply has no params key.
        return params;
    }
}
