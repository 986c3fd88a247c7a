/*
 * Message posted on EventBus: an int type code (LOGIN, OUT_LOGIN, OPEN_LEFT_MENU or BACK_TO_HOME)
 * plus an optional payload object. LoginCookieSync posts LOGIN and OUT_LOGIN with the cookie
 * string as payload.
 */
package com.calvinor.dm.daying.bean;

/**
 * EventBus 消息类型
 */
public class EventBusMessage {

    /**
     * 登录
     */
    public static final int LOGIN = 1;

    /**
     * 登出
     */
    public static final int OUT_LOGIN = 2;

    /**
     * 打开左侧侧滑栏
     */
    public static final int OPEN_LEFT_MENU = 3;

    /**
     * 返回到首页
     */
    public static final int BACK_TO_HOME = 4;

    /** 消息类型 */
    private int type;

    /** 对象 */
    private Object msgObject;

    /**
     * With this constructor the payload stays null, so subscribers must not assume getMsgObject is
     * set.
     */
    public EventBusMessage(int type) {
        super();
        this.type = type;
    }

    public EventBusMessage(int type, Object msgObject) {
        super();
        this.type = type;
        this.msgObject = msgObject;
    }

    public int getType() {
        return type;
    }

    public Object getMsgObject() {
        return msgObject;
    }

}
