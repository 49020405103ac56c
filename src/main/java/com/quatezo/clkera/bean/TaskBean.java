/*
 * Holds a response with a log id, an error code and message, and a DataDTO under data or output
 * with the primary and secondary task ids. getError_msg rewrites the stored message for known
 * codes, so both its result and the field can change after a call.
 */
package com.quatezo.clkera.bean;

public class TaskBean {
    private String log_id;
    private int error_code;
    private String error_msg;
    private DataDTO output;

    private DataDTO data;

    /**
     * Known codes overwrite error_msg itself, and with no default branch an unlisted code returns
     * whatever message is stored. Example: code 17 returns the quota message and keeps it in
     * error_msg; code 0 returns the server's own text.
     */
    public String getError_msg() {
        switch (getError_code()) {
            case 17:
                error_msg = "日配额流量超限";
                break;
            case 501:
            case 282004:
                error_msg = "请您更换输入后试试！";
                break;
            case 201:
                error_msg = "模型生图失败";
                break;
            case 216630:
                error_msg = "缺少 change_degree 参数，当image、url或 pdf_file 字段存在时，change_degree 为必填参数";
                break;
            case 216303:
                error_msg = "任务超时，请重新尝试";
                break;
            case 282000:
                error_msg = "服务器内部错误，请再次请求，如果持续出现此类错误，请联系客服帮助";
                break;
        }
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

    public DataDTO getOutput() {
        return output;
    }

    public void setOutput(DataDTO output) {
        this.output = output;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public static class DataDTO {
        private String primary_task_id;
        private String task_id;

        public String getPrimary_task_id() {
            return primary_task_id;
        }

        public void setPrimary_task_id(String primary_task_id) {
            this.primary_task_id = primary_task_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }
    }
}
