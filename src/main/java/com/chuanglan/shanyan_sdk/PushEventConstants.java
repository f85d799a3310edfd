/*
 * Push event name strings declared inside an annotation type with source retention, so the names
 * act as constants while uses of the annotation are dropped at compile time.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushEventConstants {
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushEvent {
        /**
         * 推送注册事件
         */
        String REGISTER = "push_register";

        /**
         * 推送透传事件
         */
        String TRANSMIT = "push_transmit";

        /**
         * 消息折叠不展示
         */
        String NO_SHOW_BY_FOLD = "push_no_show_by_fold";

        /**
         * 消息折叠删除
         */
        String DELETE_BY_FOLD = "push_delete_by_fold";
    }
}
