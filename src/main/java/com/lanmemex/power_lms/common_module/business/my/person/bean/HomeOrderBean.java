package com.lanmemex.power_lms.common_module.business.my.person.bean;

/**
 * 首页订单统计。PersonDetailConstract.View 的 returnCarFlowOrder_Index_Statistics 收它，但没有页面读它的字段。
 */
public class HomeOrderBean {
}
