package com.quaberex.meiye.payAli;

import java.util.Map;

/**
 * Reads the map that PayTask.payV2 returns: resultStatus ("9000" is a successful payment) and
 * result (the signed order reply). Missing keys, or a null map, read as null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
