/*
 * Turns a drawing request into a call to a remote image-generation service and returns the
 * service's raw response text, or null when the call throws. aiPicture picks a request builder
 * from the bean's interface label, either here or in TongYiAPI, and every builder posts JSON
 * through HttpUtil. taskAiPicResult later fetches one task by its id with a GET to the tasks
 * endpoint. getErrorMsg stands apart: it maps numeric error-code strings to user-facing messages
 * and falls back to the caller's own text.
 */
package com.quatezo.clkera.baidu;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatezo.clkera.bean.DrawBean;

import java.util.HashMap;
import java.util.Map;

/**
 * AI服务
 */
public class FaceService {

    // 支持类型
    public static final String AUDIO = "AUDIO";
    public static final String BODY = "BODY";
    public static final String FACE = "FACE";
    public static final String IMAGE_ENHANCE = "IMAGE_ENHANCE";
    public static final String IMAGE_RECOG = "IMAGE_RECOG";
    public static final String IMAGE_SEARCH = "IMAGE_SEARCH";
    public static final String OCR = "OCR";
    public static final String AI = "AI";
    public static final String CREATOR = "CREATOR";
    public static final String TRANSLATE = "TRANSLATE";

    /**
     * 图片AI处理，按接口类型分发
     */
    public static String aiPicture(DrawBean drawBean) {
        String msg = "";
        // Labels are compared with the constant on the left, so a null interface type falls
        // through to the text-to-image default instead of throwing. One of the checked labels and
        // the default both end in tongyiTextToImage; the other three checked labels are handled by
        // TongYiAPI.
        if ("人像风格重绘".equals(drawBean.getInterfaceType())) {
            //人像风格重绘
            msg = TongYiAPI.tongyiRenXiang(drawBean);
        } else if ("相似图片生成".equals(drawBean.getInterfaceType())) {
            //相似图片生成
            msg = tongyiTextToImage(drawBean);
        } else if ("图像背景生成".equals(drawBean.getInterfaceType())) {
            //图像背景生成
            msg = TongYiAPI.tongyiTuXiangBeiJing(drawBean);
        } else if ("文字纹理".equals(drawBean.getInterfaceType())) {
            //文字纹理
            msg = TongYiAPI.tongyiWenZi(drawBean);
        } else {
            //通义千问文生图
            msg = tongyiTextToImage(drawBean);
        }
        // This holds "" only when a TongYiAPI builder stopped early for lack of an image URL; null
        // means building or sending the request threw.
        return msg;
    }

    /**
     * 查询AI绘图结果
     */
    public static String taskAiPicResult(String taskId) {
        // The task id must come from an earlier submission; the reply is passed back unparsed, or
        // as null if the request throws.
        return getTongYiPicResult(taskId);
    }

