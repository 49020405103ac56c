/*
 * Sends one HTTP request and returns the whole response body as a single string. The post
 * overloads narrow down in turn: POST as the default method, then a charset chosen from the URL,
 * then an optional access_token query parameter. They end in postGeneralUrl, which opens the
 * connection, sets the headers, writes the body for any method but GET and reads the reply. Any
 * failure, including an error status, reaches the caller as an exception.
 */
package com.quatezo.clkera.baidu;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class HttpUtil {

    /**
     * 创建申请
     *
     * @param requestUrl  请求地址
     * @param accessToken 用于认证的access_token，放于参数中
     * @param contentType 请求的资源类型(application/json)
     * @param params      请求的参数
     */
    public static String post(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        return post(requestUrl, accessToken, contentType, params, "POST");
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params, String method) throws Exception {
        // GBK is used only when the URL contains "nlp". The same charset encodes the request body
        // and decodes the response, so the image-service URLs in this package travel as UTF-8.
        String encoding = requestUrl.contains("nlp") ? "GBK" : "UTF-8";
        return post(requestUrl, accessToken, contentType, params, encoding, method);
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params, String encoding, String method) throws Exception {
        // An empty or null token leaves the URL as given; otherwise it is appended as
        // ?access_token=..., which assumes the URL has no query string yet.
        String generalUrl = TextUtils.isEmpty(accessToken) ? requestUrl : requestUrl + "?access_token=" + accessToken;
        return postGeneralUrl(generalUrl, contentType, params, encoding, method);
    }

    public static String postGeneralUrl(String generalUrl, String contentType, String params, String encoding, String method) throws Exception {
        URL url = new URL(generalUrl);
        // 打开和URL之间的连接
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        // 设置通用的请求属性
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Connection", "Keep-Alive");
        //异步调用
        connection.addRequestProperty("X-DashScope-Async", "enable");
        //图片授权
        String apiKey = "";
        // Every request, including GET task polling, carries the async header and a Bearer
        // Authorization header; when apiKey is empty, the constant below is used in its place.
        if(TextUtils.isEmpty(apiKey)){
            apiKey = "YOUR_DASHSCOPE_API_KEY";
        }
        connection.addRequestProperty("Authorization", "Bearer " + apiKey);
        connection.setUseCaches(false);
        // Output is turned on for every method except GET, and only then is params written, so
        // params is ignored for GET and may be empty.
        connection.setDoOutput(!"GET".equals(method));
        connection.setDoInput(true);

        if (connection.getDoOutput()) {
            // 得到请求的输出流对象
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(params.getBytes(encoding));
            out.flush();
            out.close();
        }

        // 建立实际的连接
        connection.connect();
        // 获取所有响应头字段
        Map<String, List<String>> headers = connection.getHeaderFields();
        // 遍历所有的响应头字段
        for (String key : headers.keySet()) {
            // Each response header is logged to stderr; getHeaderFields also sends the request if
            // connect has not already done so.
            System.err.println(key + "--->" + headers.get(key));
        }
        // 定义BufferedReader输入流来读取URL的响应
        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), encoding));
        // getInputStream throws IOException when the server answers with an error status, so such
        // replies reach the caller as exceptions rather than as text.
        String result = "";
        String getLine;
        while ((getLine = in.readLine()) != null) {
            // readLine drops line breaks, so a body split over several lines comes back joined:
            // "{" and "}" on two lines give "{}".
            result += getLine;
        }
        in.close();
        System.err.println("result:" + result);
        return result;
    }
}
