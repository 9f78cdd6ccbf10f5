/*
 * Describes one order row in a list: its amount, times, status code with a display message, type,
 * land and service details, and the optional evaluation left for it. Plain getters and setters
 * read and assign the fields without validation. The nested EvaluationDTO groups the satisfaction
 * level and three per-aspect scores, and the outer bean refers to it through the evaluation field.
 */
package com.telrero.jushouhuo.farmmachine.order.bean;

public class OrderRlvBean {

    private int id;//订单号
    private String amount;//订单收入
    private String createtime;//创建时间
    private String appointment_date;//作业时间
    /**
     * A numeric code kept beside order_status_msg; the two are set independently, so nothing keeps
     * the message in step with the code.
     */
    private int order_status;//订单状态
    private String order_type;//订单类型
    private String land_size;//土地亩数
    private String land_crop;//作物
    private String land_image;//土地照片
    private String service_name;//服务名称
    private String order_status_msg;//订单状态信息
    /**
     * Defaults to 0, meaning not evaluated, and is tracked apart from evaluation, which can still
     * be null even when this is 1.
     */
    private int evaluation_status;//1：已评价 0：未评价
    /**
     * Null until setEvaluation is called, so check it before reading its scores.
     */
    private EvaluationDTO evaluation;//评价
    private boolean isContract;//是否合同订单

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getLand_size() {
        return land_size;
    }

    public void setLand_size(String land_size) {
        this.land_size = land_size;
    }

    public String getLand_crop() {
        return land_crop;
    }

    public void setLand_crop(String land_crop) {
        this.land_crop = land_crop;
    }

    public String getLand_image() {
        return land_image;
    }

    public void setLand_image(String land_image) {
        this.land_image = land_image;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getOrder_status_msg() {
        return order_status_msg;
    }

    public void setOrder_status_msg(String order_status_msg) {
        this.order_status_msg = order_status_msg;
    }

    public int getEvaluation_status() {
        return evaluation_status;
    }

    public void setEvaluation_status(int evaluation_status) {
        this.evaluation_status = evaluation_status;
    }

    public EvaluationDTO getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(EvaluationDTO evaluation) {
        this.evaluation = evaluation;
    }

    public boolean isContract() {
        return isContract;
    }

    public void setContract(boolean contract) {
        isContract = contract;
    }

    /**
     * Static nested, so it can be created without an OrderRlvBean instance; its fields default to
     * 0, 0.0f and false.
     */
    public static class EvaluationDTO {

        /**
         * Nothing here rejects values outside 1 to 3, and the default 0 already falls outside that
         * range.
         */
        private int is_satisfy;//1：满意 2：一般 3：差

        /**
         * The three scores are floats with no bound enforced, so fractional values such as 4.5
         * pass through unchanged.
         */
        private float eva_speed;//卓越-速度
        private float eva_attitude;//卓越-态度
        private float eva_quality;//卓越-质量

        /**
         * A separate flag from is_satisfy that starts false and changes only through
         * setHasClickBadOrGood.
         */
        private boolean hasClickBadOrGood;
        public int getIs_satisfy() {
            return is_satisfy;
        }

        public void setIs_satisfy(int is_satisfy) {
            this.is_satisfy = is_satisfy;
        }

        public float getEva_speed() {
            return eva_speed;
        }

        public void setEva_speed(float eva_speed) {
            this.eva_speed = eva_speed;
        }

        public float getEva_attitude() {
            return eva_attitude;
        }

        public void setEva_attitude(float eva_attitude) {
            this.eva_attitude = eva_attitude;
        }

        public float getEva_quality() {
            return eva_quality;
        }

        public void setEva_quality(float eva_quality) {
            this.eva_quality = eva_quality;
        }


        public boolean isHasClickBadOrGood() {
            return hasClickBadOrGood;
        }

        public void setHasClickBadOrGood(boolean hasClickBadOrGood) {
            this.hasClickBadOrGood = hasClickBadOrGood;
        }
    }
}
