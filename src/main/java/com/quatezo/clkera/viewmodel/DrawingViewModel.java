/*
 * Runs the AI image generation flow for a DrawBean and reports its outcome through two
 * SingleLiveEvent fields. accessAIImage works on an io thread: it fetches an OSS token, uploads up
 * to two local images under fixed object names so the task service can reach them by public URL,
 * then hands off to aiPicture. aiPicture starts the task, polls for its result, downloads and
 * watermarks each returned image, saves it, and adds it to FavoriteCache. The generated list goes
 * to aiEvent and any error goes to aiErrorEvent, while the uploaded objects are deleted once
 * aiPicture returns. getOss builds a new OSS client for every upload and every delete.
 */
package com.quatezo.clkera.viewmodel;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ImageUtils;
import com.ly.tool.base.BaseViewModel;
import com.ly.tool.base.SingleLiveEvent;
import com.ly.tool.constants.Constant;
import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.vo.AliTokenVO;
import com.ly.tool.util.CacheUtils;
import com.ly.tool.util.LogUtils;
import com.ly.tool.util.gson.GsonUtil;
import com.quatezo.clkera.baidu.FaceService;
import com.quatezo.clkera.base.BaseApplication;
import com.quatezo.clkera.bean.DrawBean;
import com.quatezo.clkera.bean.ResultBean;
import com.quatezo.clkera.bean.TaskBean;
import com.quatezo.clkera.database.FavoriteCache;
import com.quatezo.clkera.eventbus.RefreshEvent;
import com.quatezo.clkera.utils.DrawTextUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DrawingViewModel extends BaseViewModel {

    /**
     * Both object names are fixed, so each call overwrites the same two objects in the bucket and
     * deletes them by the same names.
     */
    private static final String tempFileName = "test_same_file_name.png";
    private static final String tempFileName2 = "test_same_file_name2.png";

    /**
     * aiEvent receives the whole list of generated beans in a single emission. aiErrorEvent
     * receives a message string and is set only on the main thread by the observer below.
     */
    public SingleLiveEvent<List<DrawBean>> aiEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> aiErrorEvent = new SingleLiveEvent<>();


    /**
     * Uses the cached token rather than fetching a new one. It returns early when there is no
     * token or no token URL, because getOss needs that URL for its credentials provider.
     */
    public void deleteOSSFile() {
        AliTokenVO aliTokenVO = CacheUtils.getAliToken();
        if (aliTokenVO == null || TextUtils.isEmpty(aliTokenVO.getGetTokenUrl())) {
            return;
        }
        deleteOssFile(aliTokenVO, tempFileName);
        deleteOssFile(aliTokenVO, tempFileName2);
    }


    public void accessAIImage(DrawBean drawBean) {

        // Everything inside create runs on the io scheduler, so the blocking token request, the
        // uploads and the polling stay off the main thread. A RuntimeException thrown by
        // uploadOssFile escapes this lambda, and RxJava turns it into onError.
        Observable<List<DrawBean>> observable = Observable.create(emitter -> {
            //百度AI 提供的是公网链接地址（不能是内网）,如果本地是以文件路径的形式，那么把本地文件转到公网地址吧
            boolean uploadSuccess = false;
            boolean uploadSuccess2 = false;
            AliTokenVO aliTokenVO = null;
            DataResponse<AliTokenVO> dataResponse = null;
            if (!TextUtils.isEmpty(drawBean.getImagePath())) {
                dataResponse = HttpUtils.getService(CommonApiService.class).getAliToken(new BaseDto());
                // 拿到 token, 上传文件
                if (dataResponse.success()) {
                    aliTokenVO = dataResponse.getData();
                    //缓存一下
                    CacheUtils.setAliToken(aliTokenVO);
                    //这里可以把图片上传到提前申请的阿里云OSS存储空间上去，或者使用其他方式获取到一个公开、可访问的图片地址
                    // 文件完整路径：https://{bucketName}.{endPoint}/{fileDir}/{文件名}
                    String path = "https://" + aliTokenVO.getBucketName() + "." + aliTokenVO.getEndPoint().replaceFirst("^https?://", "") + File.separator + aliTokenVO.getFileDir() + File.separator;
                    String finalPath = path + tempFileName;
                    //OSS存储
                    uploadSuccess = uploadOssFile(aliTokenVO, drawBean, aliTokenVO.getFileDir() + File.separator + tempFileName);
                    // imageUrl is replaced only when the upload returns true. If it fails, the
                    // bean keeps whatever imageUrl it already had.
                    if (uploadSuccess) {
                        drawBean.setImageUrl(finalPath);
                    }
                }
            }

            // Reuses the first block's token response when there was one, so one request serves
            // both images. Only this block's own fetch happens when the first image path is empty.
            // The token is cached only in the first block.
            if (!TextUtils.isEmpty(drawBean.getImagePath2())) {
                if (dataResponse == null) {
                    dataResponse = HttpUtils.getService(CommonApiService.class).getAliToken(new BaseDto());
                }
                if (dataResponse.success()) {
                    aliTokenVO = dataResponse.getData();
                    //这里可以把图片上传到提前申请的阿里云OSS存储空间上去，或者使用其他方式获取到一个公开、可访问的图片地址
                    // 文件完整路径：https://{bucketName}.{endPoint}/{fileDir}/{文件名}
                    String path = "https://" + aliTokenVO.getBucketName() + "." + aliTokenVO.getEndPoint().replaceFirst("^https?://", "") + File.separator + aliTokenVO.getFileDir() + File.separator;
                    String finalPath = path + tempFileName2;
                    //OSS存储
                    uploadSuccess2 = uploadOssFile(aliTokenVO, drawBean, aliTokenVO.getFileDir() + File.separator + tempFileName2);
                    if (uploadSuccess2) {
                        drawBean.setImageUrl2(finalPath);
                    }
                }
            }

            //开始调用 AI 文生图服务
            aiPicture(drawBean, emitter);
            //删除OSS上刚刚上传的文件
            if (uploadSuccess) {
                deleteOssFile(aliTokenVO, tempFileName);
            }
            if (uploadSuccess2) {
                deleteOssFile(aliTokenVO, tempFileName2);
            }
            emitter.onComplete();
        });

        // subscribeOn moves the work to io, and observeOn delivers results on the main thread,
        // which is where setValue on the events must be called.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DrawBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<DrawBean> drawBeans) {
                aiEvent.setValue(drawBeans);
            }

            @Override
            public void onError(Throwable e) {
                // The empty-string prefix turns a null message into the text "null" instead of
                // passing null on.
                LogUtils.e("lhp", "" + e.getMessage());
                aiErrorEvent.setValue("" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 调用 AI 文生图并轮询结果
     */
    private static void aiPicture(DrawBean drawImageBean, ObservableEmitter<List<DrawBean>> emitter) throws InterruptedException {
        // Collects every generated bean. It is emitted once, after polling stops, and only if it
        // is non-empty.
        List<DrawBean> result = new ArrayList<>();

        boolean noResult = false;
        ResultBean resultBean = new ResultBean();
        String res = FaceService.aiPicture(drawImageBean);
        // FaceService.aiPicture returns a JSON string. A null parse result means the request
        // itself failed, and the fixed message is emitted as an error.
        TaskBean taskBean = GsonUtil.fromJson(res, TaskBean.class);
        if (taskBean == null) {
            //请求失败了
            emitter.onError(new Throwable("\u51fa\u9519\u4e86~~"));
        } else {
            // Task responses come in two shapes, with the payload under data or under output; the
            // code tries data first.
            TaskBean.DataDTO data = taskBean.getData();
            if (data == null) {
                data = taskBean.getOutput();
            }
            //请求成功会获取到 task_id, 继续查询结果
            if (data != null && !TextUtils.isEmpty(data.getTask_id())) {
                String taskId = data.getTask_id();
                // On the first pass resultBean is empty, so resultData is null and the loop goes
                // straight to sleep and query.
                ResultBean.DataDTO resultData = resultBean.getData();
                // The loop ends on exactly four conditions: a failed or missing result, success
                // with an empty result list, or, at the top, a result that already succeeded or
                // carries an error message. After a success with images, the list is processed
                // once and the next pass breaks at the top check.
                while (true) {
                    // resultData 为 null，或未成功且没有错误信息时，每隔 1.5 秒轮询一次结果
                    if (resultData != null) {
                        if (resultData.isSuccess() || !TextUtils.isEmpty(resultBean.getError_msg())) {
                            break;
                        }
                    }
                    try {
                        // The wait happens before every query, so the first result request goes
                        // out 1.5 seconds after the task starts. An interruption only shortens
                        // that wait.
                        Thread.sleep(1500);
                    } catch (Exception e) {
                    }
                    res = FaceService.taskAiPicResult(taskId);
                    LogUtils.e("lhp", res);
                    resultBean = GsonUtil.fromJson(res, ResultBean.class);
                    resultData = resultBean.getData();
                    if (resultData == null) {
                        // Result responses also come in two shapes, data or output.
                        resultData = resultBean.getOutput();
                    }
                    // 任务失败或没有结果则停止轮询
                    if (resultData == null || "FAILED".equals(resultData.getTask_status())) {
                        break;
                    }
                    if (resultData.isSuccess()) {
                        // Sub-task results may arrive as sub_task_result_list or as results; the
                        // first non-null one is used.
                        List<ResultBean.DataDTO.SubTaskResultListDTO> subTaskResultListDTOList = resultData.getSub_task_result_list();
                        if (subTaskResultListDTOList == null) {
                            subTaskResultListDTOList = resultData.getResults();
                        }
                        //确保结果集不为空
                        if (subTaskResultListDTOList != null && !subTaskResultListDTOList.isEmpty()) {
                            for (int i = 0; i < subTaskResultListDTOList.size(); i++) {
                                // 这边以 URL 方式返回了 AI 生成的结果，你可以按需处理此列表
                                String url = subTaskResultListDTOList.get(i).getUrl();
                                if (!TextUtils.isEmpty(url)) {
                                    // Each image gets its own copy of the request's bean.
                                    drawImageBean = GsonUtil.fromJson(GsonUtil.toJson(drawImageBean), DrawBean.class);
                                    drawImageBean.setImageUrl(url);
                                    drawImageBean.setTime(System.currentTimeMillis());
                                    result.add(drawImageBean);

                                    //把网络图片转换成Bitmap
                                    Bitmap netBitmap = addWatermark(ImageUtils.getBitmap(getImageStream(url)));
                                    String imageName = Constant.getDefaultImageCache();
                                    // The path is set after the bean is added to result, but it is
                                    // the same object, so the emitted entry carries the local path
                                    // too. The favorite is recorded only when the JPEG save
                                    // returns true.
                                    drawImageBean.setImagePath(imageName);
                                    if (ImageUtils.save(netBitmap, imageName, Bitmap.CompressFormat.JPEG)) {
                                        FavoriteCache.addFavorite(drawImageBean);
                                    }

                                } else {
                                    // When a sub-task has no direct url, its final_image_list is
                                    // used instead. Each non-empty img_url there goes through the
                                    // same copy, download, save and favorite steps.
                                    List<ResultBean.DataDTO.SubTaskResultListDTO.FinalImageListDTO> finalImageListDTOList = subTaskResultListDTOList.get(i).getFinal_image_list();
                                    if (finalImageListDTOList != null && !finalImageListDTOList.isEmpty()) {
                                        for (int j = 0; j < finalImageListDTOList.size(); j++) {
                                            String imageUrl = finalImageListDTOList.get(j).getImg_url();
                                            if (!TextUtils.isEmpty(imageUrl)) {
                                                drawImageBean = GsonUtil.fromJson(GsonUtil.toJson(drawImageBean), DrawBean.class);
                                                drawImageBean.setImageUrl(imageUrl);
                                                drawImageBean.setTime(System.currentTimeMillis());
                                                result.add(drawImageBean);
                                                //把网络图片转换成Bitmap
                                                Bitmap netBitmap = addWatermark(ImageUtils.getBitmap(getImageStream(imageUrl)));
                                                String imageName = Constant.getDefaultImageCache();
                                                drawImageBean.setImagePath(imageName);
                                                if (ImageUtils.save(netBitmap, imageName, Bitmap.CompressFormat.JPEG)) {
                                                    FavoriteCache.addFavorite(drawImageBean);
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            //已经结束了,但是没有结果集，后续请求不请求了，彻底取消吧
                            resultData.setTask_progress(0);
                            resultData.setTask_status("");
                            resultBean.setError_msg("");
                            break;
                        }
                    }
                }
                // A RefreshEvent is posted only after a non-empty list has been emitted. An empty
                // result is deferred to the error lookup below.
                if (!result.isEmpty()) {
                    emitter.onNext(result);
                    EventBus.getDefault().post(new RefreshEvent());
                } else {
                    noResult = true;
                }
            } else {
                //请求失败了
                emitter.onError(new Throwable(taskBean.getError_msg()));
            }
        }
        //获取已经结束的任务状态的错误
        if (noResult) {
            // Looks up a readable reason: it takes the first sub-task's error message when
            // present, and otherwise falls back to getBaiduErrorMsg, prefixed with "" so a null
            // becomes the text "null".
            ResultBean.DataDTO resultData = resultBean.getData();
            if (resultData == null) {
                resultData = resultBean.getOutput();
            }
            List<ResultBean.DataDTO.SubTaskResultListDTO> results = resultData == null ? null : resultData.getSub_task_result_list();
            if (results != null && !results.isEmpty() && !TextUtils.isEmpty(results.get(0).getSub_task_error_msg())) {
                String error = results.get(0).getSub_task_error_msg();
                emitter.onError(new Throwable(error));
            } else {
                emitter.onError(new Throwable("" + resultBean.getBaiduErrorMsg()));
            }
        }

    }


    /**
     * 在右下角添加AI水印
     */
    private static Bitmap addWatermark(Bitmap bitmap) {
        try {
            // Any exception while drawing makes this method return null instead of the original
            // bitmap.
            return DrawTextUtil.drawTextToRightBottom(bitmap, "AI\u751f\u6210", 6, Color.WHITE, 2, 2);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 通过网络连接，得到输入流
     */
    private static InputStream getImageStream(String path) {
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Both the connect and read timeouts are 5 seconds. Any status other than 200, or an
            // IOException, makes the method return null.
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return conn.getInputStream();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 上传文件
     */
    private static boolean uploadOssFile(AliTokenVO aliToken, DrawBean drawBean, String objectName) {
        if (aliToken == null) {
            return false;
        }
        OSS client = getOss(aliToken);
        // 构造上传请求。
        String imagePath = objectName.endsWith(tempFileName2) ? drawBean.getImagePath2() : drawBean.getImagePath();
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        // Passes the local path as a file Uri. CRC64 checking is turned on for this request.
        PutObjectRequest put = new PutObjectRequest(aliToken.getBucketName(), objectName, Uri.fromFile(new File(imagePath)));
        // 指定是否开启crc校验功能
        put.setCRC64(OSSRequest.CRC64Config.YES);
        try {
            // putObject is synchronous and runs on the io thread. Client and service errors are
            // rethrown unchecked, so a failed upload ends the stream through onError rather than
            // returning false.
            PutObjectResult putResult = client.putObject(put);
            LogUtils.e(putResult.getRequestId());
        } catch (ClientException e) {
            throw new RuntimeException(e);
        } catch (ServiceException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    /**
     * 创建Oss对象
     */
    private static OSS getOss(AliTokenVO aliToken) {
        // The provider gets its credentials from the token URL, so the client never holds a fixed
        // key here.
        OSSAuthCredentialsProvider credentialsProvider = new OSSAuthCredentialsProvider(aliToken.getGetTokenUrl());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        conf.setSocketTimeout(15 * 1000); // Socket超时15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // A new client is created on every call. It is built with the application context, the
        // token's endpoint and the configuration above.
        return new OSSClient(BaseApplication.Companion.getInstance(), aliToken.getEndPoint(), credentialsProvider, conf);
    }


    /**
     * 删除OSS上的文件
     */
    public static void deleteOssFile(AliTokenVO aliTokenVO, String fileName) {
        if (aliTokenVO == null) {
            return;
        }
        OSS oss = getOss(aliTokenVO);
        // The object key matches the one used by the uploads: fileDir, then "/", then fileName.
        DeleteObjectRequest delete = new DeleteObjectRequest(aliTokenVO.getBucketName(), aliTokenVO.getFileDir() + File.separator + fileName);
        // The delete is asynchronous and this method returns immediately. Failures are only logged
        // and never reach the caller or the events.
        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d("asyncDeleteObject", "success!");
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

}
