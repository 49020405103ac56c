/*
 * Builds signed HTTP requests to the PPT service and returns each response body as a string. Each
 * public method assembles a JSON or multipart body and hands it to post, or builds a GET for
 * progress. headers then attaches the caller's appId, timestamp and signature, and execute runs
 * the request synchronously on the shared OkHttpClient. Multipart bodies start from form, which
 * adds the language and, when it is set, the create model. A failed status or a missing body
 * becomes an IOException. Because the calls block, they must run off the main thread.
 */
package com.quatezo.clkera.ppt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatezo.clkera.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the PPT service (templates, outline, PPT generation, progress). Every request carries
 * the headers appId, timestamp and signature. The template, language and mode the user chose are
 * read from BaseApplication. {@link #call} is the request in flight, so a screen can cancel it.
 */
public class ApiClient {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client shared by all instances. Every request gets a 30 s connect timeout and a 120 s
     * read timeout.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build();

    private final String baseUrl;
    /**
     * Overwritten by each execute, so it refers only to the latest request. With two requests in
     * flight, only the later one can be cancelled through it.
     */
    public Call call;

    public ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getTemplateList(String appId, String ts, String signature, String style, String color, String industry) throws IOException {
        JSONObject body = new JSONObject();
        body.put("style", style);
        body.put("color", color);
        body.put("industry", industry);
        // Fixed to the first page of at most 50 templates.
        body.put("pageNum", 1);
        body.put("pageSize", 50);
        return post("/template/list", appId, ts, signature, RequestBody.create(JSON_TYPE, body.toJSONString()));
    }

    public String createOutline(String appId, String ts, String signature, String query) throws IOException {
        // A null query is sent as an empty field.
        return post("/createOutline", appId, ts, signature, form().addFormDataPart("query", query == null ? "" : query).build());
    }

    public String createOutlineByDoc(String appId, String ts, String signature, File file) throws IOException {
        MultipartBody.Builder form = form().addFormDataPart("fileName", file.getName())
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return post("/createOutlineByDoc", appId, ts, signature, form.build());
    }

    public String createPptByOutline(String appId, String ts, String signature, String query, String outlineJson) throws IOException {
        JSONObject body = new JSONObject();
        body.put("query", query);
        // The outline text is parsed so it is embedded as a JSON object rather than a quoted
        // string. Malformed text makes fastjson throw before any request is sent.
        body.put("outline", JSON.parseObject(outlineJson));
        body.put("templateId", BaseApplication.Companion.getAppTheme());
        body.put("language", BaseApplication.Companion.getPptLanguage());
        return post("/createPptByOutline", appId, ts, signature, RequestBody.create(JSON_TYPE, body.toJSONString()));
    }

    /** Makes the PPT in one step from the text, or from the document when file is not null. */
    public String createPPTDocImmediate(String appId, String ts, String signature, String query, File file) throws IOException {
        MultipartBody.Builder form = form().addFormDataPart("query", query == null ? "" : query);
        String theme = BaseApplication.Companion.getAppTheme();
        // An unset template is left out rather than sent empty. form does the same with
        // createModel.
        if (theme != null) form.addFormDataPart("templateId", theme);
        if (file != null) {
            form.addFormDataPart("fileName", file.getName())
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return post("/create", appId, ts, signature, form.build());
    }

    public String getProgress(String appId, String ts, String signature, String sid) throws IOException {
        Request request = headers(new Request.Builder(), appId, ts, signature)
                .url(baseUrl + "/progress?sid=" + sid).get().build();
        return execute(request);
    }

    private MultipartBody.Builder form() {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("language", BaseApplication.Companion.getPptLanguage());
        String model = BaseApplication.Companion.getAppCreateModel();
        if (model != null) form.addFormDataPart("createModel", model);
        return form;
    }

    private String post(String path, String appId, String ts, String signature, RequestBody body) throws IOException {
        Request request = headers(new Request.Builder(), appId, ts, signature).url(baseUrl + path).post(body).build();
        return execute(request);
    }

    /**
     * Null values become empty strings, since OkHttp does not accept a null header value.
     */
    private static Request.Builder headers(Request.Builder builder, String appId, String ts, String signature) {
        return builder.header("appId", appId == null ? "" : appId)
                .header("timestamp", ts == null ? "" : ts)
                .header("signature", signature == null ? "" : signature);
    }

    private String execute(Request request) throws IOException {
        call = HTTP.newCall(request);
        // try-with-resources closes the response and its body on every path, including the throw
        // below.
        try (Response response = call.execute()) {
            // Any status outside 200–299 is reported only by its code. The body text is discarded.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
