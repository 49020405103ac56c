/*
 * Holds the result of a task query: an error code and message, plus a DataDTO under data or output
 * with the task id, status, progress and lists of sub-task results, each of which may hold final
 * images. Text for users comes from getBaiduErrorMsg and getSub_task_error_msg. Both turn known
 * numeric codes into fixed Chinese messages and write the result back into fields, so reading them
 * changes the bean. FinalImageListDTO is the only nested class that can be put in a Parcel or
 * converted to and from JSON, so single images can travel on their own without the rest of the
 * response.
 */
package com.quatezo.clkera.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultBean {

    private int error_code;
    private String error_msg;
    /**
     * Set only inside getBaiduErrorMsg; once non-empty it keeps its text on later calls whose code
     * the switch does not list.
     */
    private String baiduErrorMsg;
    private DataDTO data;

    /**
     * Same type as data; the two are set and read independently of each other.
     */
    private DataDTO output;

    public DataDTO getOutput() {
        return output;
    }

    public void setOutput(DataDTO output) {
        this.output = output;
    }

    /**
     * Maps known codes to fixed Chinese messages stored in baiduErrorMsg. Codes 501 and 282004
     * instead overwrite error_msg, which the empty check below then copies in. Example: code 501
     * with error_msg "bad" returns the retry prompt, and getError_msg returns that prompt from
     * then on. Code 999 with nothing cached returns error_msg unchanged.
     */
    public String getBaiduErrorMsg() {
        switch (getError_code()) {
            case 17:
                baiduErrorMsg = "日配额流量超限";
                break;
            case 501:
            case 282004:
                error_msg = "请您更换输入后试试！";
                break;
            case 201:
                baiduErrorMsg = "模型生图失败";
                break;
            case 216630:
                baiduErrorMsg = "缺少 change_degree 参数，当image、url或 pdf_file 字段存在时，change_degree 为必填参数";
                break;
            case 216303:
                baiduErrorMsg = "任务超时，请重新尝试";
                break;
            case 282000:
                baiduErrorMsg = "服务器内部错误，请再次请求，如果持续出现此类错误，请联系客服帮助";
                break;
        }
        // Fallback for unlisted codes and for 501 or 282004 on a first call; the result may be
        // null if error_msg is null.
        if (TextUtils.isEmpty(baiduErrorMsg)) {
            baiduErrorMsg = error_msg;
        }
        return baiduErrorMsg;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }


    /**
     * Task status payload; results and sub_task_result_list hold the same element type and are
     * filled independently.
     */
    public static class DataDTO {

        private String task_id;
        private String task_status;
        /**
         * Starts at 0 so isSuccess can unbox it; setting it to null makes isSuccess throw
         * NullPointerException.
         */
        private Integer task_progress = 0;
        private List<SubTaskResultListDTO> sub_task_result_list;
        private List<SubTaskResultListDTO> results;
        private boolean success;


        public List<SubTaskResultListDTO> getResults() {
            return results;
        }

        public void setResults(List<SubTaskResultListDTO> results) {
            this.results = results;
        }

        /**
         * Computed instead of read from the success field. It is true when task_progress equals 1
         * or task_status is exactly "SUCCEEDED", which is case-sensitive and safe for a null
         * status. Example: progress 0 with status "RUNNING" gives false.
         */
        public boolean isSuccess() {
            return task_progress == 1 || "SUCCEEDED".equals(task_status);
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public Integer getTask_progress() {
            return task_progress;
        }

        public void setTask_progress(Integer task_progress) {
            this.task_progress = task_progress;
        }

        public List<SubTaskResultListDTO> getSub_task_result_list() {
            return sub_task_result_list;
        }

        public void setSub_task_result_list(List<SubTaskResultListDTO> sub_task_result_list) {
            this.sub_task_result_list = sub_task_result_list;
        }

        /**
         * One sub-task's outcome: its status, an optional url, the list of final images and a
         * numeric error code that the getter turns into text.
         */
        public static class SubTaskResultListDTO {

            private String sub_task_status;
            private String url;
            private List<FinalImageListDTO> final_image_list;
            private String sub_task_error_msg;
            private Integer sub_task_error_code;
            private Integer subTaskProgress;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }


            public String getSub_task_status() {
                return sub_task_status;
            }

            public void setSub_task_status(String sub_task_status) {
                this.sub_task_status = sub_task_status;
            }

            /**
             * Every branch assigns, so the returned text depends only on sub_task_error_code, and
             * any value given to the setter is replaced when this is read. A null code is treated
             * as 0 and, like any unlisted code, yields the generic regenerate prompt. The listed
             * codes match getBaiduErrorMsg, but here 501 and 282004 write this field directly.
             */
            public String getSub_task_error_msg() {
                switch (getSub_task_error_code() == null ? 0 : getSub_task_error_code()) {
                    case 17:
                        sub_task_error_msg = "日配额流量超限";
                        break;
                    case 501:
                    case 282004:
                        sub_task_error_msg = "请您更换输入后试试！";
                        break;
                    case 201:
                        sub_task_error_msg = "模型生图失败";
                        break;
                    case 216630:
                        sub_task_error_msg = "缺少 change_degree 参数，当image、url或 pdf_file 字段存在时，change_degree 为必填参数";
                        break;
                    case 216303:
                        sub_task_error_msg = "任务超时，请重新尝试";
                        break;
                    case 282000:
                        sub_task_error_msg = "服务器内部错误，请再次请求，如果持续出现此类错误，请联系客服帮助";
                        break;
                    default:
                        // 错误提示
                        sub_task_error_msg = "请重新生成";
                        break;
                }
                return sub_task_error_msg;
            }

            public void setSub_task_error_msg(String sub_task_error_msg) {
                this.sub_task_error_msg = sub_task_error_msg;
            }

            public Integer getSubTaskProgress() {
                return subTaskProgress;
            }

            public void setSubTaskProgress(Integer subTaskProgress) {
                this.subTaskProgress = subTaskProgress;
            }

            public Integer getSub_task_error_code() {
                return sub_task_error_code;
            }

            public void setSub_task_error_code(Integer sub_task_error_code) {
                this.sub_task_error_code = sub_task_error_code;
            }

            public List<FinalImageListDTO> getFinal_image_list() {
                return final_image_list;
            }

            public void setFinal_image_list(List<FinalImageListDTO> final_image_list) {
                this.final_image_list = final_image_list;
            }

            /**
             * One produced image, given as a URL or inline base64 data, with its size, review
             * conclusion and message, plus viewType, isLoading and a timestamp that the Parcel and
             * JSON forms also carry.
             */
            public static class FinalImageListDTO implements Parcelable {
                private String message;
                private String base64Image;
                private String id;
                private String img_approve_conclusion;
                private String img_url;
                private int width;
                private int height;
                /**
                 * Stamped with the current time when built with the no-arg constructor; the Parcel
                 * constructor and fromJSON overwrite it, fromJSON with 0 if the key is absent.
                 */
                private long time = System.currentTimeMillis();
                private int viewType;
                /**
                 * Boxed, defaulting to false; writeToParcel unboxes it, so after setLoading(null)
                 * parceling throws NullPointerException.
                 */
                private Boolean isLoading = false;
                public FinalImageListDTO() {
                }

                public Boolean getLoading() {
                    return isLoading;
                }

                /**
                 * Returns this, as do setViewType and setMessage, so several settings can be
                 * chained in one expression.
                 */
                public FinalImageListDTO setLoading(Boolean loading) {
                    isLoading = loading;
                    return this;
                }

                public int getViewType() {
                    return viewType;
                }

                public FinalImageListDTO setViewType(int viewType) {
                    this.viewType = viewType;
                    return this;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getBase64Image() {
                    return base64Image;
                }

                public void setBase64Image(String base64Image) {
                    this.base64Image = base64Image;
                }

                public String getMessage() {
                    return message;
                }

                public long getTime() {
                    return time;
                }

                public void setTime(long time) {
                    this.time = time;
                }

                public FinalImageListDTO setMessage(String message) {
                    this.message = message;
                    return this;
                }

                public String getImg_approve_conclusion() {
                    return img_approve_conclusion;
                }

                public void setImg_approve_conclusion(String img_approve_conclusion) {
                    this.img_approve_conclusion = img_approve_conclusion;
                }

                public String getImg_url() {
                    return img_url;
                }

                public void setImg_url(String img_url) {
                    this.img_url = img_url;
                }

                public int getWidth() {
                    return width;
                }

                /**
                 * Takes Integer but stores int, as setHeight does, so passing null throws
                 * NullPointerException on unboxing.
                 */
                public void setWidth(Integer width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(Integer height) {
                    this.height = height;
                }

                /**
                 * Reads id, conclusion, url, width, height, message, base64Image, time, viewType
                 * and isLoading in the same order writeToParcel writes them; both sides must
                 * change together.
                 */
                protected FinalImageListDTO(Parcel in) {
                    id = in.readString();
                    img_approve_conclusion = in.readString();
                    img_url = in.readString();
                    width = in.readInt();
                    height = in.readInt();
                    message = in.readString();
                    base64Image = in.readString();
                    time = in.readLong();
                    viewType = in.readInt();
                    isLoading = in.readBoolean();
                }

                public static final Creator<FinalImageListDTO> CREATOR = new Creator<FinalImageListDTO>() {
                    @Override
                    public FinalImageListDTO createFromParcel(Parcel in) {
                        return new FinalImageListDTO(in);
                    }

                    @Override
                    public FinalImageListDTO[] newArray(int size) {
                        return new FinalImageListDTO[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public boolean equals(Object anObject) {
                    if (this == anObject) {
                        return true;
                    }
                    if (anObject instanceof FinalImageListDTO) {
                        FinalImageListDTO dto = (FinalImageListDTO) anObject;
                        if (!TextUtils.isEmpty(dto.getImg_url())) {
                            return dto.getImg_url().equals(getImg_url());
                        }
                        if (!TextUtils.isEmpty(dto.getId())) {
                            return dto.getId().equals(getId());
                        }
                    }
                    return false;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id);
                    dest.writeString(img_approve_conclusion);
                    dest.writeString(img_url);
                    dest.writeInt(width);
                    dest.writeInt(height);
                    dest.writeString(message);
                    dest.writeString(base64Image);
                    dest.writeLong(time);
                    dest.writeInt(viewType);
                    dest.writeBoolean(isLoading);
                }

                /**
                 * The id comes from key "index", and optString turns a numeric index into text, so
                 * 2 becomes "2". Missing keys give "", 0 or false, so time drops to 0 instead of
                 * keeping the creation stamp.
                 */
                public void fromJSON(JSONObject json) {
                    this.id = json.optString("index");
                    this.img_approve_conclusion = json.optString("img_approve_conclusion");
                    this.img_url = json.optString("img_url");
                    this.width = json.optInt("width");
                    this.height = json.optInt("height");
                    this.message = json.optString("message");
                    this.base64Image = json.optString("base64Image");
                    this.time = json.optLong("time");
                    this.viewType = json.optInt("viewType");
                    this.isLoading = json.optBoolean("isLoading");
                }

                /**
                 * Writes id back under "index" as a string. Null strings and a null isLoading are
                 * left out, since put with a null value removes the key.
                 */
                public JSONObject toJSON() throws JSONException {
                    JSONObject json = new JSONObject();
                    json.put("index", this.id);
                    json.put("img_approve_conclusion", this.img_approve_conclusion);
                    json.put("img_url", this.img_url);
                    json.put("width", this.width);
                    json.put("height", this.height);
                    json.put("message", this.message);
                    json.put("base64Image", this.base64Image);
                    json.put("time", this.time);
                    json.put("viewType", this.viewType);
                    json.put("isLoading", this.isLoading);
                    return json;
                }

                @Override
                public String toString() {
                    try {
                        return toJSON().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return super.toString();
                }

            }
        }
    }
}
