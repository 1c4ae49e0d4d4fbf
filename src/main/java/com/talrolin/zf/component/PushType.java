/*
 * Integer codes for the kinds of push message, from notices (0) to group chat (50).
 */
package com.talrolin.zf.component;

public class PushType {
    /*
        推送消息类型表
     */
    public static final int TYPE_NOTICE = 0;     //通知公告消息
    public static final int TYPE_DIALOG = 1;     //会话消息（工作流会话、BBS留言、即时通讯...）
    public static final int TYPE_AUTH = 10;      //账户授权
    public static final int TYPE_DATA = 30;      //自定义数据更新同步
    public static final int TYPE_CHAT = 50;      //即时通讯：群聊消息

}
