/*
 * Builds JSON requests for three image jobs (portrait restyling, background generation and text
 * texture), posts each through HttpUtil and returns the raw response text. Each builder fills an
 * input map, and the last two also send a parameters map; the maps are serialized with Gson, and
 * null is returned if anything throws. The two builders that need a source image return "" without
 * sending any request when the bean has no image URL.
 */
package com.quatezo.clkera.baidu;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatezo.clkera.bean.DrawBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 通义万相图像生成接口
 */
public class TongYiAPI {

    /**
     * 人像风格重绘
     */
    public static String tongyiRenXiang(DrawBean drawBean) {
        String result = null;
        try {
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("model", "wanx-style-repaint-v1");
            Map<String, Object> inputParam = new HashMap<>();
            Map<String, Object> parameters = new HashMap<>();
            // Without a source image no request is made and "" is returned, which is distinct from
            // the null returned on an exception.
            if(TextUtils.isEmpty(drawBean.getImageUrl())){
                return "";
            }else{
                //图片路径
                inputParam.put("image_url", drawBean.getImageUrl());
                //样式编码
                if (!TextUtils.isEmpty(drawBean.getStyle())) {
                    // The style string must be a decimal integer: text such as "abc" makes
                    // Integer.valueOf throw NumberFormatException, which the catch turns into a
                    // null result. An empty style leaves style_index out.
                    inputParam.put("style_index", Integer.valueOf(drawBean.getStyle()));
                }
            }

            requestBody.put("input", inputParam);
            String json = new Gson().toJson(requestBody);
            // The body holds only model and input; no parameters key is sent.
            result = HttpUtil.post("https://dashscope.aliyuncs.com/api/v1/services/aigc/image-generation/generation", "", "application/json", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取通义千问人像图片结果
     */
    private static String getTongYiRenXiangResult(String taskId) {
        String result = null;
        String url = "https://dashscope.aliyuncs.com/api/v1/tasks/" + taskId; //异步获取地址
        try {
            result = HttpUtil.post(url, "", "application/json", "", "GET");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 图像背景生成
     */
    public static String tongyiTuXiangBeiJing(DrawBean drawBean) {
        String result = null;
        try {
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("model", "wanx-background-generation-v2");
            Map<String, Object> inputParam = new HashMap<>();
            Map<String, Object> parameters = new HashMap<>();
            // base_image_url is required, so an empty image URL returns "" before any request is
            // made.
            if(!TextUtils.isEmpty(drawBean.getImageUrl())){
                //源图片
                inputParam.put("base_image_url", drawBean.getImageUrl());
            }else{
                return "";
            }
            // A text prompt takes precedence: ref_image_url from the second image is sent only
            // when content is empty, and if both are empty neither reference is sent.
            if(!TextUtils.isEmpty(drawBean.getContent())){
                //cat in space
                inputParam.put("ref_prompt", drawBean.getContent());
            }else{
                if(!TextUtils.isEmpty(drawBean.getImageUrl2())){
                    inputParam.put("ref_image_url", drawBean.getImageUrl2());
                }
            }
            if(!TextUtils.isEmpty(drawBean.getStyle())){
                //flower_substrate
                parameters.put("scene_type", drawBean.getStyle());
            }
            //生成图片数量
            if(drawBean.getCount() <= 0 || drawBean.getCount() > 4){
                // As in the other builders, a count outside 1 to 4 is reset to 1 on the bean
                // itself, so 7 becomes 1.
                drawBean.setCount(1);
            }
            parameters.put("n", drawBean.getCount());
            requestBody.put("input", inputParam);
            requestBody.put("parameters", parameters);
            String json = new Gson().toJson(requestBody);
            result = HttpUtil.post("https://dashscope.aliyuncs.com/api/v1/services/aigc/background-generation/generation/", "", "application/json", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 文字纹理
     */
    public static String tongyiWenZi(DrawBean drawBean) {
        String result = null;
        try {
            /**
             * 文生图异步调用
             */
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("model", "wordart-texture");
            Map<String, Object> inputParam = new HashMap<>();
            Map<String, Object> parameters = new HashMap<>();
            Map<String, Object> text = new HashMap<>();
            // The prompt is always this fixed text. The bean's content goes only into text_content
            // and is left out when empty. The output ratio is getWidthBHeight with every space
            // removed, so "1 : 1" becomes "1:1".
            inputParam.put("prompt", "水果，蔬菜");
            if (!TextUtils.isEmpty(drawBean.getContent())) {
                text.put("text_content", drawBean.getContent());
            }
            //输出图片比例
            text.put("output_image_ratio", drawBean.getWidthBHeight().replace(" ", ""));
            //文本艺术风格
            inputParam.put("texture_style", drawBean.getStyle());
            //生成图片数量
            if (drawBean.getCount() <= 0 || drawBean.getCount() > 4) {
                drawBean.setCount(1);
            }
            parameters.put("n", drawBean.getCount());
            // text is nested under input, so the body carries input.text.text_content and
            // input.text.output_image_ratio beside input.prompt and input.texture_style.
            inputParam.put("text", text);
            requestBody.put("input", inputParam);
            requestBody.put("parameters", parameters);
            String json = new Gson().toJson(requestBody);
            result = HttpUtil.post("https://dashscope.aliyuncs.com/api/v1/services/aigc/wordart/texture", "", "application/json", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
