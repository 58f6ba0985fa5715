/*
 * Declares no fields or methods; its only content is a sample reply holding msg, success and a
 * data object of course fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

public class EducationCompanyInfo {
    /**
     * msg : 课程详情
     * data : {"id":1,"uid":7,"name":"家庭教育课程","type":2,"number":0,"appraise":"","duration":3,"sort":1,"notice":"这是家庭教育课程","createtime":1494573885,"updatetime":1495439351,"status":0,"price":"6.00","endtime":1494834685,"starttime":1494643200,"starttime_str":"2017-05-13 08:00:00","endtime_str":"2017-05-15 10:38:05","pet_type_str":"只能购买狗","dis_type":3,"dis_type_2":3,"dis_ts":1}
     * success : true
     */

    
}