    /**
     * 通义千问文生图
     */
    private static String tongyiTextToImage(DrawBean drawBean) {
        // This stays null when anything below throws, because the catch only prints the stack
        // trace.
        String result = null;
        try {
            /**
             * 文生图异步调用
             */
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("model", "wanx-v1");
            Map<String, Object> inputParam = new HashMap<>();
            inputParam.put("prompt", drawBean.getContent());
            Map<String, Object> parameters = new HashMap<>();
            //上下文图片
            if (!TextUtils.isEmpty(drawBean.getImageUrl())) {
                inputParam.put("ref_img", drawBean.getImageUrl());
                // A reference strength outside 0 to 1 is reset to 0.5 on the caller's bean itself,
                // so 1.2 or -0.1 both become 0.5 and the bean keeps that value afterwards;
                // ref_strength is sent only when there is a reference image.
                if (drawBean.getDegree() > 1 || drawBean.getDegree() < 0) {
                    drawBean.setDegree(0.5f);
                }
                parameters.put("ref_strength", drawBean.getDegree());
            }
            //不想要的元素
            parameters.put("negative_prompt", drawBean.getUnwanted() + "、低分辨率、错误、最差质量、低质量、jpeg 伪影、丑陋、重复、病态、残缺、超出框架、多余的手指、变异的手、画得不好的手、画得不好的脸、突变、变形、模糊、脱水、不良的解剖结构、 比例不良、多余肢体、克隆脸、毁容、总体比例、畸形肢体、缺臂、缺腿、多余手臂、多余腿、融合手指、手指过多、长脖子、用户名、水印、签名");
            //图片尺寸
            if (drawBean.getWidth() > 0) {
                // The size is sent as width*height, so 1024 and 768 give "1024*768"; only width is
                // tested, so a zero height still gives "1024*0".
                parameters.put("size", drawBean.getWidth() + "*" + drawBean.getHeight());
            }
            //生成图片数量
            if (drawBean.getCount() <= 0 || drawBean.getCount() > 4) {
                // A count outside 1 to 4 becomes 1 rather than being clamped to the nearest limit,
                // so 0 and 5 both ask for one image; like the degree, the change is written back
                // into the bean.
                drawBean.setCount(1);
            }
            parameters.put("n", drawBean.getCount());
            //图片艺术风格
            if (!TextUtils.isEmpty(drawBean.getStyle())) {
                parameters.put("style", drawBean.getStyle());
            }

            requestBody.put("input", inputParam);
            requestBody.put("parameters", parameters);
            // Gson turns the nested maps into one JSON object with model, input and parameters
            // keys; because HashMap is used, the key order in the output is not fixed.
            String json = new Gson().toJson(requestBody);
            // The empty access token means no query string is added, and the four-argument post
            // sends the body as a UTF-8 POST; HttpUtil adds the async and Authorization headers.
            result = HttpUtil.post("https://dashscope.aliyuncs.com/api/v1/services/aigc/text2image/image-synthesis", "", "application/json", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取通义千问图片结果
     */
    private static String getTongYiPicResult(String taskId) {
        String result = null;
        String url = "https://dashscope.aliyuncs.com/api/v1/tasks/" + taskId; //异步获取地址
        try {
            // For a GET, HttpUtil leaves output off, so the empty body is never written; taskId is
            // appended to the path without escaping.
            result = HttpUtil.post(url, "", "application/json", "", "GET");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 响应返回错误码说明
     */
    public static String getErrorMsg(String code, String msg) {
        // A null code throws NullPointerException here, and any code not listed returns msg
        // unchanged. Several codes share one message: 222201, 222205, 222206 and 222302 all report
        // a failed server request.
        if (code.equals("222201")) {
            return "服务端请求失败";
        }
        if (code.equals("222202")) {
            return "图片中没有人脸";
        }
        if (code.equals("222203")) {
            return "无法解析人脸";
        }
        if (code.equals("222205")) {
            return "服务端请求失败";
        }
        if (code.equals("222206")) {
            return "服务端请求失败";
        }
        if (code.equals("222213")) {
            return "人脸尺寸过小，请保证人脸区域在64*64以上";
        }
        if (code.equals("222214")) {
            return "请使用非卡通的人脸图像";
        }
        if (code.equals("222301")) {
            return "获取人脸图片失败";
        }
        if (code.equals("222302")) {
            return "服务端请求失败";
        }
        if (code.equals("222303")) {
            return "获取人脸图片失败";
        }
        if (code.equals("222309")) {
            return "图片尺寸过小，请使用清晰的图片";
        }
        if (code.equals("223113")) {
            return "人脸有被遮挡";
        }
        if (code.equals("223114")) {
            return "人脸模糊";
        }
        if (code.equals("223115")) {
            return "人脸光照不好";
        }
        if (code.equals("223116")) {
            return "人脸不完整";
        }
        if (code.equals("222304")) {
            return "图片尺寸太大，请确保图片尺寸在1920x1080以下";
        }
        if (code.equals("222308")) {
            return "图片非法 含有政治敏感人物，请重新上传合法的图片";
        }
        if (code.equals("222211")) {
            return "人脸融合失败 模板图质量不合格";
        }
        if (code.equals("222212")) {
            return "人脸融合失败，请更换素材后重新尝试";
        }
        if (code.equals("223129")) {
            return "人脸未面向正前方";
        }
        if (code.equals("223131")) {
            return "合成图检测未通过，此次活体检测结果为合成图攻击";
        }
        if (code.equals("222215")) {
            return "人脸属性编辑处理该图像失败，请使用其他图片";
        }
        if (code.equals("222152")) {
            return "人脸属性编辑，target参数错误";
        }
        if (code.equals("222514")) {
            return "人脸属性编辑v2调用服务失败，请重试";
        }
        if (code.equals("222307")) {
            return "图片非法 鉴黄未通过，请重新上传合法的图片";
        }
        if (code.equals("222361")) {
            return "公安服务连接失败，请重新尝试";
        }
        if (code.equals("222022")) {
            return "请填写正确的身份证号";
        }
        if (code.equals("222350")) {
            return "公安网图片不存在或质量过低";
        }
        if (code.equals("222351")) {
            return "身份证号与姓名不匹配";
        }
        if (code.equals("222352")) {
            return "名字格式错误";
        }
        if (code.equals("222353")) {
            return "身份证号码格式错误";
        }
        if (code.equals("222354")) {
            return "公安库里不存在此身份证号";
        }
        if (code.equals("222355")) {
            return "身份证号码正确，公安库里没有对应的照片";
        }
        if (code.equals("222356")) {
            return "验证的人脸图片质量不符合要求";
        }
        if (code.equals("216201")) {
            return "图片格式失败";
        }
        if (code.equals("282105")) {
            return "图片解密失败";
        }
        if (code.equals("216100")) {
            return "参数格式失败";
        }
        if (code.equals("282000")) {
            return "服务器内部错误";
        }
        return msg;
    }

}
