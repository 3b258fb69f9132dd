/*
 * Message-type summary result: a status code, a message, an overall unread count, and one entry
 * per message type with its own unread count, all counts kept as strings.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class MessageTypeResult {

    public abstract int ret();

    public abstract String msg();

    public abstract String unReadCount();

    public abstract List<MsgListBean> msgList();

    @AutoGson
    public static abstract class MsgListBean {
/*        1广告通知|2系统消息|3活动通知|4公告消息|5订单消息|6租金通知|
        7 充值通知  租金消息 10hmi秒租消息  20-质检消息和车辆故障消息*/
        public abstract String msgType();

        public abstract String unReadCount();
    }
}
