/*
 * Parses the raw text once in the constructor into three strings; with no setters, the parsed
 * values cannot change after construction.
 */
package com.eldetix.waterstationseller.bean;

/**
 * Result text of an Alipay payment, "resultStatus={9000};memo={...};result={...}", split into its
 * parts. Parts that are missing stay null.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        // Example: "resultStatus={9000};memo={};result={ok}" splits into three parts; the first
        // gives key resultStatus and value 9000 after trimming and brace stripping, and memo
        // becomes an empty string.
        for (String part : rawResult.split(";")) {
            int eq = part.indexOf('=');
            // Parts without '=' are skipped rather than failing the whole parse.
            if (eq < 0) {
                continue;
            }
            String key = part.substring(0, eq).trim();
            String value = part.substring(eq + 1).trim();
            // Braces are stripped only when the value both starts and ends with one, so "{abc" is
            // kept as it is.
            if (value.startsWith("{") && value.endsWith("}")) {
                value = value.substring(1, value.length() - 1);
            }
            // Unknown keys are ignored, and a repeated key keeps its last value.
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("result".equals(key)) {
                result = value;
            } else if ("memo".equals(key)) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
